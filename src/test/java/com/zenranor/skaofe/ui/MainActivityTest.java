/*
 * Builds MainActivity and checks two behaviours. For each of the six menu rows in a table, a click
 * must start the expected activity with the expected extra and MPWB_TITLE, and log one more
 * StartAppAd line, meaning one interstitial request per tap. Pressing Back must show an exit
 * dialog whose positive button, labelled No, keeps the menu open, while its negative button,
 * labelled Yes, finishes it and logs one more ad line.
 */
package com.zenranor.skaofe.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;

import net.jdiojfdsg.xcior.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * The addresses the More and Rate me rows must pass in MPWB_INTENT.
     */
    private static final String DEVELOPER_URL = "https://play.google.com/store/apps/developer?id=ExampleStudio";
    private static final String APP_URL = "https://play.google.com/store/apps/details?id=YOUR_APP_ID";

    @Test
    public void eachRowOpensItsScreenAndAsksForAnInterstitial() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Columns: view id, expected activity, extra key, expected value of that extra, expected
        // MPWB_TITLE.
        Object[][] rows = {
                {R.id.main_guide, ArticleActivity.class, "ARTICLE_INTENT", "Guide", null},
                {R.id.main_tips, ArticleActivity.class, "ARTICLE_INTENT", "Tips", null},
                {R.id.main_more, AppWebView.class, "MPWB_INTENT", DEVELOPER_URL, "More"},
                {R.id.main_rate_me, AppWebView.class, "MPWB_INTENT", APP_URL, "Rate me"},
                {R.id.main_about, AppWebView.class, "MPWB_INTENT", "file:///android_asset/AboutInfo.html", "About"},
                {R.id.main_contact, AppWebView.class, "MPWB_INTENT", "file:///android_asset/AgreementInfo.html", "Contact"},
        };
        for (Object[] row : rows) {
            int adsBefore = ShadowLog.getLogsForTag("StartAppAd").size();
            menu.findViewById((Integer) row[0]).performClick();
            // getNextStartedActivity removes the intent it returns, so each row sees only the
            // start its own click made.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(((Class<?>) row[1]).getName(), intent.getComponent().getClassName());
            assertEquals(row[3], intent.getStringExtra((String) row[2]));
            // The article rows expect null, so their intents must not carry MPWB_TITLE.
            assertEquals(row[4], intent.getStringExtra("MPWB_TITLE"));
            assertEquals(adsBefore + 1, ShadowLog.getLogsForTag("StartAppAd").size());
        }
    }

    @Test
    public void backAsksToExitYesClosesNoStays() {
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = pressBack(menu);
        // The labels are swapped from the usual: the positive button means stay.
        assertEquals("No", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog passes button clicks to its listener through a handler message, so the looper
        // must run before the outcome is checked.
        ShadowLooper.idleMainLooper();
        assertFalse(menu.isFinishing());

        dialog = pressBack(menu);
        // Counted after the dialog is shown, so only the Yes click's ad line adds to the
        // difference.
        int adsBefore = ShadowLog.getLogsForTag("StartAppAd").size();
        assertEquals("Yes", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(menu.isFinishing());
        assertEquals(adsBefore + 1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    private static AlertDialog pressBack(MainActivity menu) {
        // true means the activity consumed Back instead of closing.
        assertTrue(menu.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

}
