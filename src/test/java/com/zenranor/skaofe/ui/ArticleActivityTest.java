package com.zenranor.skaofe.ui;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import net.jdiojfdsg.xcior.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ArticleActivityTest {

    private static ArticleActivity open(String key) {
        Intent intent = new Intent().putExtra("ARTICLE_INTENT", key);
        return Robolectric.buildActivity(ArticleActivity.class, intent).setup().get();
    }

    /**
     * Items come from the adapter, so rows count whether or not they have been laid out.
     */
    private static List<Object> rows(ArticleActivity list) {
        ListView listView = list.findViewById(R.id.article_listview);
        List<Object> rows = new ArrayList<>();
        for (int i = 0; i < listView.getAdapter().getCount(); i++) {
            rows.add(listView.getAdapter().getItem(i));
        }
        return rows;
    }

    private static View row(ArticleActivity list, String text) {
        ListView listView = list.findViewById(R.id.article_listview);
        // getChildAt counts views laid out from the first visible row, which equals the adapter
        // position only while the list sits at its top, as these short lists do; a text not in the
        // rows gives index -1 and a null view.
        return listView.getChildAt(rows(list).indexOf(text));
    }

    @Test
    public void listsTheKeysArticlesWithOneAdRowAndOpensThem() {
        ArticleActivity list = open("Guide");
        assertEquals("Guide", list.getSupportActionBar().getTitle());
        List<Object> rows = rows(list);
        assertEquals(Arrays.asList("-AD-", "Guide 1"), rows);

        ShadowLooper.idleMainLooper();
        TextView adText = row(list, "-AD-").findViewById(R.id.adapter_article_text);
        assertEquals("Error while loading Native Ad", adText.getText().toString());

        // Lines under StartAppAd accumulate across the test, so one ad request is checked as a
        // difference of one.
        int adsBefore = ShadowLog.getLogsForTag("StartAppAd").size();
        row(list, "Guide 1").performClick();
        Intent pdf = shadowOf(list).getNextStartedActivity();
        assertEquals(AppPdfView.class.getName(), pdf.getComponent().getClassName());
        assertEquals("Guide 1", pdf.getStringExtra("PDF_INTENT"));
        assertEquals(adsBefore + 1, ShadowLog.getLogsForTag("StartAppAd").size());
    }

    @Test
    public void unknownKeyGivesTheAdRowAloneAndTheArrowCloses() {
        ArticleActivity list = open("Nothing");
        assertEquals(Arrays.asList("-AD-"), rows(list));

        Toolbar toolbar = list.getToolbar();
        // Every ImageButton in the toolbar is clicked, and the navigation arrow is one of them.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(list.isFinishing());
    }

}
