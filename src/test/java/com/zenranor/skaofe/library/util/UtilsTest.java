/*
 * Robolectric tests of three library helpers: EmptyUtils counts only null or zero length as empty,
 * RandomUtils.randomInt keeps within both given ends, and DialogUtils.showDialog hides the parts
 * it gets no content for.
 */
package com.zenranor.skaofe.library.util;

import android.support.v7.app.AlertDialog;
import android.view.ContextThemeWrapper;
import android.view.View;

import net.jdiojfdsg.xcior.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void emptyIsNullOrZeroLength() {
        assertTrue(EmptyUtils.isEmpty((String) null));
        assertTrue(EmptyUtils.isEmpty(""));
        // A blank string is not empty: no trimming takes place.
        assertFalse(EmptyUtils.isEmpty(" "));
        assertTrue(EmptyUtils.isEmpty((Object[]) null));
        assertTrue(EmptyUtils.isEmpty(new String[0]));
        // An array holding one empty string counts as non-empty, since only its length is checked.
        assertFalse(EmptyUtils.isEmpty(new String[]{""}));
    }

    @Test
    public void randomIntStaysWithinBothEnds() {
        // The loop checks only that every draw lies in 3..5, not that both ends ever occur.
        for (int i = 0; i < 1000; i++) {
            int value = RandomUtils.randomInt(3, 5);
            assertTrue(value >= 3 && value <= 5);
        }
    }

    @Test
    public void dialogLeavesOutEmptyMessageAndNegativeButton() {
        DialogUtils.showDialog(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme),
                true, "Title", "", "OK", null, null, null, null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(View.VISIBLE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        // A null negative text leaves that button GONE while the positive one stays VISIBLE.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
        // The support AlertDialog shows its message in the platform view android.R.id.message,
        // which the empty message leaves GONE.
        assertEquals(View.GONE, dialog.findViewById(android.R.id.message).getVisibility());
    }

}
