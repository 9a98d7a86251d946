package com.velletec.meetfreindguide;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** Starts screens and follows the intents that they start, as the app joins them. */
class Screens {
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // Frames come only as a test moves the clock on; else mainhago's endless logo animation
        // would keep idling from ending.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    static <T extends Activity> T start(Class<T> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Clicks the view and starts the screen that the click asked for. */
    static Activity open(Activity from, int viewId) throws ClassNotFoundException {
        from.findViewById(viewId).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Makes startActivity fail unless an activity takes the intent, and installs a browser. */
    static void installBrowser() {
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packageManager).addActivityIfNotPresent(browser);
        shadowOf(packageManager).addIntentFilterForActivity(browser, filter);
    }
}
