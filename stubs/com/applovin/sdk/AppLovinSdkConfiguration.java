package com.applovin.sdk;

/**
 * Stand-in for the ad SDK's configuration: it holds nothing.
 */
public class AppLovinSdkConfiguration {
}
