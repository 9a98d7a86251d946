/*
 * Stand-in for the ad-consent library, which no registry serves: no consent server is asked; the
 * status is kept in the app's own preferences, so there is one state per app, and the request's
 * location stays unknown.
 */
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;

public class ConsentInformation {
    private final SharedPreferences preferences;

    private ConsentInformation(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("consent", Context.MODE_PRIVATE);
    }

    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation(context);
    }

    /** Answers with the status stored so far: UNKNOWN until one is set. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        listener.onConsentInfoUpdated(getConsentStatus());
    }

    public ConsentStatus getConsentStatus() {
        return ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name()));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString("status", consentStatus.name()).apply();
    }

    /** A debug geography applies only to test devices, and none is added, so nothing changes. */
    public void setDebugGeography(DebugGeography debugGeography) {
    }

    /** True: no server tells where the request comes from. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
