/* Stand-in for the ad-consent library, which no registry serves: the consent statuses. */
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
