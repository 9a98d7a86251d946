/*
 * Checks MainActivity and the first step, mee2, on top of the consent stubs. Consent state lives
 * in the "consent" preferences, so tests set or clear it there before starting the screen. They
 * then read what the screen showed or wrote back. Dialogs are looked up through ShadowAlertDialog
 * after idling the main looper. The exit test turns System.exit into an exception with a security
 * manager, so the test JVM keeps running.
 */
package com.velletec.meetfreindguide;

import static com.velletec.meetfreindguide.Screens.open;
import static com.velletec.meetfreindguide.Screens.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.security.Permission;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void consentFormShowsOnceLoaded() {
        start(MainActivity.class);
        // Runs any work the screen posted, so a form loaded and shown through posted steps is up
        // before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shadowOf(dialog).getTitle().toString().contains("https://privacy.example/policy"));
        // The stub lists only the options the builder enabled, so these three items show that the
        // app enabled all of them.
        assertArrayEquals(new CharSequence[] {"Personalized ads", "Non-personalized ads", "Ad-free"},
                shadowOf(dialog).getItems());
    }

    @Test
    public void consentFormStaysHiddenOnceAnswered() {
        // A stored answer before start must keep the form from showing.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(ConsentStatus.PERSONALIZED);
        start(MainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void consentUpdateWritesBackOnlyPersonalizedAndNonPersonalized() {
        SharedPreferences consent = RuntimeEnvironment.getApplication().getSharedPreferences("consent", Context.MODE_PRIVATE);
        for (ConsentStatus stored : ConsentStatus.values()) {
            // Cleared each round, so the UNKNOWN round starts with no key at all.
            consent.edit().clear().commit();
            if (stored != ConsentStatus.UNKNOWN) {
                ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setConsentStatus(stored);
            }
            start(MainActivity.class);
            // After start the key must still hold the stored status, and for UNKNOWN it must stay
            // absent, so the screen never writes UNKNOWN.
            assertEquals(stored == ConsentStatus.UNKNOWN ? null : stored.name(), consent.getString("status", null));
        }
    }

    @Test
    public void shareOpensChooserWithTheAppUrl() {
        Activity main = start(MainActivity.class);
        Activity mee2 = start(mee2.class);
        for (Activity screen : new Activity[] {main, mee2}) {
            // MainActivity's share icon is imgShare; mee2's is imgshare1.
            screen.findViewById(screen == main ? R.id.imgShare : R.id.imgshare1).performClick();
            Intent chooser = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
            Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_SEND, send.getAction());
            assertEquals("text/plain", send.getType());
            assertEquals(screen.getString(R.string.url), send.getStringExtra(Intent.EXTRA_TEXT));
        }
    }

    @Test
    public void imgHomeFinishesAndEndsTheProcess() {
        Activity main = start(MainActivity.class);
        // An array so the anonymous manager can record the status; -1 stays if exit is never
        // checked.
        int[] exitStatus = {-1};
        // System.exit would end the test JVM. This manager lets every permission through but turns
        // exit into a SecurityException after recording its status.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                exitStatus[0] = status;
                throw new SecurityException("exit");
            }
        });
        try {
            main.findViewById(R.id.imgHome).performClick();
            fail("System.exit was not called");
        } catch (SecurityException expected) {
            // System.exit was called and stopped.
        } finally {
            // Removed in finally, so later tests run without it whatever the click threw.
            System.setSecurityManager(null);
        }
        // The activity is expected both to finish and to exit with status 0.
        assertTrue(main.isFinishing());
        assertEquals(0, exitStatus[0]);
    }

    @Test
    public void startBtnOpensTheFirstStep() throws Exception {
        assertTrue(open(start(MainActivity.class), R.id.startBtn) instanceof mee2);
    }
}
