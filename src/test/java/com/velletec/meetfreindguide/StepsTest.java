/*
 * Checks the answer steps mee2 to mee6. Each answer button adds a MainList to ListMain.mainLists
 * and opens the next step, and last() reads the newest entry's toString to check its id, user and
 * data. The list is static and shared, so it is emptied before each test. MainList.counter counts
 * every MainList made and is never reset here.
 */
package com.velletec.meetfreindguide;

import static com.velletec.meetfreindguide.Screens.open;
import static com.velletec.meetfreindguide.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.CheckBox;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StepsTest {

    /**
     * Emptied so entries from earlier tests change neither last() nor the empty-list check in the
     * no-box test.
     */
    @Before
    public void emptyTheList() {
        ListMain.mainLists.clear();
    }

    /**
     * Throws on an empty list; used only after a tap that should have added an entry.
     */
    private static String last() {
        return ListMain.mainLists.get(ListMain.mainLists.size() - 1).toString();
    }

    @Test
    public void mee2RecordsItsAnswerAndOpensMee3() throws Exception {
        assertTrue(open(start(mee2.class), R.id.mee21) instanceof mee3);
        assertEquals("MainList{id=12, user='oapdkfj', data='azhdkl'}", last());
        assertTrue(open(start(mee2.class), R.id.mee23) instanceof mee3);
        assertEquals("MainList{id=2, user='dkso', data='mfnxiu'}", last());
    }

    @Test
    public void mee3RecordsAndPassesTheCounter() throws Exception {
        Activity mee4 = open(start(mee3.class), R.id.mee31);
        assertEquals("MainList{id=1, user='dataUser', data='nothing'}", last());
        // mee4 has made one more MainList since the tap.
        assertEquals(MainList.counter - 1, mee4.getIntent().getIntExtra("count", -1));
    }

    @Test
    public void mee4RecordsAnAnswerOnceABoxIsTicked() throws Exception {
        Activity mee4 = start(mee4.class);
        ((CheckBox) mee4.findViewById(R.id.chk2)).setChecked(true);
        // With chk2 ticked, both buttons record and move on; mee41 and mee42 record different
        // fixed values.
        assertTrue(open(mee4, R.id.mee41) instanceof mee5);
        assertEquals("MainList{id=22, user='mpfh', data='nadir'}", last());
        assertTrue(open(mee4, R.id.mee42) instanceof mee5);
        assertEquals("MainList{id=17, user='malddd', data='noth'}", last());
        mee4.onBackPressed();
        assertFalse(mee4.isFinishing());
    }

    @Test
    public void mee4WithNoBoxTickedStaysAndAsks() {
        Activity mee4 = start(mee4.class);
        // Both buttons are tapped with nothing ticked: neither may start a screen or add an entry,
        // and a toast asks for a choice.
        mee4.findViewById(R.id.mee41).performClick();
        mee4.findViewById(R.id.mee42).performClick();
        assertEquals("Check One Please", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(mee4).getNextStartedActivity());
        assertTrue(ListMain.mainLists.isEmpty());
    }

    @Test
    public void mee5RecordsItsAnswerAndOpensMee6() throws Exception {
        Activity mee5 = start(mee5.class);
        assertTrue(open(mee5, R.id.mee51) instanceof mee6);
        assertEquals("MainList{id=32, user='jhbbb', data='aaaaaa'}", last());
        assertTrue(open(mee5, R.id.mee52) instanceof mee6);
        assertEquals("MainList{id=99, user='fkzlz', data='mafjfeon'}", last());
        mee5.onBackPressed();
        assertFalse(mee5.isFinishing());
    }

    @Test
    public void mee6RecordsLogsItsEntryAndOpensHome() throws Exception {
        Activity mee6 = start(mee6.class);
        assertTrue(open(mee6, R.id.btnFinish) instanceof mainhago);
        assertEquals("MainList{id=17, user='malddd', data='noth'}", last());
        // mee6 also logs the recorded entry's text under tag GetMessage; get(0) is the first line
        // logged there.
        assertEquals(last(), ShadowLog.getLogsForTag("GetMessage").get(0).msg);
        mee6.onBackPressed();
        assertFalse(mee6.isFinishing());
    }
}
