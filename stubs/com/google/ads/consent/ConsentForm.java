/*
 * Stand-in for the ad-consent library, which no registry serves: instead of the web form at the
 * privacy URL, a plain dialog lists the options the builder enabled; a pick stores that status.
 */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ConsentForm {
    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * Reports loaded at once, inside this call. The library loads its web form asynchronously and
     * reports later.
     */
    public void load() {
        if (builder.url == null) {
            builder.listener.onConsentFormError("No privacy policy URL");
        } else {
            builder.listener.onConsentFormLoaded();
        }
    }

    public void show() {
        final List<String> labels = new ArrayList<>();
        final List<ConsentStatus> statuses = new ArrayList<>();
        if (builder.personalized) {
            labels.add("Personalized ads");
            statuses.add(ConsentStatus.PERSONALIZED);
        }
        if (builder.nonPersonalized) {
            labels.add("Non-personalized ads");
            statuses.add(ConsentStatus.NON_PERSONALIZED);
        }
        if (builder.adFree) {
            labels.add("Ad-free");
            statuses.add(ConsentStatus.UNKNOWN);
        }
        // A plain list dialog in this stub; the library shows the form as a web page in a dialog.
        new AlertDialog.Builder(builder.context)
                .setTitle("Ads and your data (" + builder.url + ")")
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    ConsentInformation.getInstance(builder.context).setConsentStatus(statuses.get(which));
                    builder.listener.onConsentFormClosed(statuses.get(which), labels.get(which).equals("Ad-free"));
                })
                .show();
        builder.listener.onConsentFormOpened();
    }

    public static class Builder {
        private final Context context;
        private final URL url;
        private ConsentFormListener listener;
        private boolean personalized;
        private boolean nonPersonalized;
        private boolean adFree;

        public Builder(Context context, URL url) {
            this.context = context;
            this.url = url;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFree = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
