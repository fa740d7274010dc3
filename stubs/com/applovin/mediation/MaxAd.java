package com.applovin.mediation;

/**
 * Stand-in for a loaded ad; the stand-in SDK never loads one.
 */
public interface MaxAd {
}
