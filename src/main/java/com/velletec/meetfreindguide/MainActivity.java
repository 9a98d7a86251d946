/*
 * Start screen: a home button ends the app, a share button sends R.string.url as plain text, and a
 * start button opens mee2, then the ad-consent flow runs. onCreate asks ConsentInformation for a
 * fresh status and separately builds and loads a ConsentForm through useConsent; the form's load
 * callback calls hagoF, which shows it only while consent is unknown. hagoConsent is the state
 * these steps share: useConsent assigns it before load(), so it is set when the load callback
 * reads it.
 */
package com.velletec.meetfreindguide;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.consent.DebugGeography;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

public class MainActivity extends AppCompatActivity {
    /**
     * Assigned in useConsent before load() begins, and read in hagoF once loading finishes.
     */
    private ConsentForm hagoConsent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ImageView imgShare = findViewById(R.id.imgShare);
        ImageView imgHome = findViewById(R.id.imgHome);
        imgHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() closes this screen and System.exit(0) then ends the whole process, so
                // screens further back in the stack do not reappear.
                finish();
                System.exit(0);
            }
        });
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent b=new Intent();
                b.setAction(android.content.Intent.ACTION_SEND);
                b.putExtra(Intent.EXTRA_TEXT,getString(R.string.url));
                b.setType("text/plain");
                // The chooser lets the user pick the receiving app each time, rather than a
                // remembered default.
                startActivity(Intent.createChooser(b, "Share via"));
            }
        });
        String arr[] = {"makldkfjkjfkjj","user.com","package Name"};
        // Sorts in natural String order, so the three entries end up ordered by first letter m, p,
        // u; the result is only logged.
        Arrays.sort(arr);
        Log.d("Modified arr[] : ", Arrays.toString(arr));

        findViewById(R.id.startBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent b = new Intent(MainActivity.this, mee2.class);
                startActivity(b);
            }
        });
        String[] publisherIds ={""};

        ConsentInformation consentInformation =ConsentInformation.getInstance(this);
        ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown();
        // The update is asynchronous, so its result can arrive after the form load in useConsent
        // has begun.
        consentInformation.requestConsentInfoUpdate(publisherIds,new ConsentInfoUpdateListener(){
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus){
                // Only the two decided statuses are written back; UNKNOWN and any other value fall
                // through the switch and leave the stored status unchanged.
                switch (consentStatus){
                    case PERSONALIZED:
                        ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.PERSONALIZED);
                        break;
                    case NON_PERSONALIZED:
                        ConsentInformation.getInstance(MainActivity.this).setConsentStatus(ConsentStatus.NON_PERSONALIZED);
                        break;
                }
            }
            // A failed update is ignored, so hagoF then works with whatever status was stored
            // before.
            @Override
            public void onFailedToUpdateConsentInfo(String error){

            }
        });

        URL privacyUrl = null;
        // The URL constructor throws the checked MalformedURLException, so it must be caught; on
        // that path privacyUrl stays null when passed to useConsent.
        try {
            privacyUrl = new URL("https://privacy.example/policy");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        useConsent(privacyUrl);
    }

    /**
     * Runs only from onConsentFormLoaded, so show() is never called before the form has finished
     * loading; it shows the form only while no consent is stored and the request may come from the EEA.
     */
    private void hagoF(){
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        if (consentInformation.getConsentStatus() == ConsentStatus.UNKNOWN && consentInformation.isRequestLocationInEeaOrUnknown()) hagoConsent.show();
    }

    /**
     * Builds a form that offers personalized, non-personalized and ad-free choices, and shows it
     * once loading completes if consent is still unknown.
     */
    private  void useConsent(URL url){
        hagoConsent = new ConsentForm.Builder(this,url)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        hagoF();
                    }

                    @Override
                    public void onConsentFormOpened() {

                    }

                    // The user's choice and ad-free preference are not acted on here.
                    @Override
                    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {

                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Log.e("error ",errorDescription);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .withAdFreeOption()
                .build();
        // load() fetches the form asynchronously; the form is shown later, through
        // onConsentFormLoaded, never from this line.
        hagoConsent.load();
        ConsentInformation.getInstance(getApplicationContext()).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_EEA);
        ConsentInformation.getInstance(this).setDebugGeography(DebugGeography.DEBUG_GEOGRAPHY_NOT_EEA);

}







}
