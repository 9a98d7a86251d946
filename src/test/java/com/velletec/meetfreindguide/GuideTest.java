/*
 * Checks the guide screens on Robolectric. guidehago's eight cards each open guidetxt with an
 * extra from "card1" to "card8", and guidetxt shows the matching string. Its heart button toggles
 * a boolean per card in the "myFavorit" preferences. favoritepage draws the stored flags and
 * clears one on a tap, and tips links onward. Screens.start builds each activity and Screens.open
 * follows the intent a click started, so screens are chained as the app joins them. The favourites
 * field reads the same store the screens write, so assertions see what they saved.
 */
package com.velletec.meetfreindguide;

import static com.velletec.meetfreindguide.Screens.open;
import static com.velletec.meetfreindguide.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /**
     * Opened from the application context, the same store guidetxt and favoritepage are expected
     * to read and write, so asserts here see their saves.
     */
    private final SharedPreferences favourites = RuntimeEnvironment.getApplication().getSharedPreferences("myFavorit", Context.MODE_PRIVATE);

    /**
     * Builds the intent a guide card would send, so guidetxt can be started directly for one card
     * key without going through guidehago.
     */
    private static Intent card(String card) {
        return new Intent(RuntimeEnvironment.getApplication(), guidetxt.class).putExtra("card", card);
    }

    /**
     * Resource id the view's background was created from, which tells which image is shown without
     * comparing bitmaps.
     */
    private static int shown(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void guideCardsOpenTheirTextAndReturnOpensHome() throws Exception {
        int[] cards = {R.id.card1, R.id.card2, R.id.card3, R.id.card4, R.id.card5, R.id.card6, R.id.card7, R.id.card8};
        Activity guide = start(guidehago.class);
        for (int i = 0; i < cards.length; i++) {
            // Index i maps to the extra "card" + (i + 1), e.g. i = 0 gives card1 for R.id.card1
            // and i = 7 gives card8 for R.id.card8.
            assertEquals("card" + (i + 1), open(guide, cards[i]).getIntent().getStringExtra("card"));
        }
        assertTrue(open(guide, R.id.returnBtnguid) instanceof mainhago);
        // After back the guide is expected to stay open rather than finish.
        guide.onBackPressed();
        assertFalse(guide.isFinishing());
    }

    @Test
    public void cardTextShowsEachCardsString() throws Exception {
        int[] texts = {R.string.abouthago, R.string.featureofhago, R.string.downlaod, R.string.paironly,
                R.string.earnmonny, R.string.referearn, R.string.findfriends, R.string.paytm};
        for (int i = 0; i < texts.length; i++) {
            // texts[i] is the string shown for card i + 1, e.g. card4 must show R.string.paironly
            // and card8 R.string.paytm.
            Activity text = start(guidetxt.class, card("card" + (i + 1)));
            assertEquals(text.getString(texts[i]), ((TextView) text.findViewById(R.id.txtCard)).getText().toString());
        }
        assertTrue(open(start(guidetxt.class, card("card1")), R.id.returnCard) instanceof guidehago);
    }

    @Test
    public void heartFlipsTheCardsOwnFlag() {
        Activity text = start(guidetxt.class, card("card3"));
        View heart = text.findViewById(R.id.heartBtn);
        // Start position: setting the flag moves the heart 5 px right and clearing it moves it
        // back, so x + 5 and x are the two expected positions.
        float x = heart.getX();
        heart.performClick();
        assertTrue(favourites.getBoolean("card3", false));
        assertEquals(x + 5, heart.getX(), 0);
        assertEquals(R.drawable.emplicore, shown(heart));
        heart.performClick();
        assertFalse(favourites.getBoolean("card3", true));
        assertEquals(x, heart.getX(), 0);
        assertEquals(R.drawable.corre, shown(heart));
        // The third click sets card3 again, so card5 is then checked while another card's flag is
        // already set.
        heart.performClick();
        // A new guidetxt for card5 starts from card5's own unset flag, so its first click must set
        // it no matter what card3 holds.
        View other = start(guidetxt.class, card("card5")).findViewById(R.id.heartBtn);
        other.performClick();
        assertTrue(favourites.getBoolean("card5", false));
        assertEquals(R.drawable.emplicore, shown(other));
    }

    @Test
    public void favouritesShowSetFlagsAndATapClearsOne() {
        // commit writes at once, so the flags are in place before favoritepage reads them when it
        // starts.
        favourites.edit().putBoolean("card1", true).putBoolean("card6", true).putBoolean("card2", false).commit();
        Activity page = start(favoritepage.class);
        // hago1 and hago6 match the set cards card1 and card6 and show x. hago2 (stored false),
        // hago4 and hago7 (never stored) show rougecore, so a missing key counts as unset.
        int[] buttons = {R.id.hago1, R.id.hago2, R.id.hago4, R.id.hago6, R.id.hago7};
        int[] expected = {R.drawable.x, R.drawable.rougecore, R.drawable.rougecore, R.drawable.x, R.drawable.rougecore};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(expected[i], shown(page.findViewById(buttons[i])));
        }
        // A tap on a set card's button clears only that card's flag (card1 stays true) and redraws
        // the button as unset.
        page.findViewById(R.id.hago6).performClick();
        assertFalse(favourites.getBoolean("card6", true));
        assertTrue(favourites.getBoolean("card1", false));
        assertEquals(R.drawable.rougecore, shown(page.findViewById(R.id.hago6)));
    }

    @Test
    public void tipsOpenTheGuideOrHome() throws Exception {
        Activity tips = start(tips.class);
        assertTrue(open(tips, R.id.moreBtn) instanceof guidehago);
        assertTrue(open(tips, R.id.returnBtn) instanceof mainhago);
        // Back is expected to leave tips open.
        tips.onBackPressed();
        assertFalse(tips.isFinishing());
    }
}
