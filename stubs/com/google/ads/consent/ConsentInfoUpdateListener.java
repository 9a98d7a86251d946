/* Stand-in for the ad-consent library, which no registry serves: answer to a consent update. */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String error);
}
