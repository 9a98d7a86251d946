/*
 * Stand-in for the ad-consent library, which no registry serves: no consent server is asked; the
 * status and debug geography are kept in the app's own preferences, so there is one state per app.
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
        listener.onConsentInfoUpdated(ConsentStatus.valueOf(preferences.getString("status", ConsentStatus.UNKNOWN.name())));
    }

    public void setConsentStatus(ConsentStatus consentStatus) {
        preferences.edit().putString("status", consentStatus.name()).apply();
    }

    public void setDebugGeography(DebugGeography debugGeography) {
        preferences.edit().putString("geography", debugGeography.name()).apply();
    }

    /** True unless the debug geography says the request comes from outside the EEA. */
    public boolean isRequestLocationInEeaOrUnknown() {
        return !DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA.name().equals(preferences.getString("geography", null));
    }
}
