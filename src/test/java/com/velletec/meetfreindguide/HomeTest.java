/*
 * Checks the home screen mainhago and the two spinner screens it opens, with time driven by hand.
 * Screens.start pauses frames, and wait moves the main looper clock, so delayed tasks and
 * animation steps run only when a test asks. The logo test reads each rotation step's end angle
 * from its transformation matrix. The spinner tests check that nothing starts before its delay and
 * that the right screen starts after it. The link tests check the intents for privacy, share and
 * rate; installBrowser makes a start fail wherever no activity takes the intent.
 */
package com.velletec.meetfreindguide;

import static com.velletec.meetfreindguide.Screens.installBrowser;
import static com.velletec.meetfreindguide.Screens.open;
import static com.velletec.meetfreindguide.Screens.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.github.ybq.android.spinkit.style.FadingCircle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * Play Store web page that the share text and the rate fallback must both equal.
     */
    private static final Uri STORE = Uri.parse("https://play.google.com/store/apps/details?id=com.velletec.meetfreindguide");

    private static int shown(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    /**
     * Runs all main-looper tasks due within millis while advancing the clock. A call such as
     * wait(5990) with an int picks this static overload, not Object.wait(long).
     */
    private static void wait(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void logoTurnsWithoutEndNineSecondsALap() {
        ImageView logo = start(mainhago.class).findViewById(R.id.logoRotate);
        float[] ends = new float[8];
        long lap = 0;
        for (int step = 0; step < 8; step++) {
            Animation animation = logo.getAnimation();
            Transformation transformation = new Transformation();
            // Sampling at time 0 first sets the animation's start time, so the next sample, at its
            // duration, gives its end state.
            animation.getTransformation(0, transformation);
            // Its end starts the next step on the logo.
            animation.getTransformation(animation.getDuration(), transformation);
            float[] matrix = new float[9];
            transformation.getMatrix().getValues(matrix);
            // Angle from the rotation matrix as atan2(sin, cos) in degrees, rounded and wrapped
            // into 0 to 359, e.g. -90 becomes 270 and -180 becomes 180.
            ends[step] = (Math.round(Math.toDegrees(Math.atan2(matrix[Matrix.MSKEW_Y], matrix[Matrix.MSCALE_X]))) + 360) % 360;
            // Only the first seven steps' durations count: they return the logo to 0, and the
            // eighth ends at 65 like the first, so the turn repeats. Those seven must add to 9000
            // ms.
            lap += step < 7 ? animation.getDuration() : 0;
        }
        // Steps alternate +65 and +25 degrees, so each pair turns a quarter: 0 to 65 to 90, then
        // 155 to 180, and so on back to 0.
        assertArrayEquals(new float[] {65, 90, 155, 180, 245, 270, 0, 65}, ends, 0);
        assertEquals(9000, lap);
    }

    @Test
    public void heartNudgesSwapsAndOpensFavourites() throws Exception {
        // Static flag set before the screen starts. With it true, the first tap is expected to
        // nudge the heart 5 px and show rougecore, and the second to move it back and show core.
        mainhago.status = true;
        mainhago home = start(mainhago.class);
        View heart = home.findViewById(R.id.heartMain);
        float x = heart.getX();
        // Each tap both changes the heart and starts favoritepage, which open follows and builds.
        assertTrue(open(home, R.id.heartMain) instanceof favoritepage);
        assertEquals(x + 5, heart.getX(), 0);
        assertEquals(R.drawable.rougecore, shown(heart.getBackground()));
        assertTrue(open(home, R.id.heartMain) instanceof favoritepage);
        assertEquals(x, heart.getX(), 0);
        assertEquals(R.drawable.core, shown(heart.getBackground()));
    }

    @Test
    public void guideSpinsThenOpensTheGuideAfterSixToEightSeconds() throws Exception {
        Activity spinner = open(start(mainhago.class), R.id.guidMain);
        assertTrue(((ProgressBar) spinner.findViewById(R.id.spin_kit)).getIndeterminateDrawable() instanceof FadingCircle);
        // Just under 6 s, so nothing may have started yet.
        wait(5990);
        assertNull(shadowOf(spinner).getNextStartedActivity());
        // Waits a little past 8 s: a task runs at the first frame after it is due.
        wait(2100);
        assertEquals(guidehago.class.getName(), shadowOf(spinner).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tipsSpinnerShowsThreeImagesThenOpensTips() throws Exception {
        Activity spinner = open(start(mainhago.class), R.id.tipsMain);
        ImageView image = spinner.findViewById(R.id.imgSpin);
        int[] expected = {R.drawable.a2, R.drawable.a3, R.drawable.a4};
        // Each change is checked 100 ms before and after it is due: a task runs at the first frame
        // after its time.
        for (int change = 0; change < 3; change++) {
            // Changes are due at 4000, 8000 and 12000 ms. The clock reaches 3900 (then 4100), 7900
            // (then 8100) and 11900 (then 12100), so each check falls 100 ms either side.
            wait(change == 0 ? 3900 : 3800);
            // Before the first change the image is still the logo; before each later change it is
            // the image from the previous change.
            assertEquals(change == 0 ? R.drawable.logo : expected[change - 1], shown(image.getDrawable()));
            wait(200);
            assertEquals(expected[change], shown(image.getDrawable()));
        }
        // Back is expected to leave the spinner open, and tips must still start on time after it.
        spinner.onBackPressed();
        assertFalse(spinner.isFinishing());
        // Clock goes from 12100 to 12900 with nothing started, then to 13100 with tips started, so
        // the start is due near 13000 ms.
        wait(800);
        assertNull(shadowOf(spinner).getNextStartedActivity());
        wait(200);
        assertEquals(tips.class.getName(), shadowOf(spinner).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void privacyOpensThePolicyPageInABrowser() {
        // Registers an https VIEW handler, so the privacy link's intent can be started while
        // activities are checked.
        installBrowser();
        mainhago home = start(mainhago.class);
        home.findViewById(R.id.privacyMain).performClick();
        Intent view = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://privacy.example/policy"), view.getData());
    }

    @Test
    public void shareOpensPartageChooserWithTheStoreLink() {
        mainhago home = start(mainhago.class);
        home.findViewById(R.id.sharee).performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals("Partage", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(STORE.toString(), send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensTheMarket() {
        // Without installBrowser activities are not checked, so the market: intent starts even
        // though nothing takes it.
        mainhago home = start(mainhago.class);
        home.findViewById(R.id.votte).performClick();
        assertEquals(Uri.parse("market://details?id=com.velletec.meetfreindguide"),
                shadowOf(home).getNextStartedActivity().getData());
    }

    @Test
    public void rateFallsBackToTheStorePageWhenNoAppTakesMarket() {
        // With checks on and only an https browser, no activity takes market:, so the screen is
        // expected to fall back to the web store URL.
        installBrowser();
        mainhago home = start(mainhago.class);
        home.findViewById(R.id.votte).performClick();
        assertEquals(STORE, shadowOf(home).getNextStartedActivity().getData());
    }
}
