package com.applovin.mediation;

/**
 * Stand-in for the ad SDK's load error.
 */
public interface MaxError {
}
