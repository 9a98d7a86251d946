/* Stand-in for the ad-consent library, which no registry serves: where a debug request claims to be. */
package com.google.ads.consent;

public enum DebugGeography {
    DEBUG_GEOGRAPHY_EEA, DEBUG_GEOGRAPHY_NOT_EEA
}
