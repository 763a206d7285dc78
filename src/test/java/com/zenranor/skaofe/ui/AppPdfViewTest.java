package com.zenranor.skaofe.ui;

import android.content.Intent;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AppPdfViewTest {

    @Test
    public void showsTheArticlesPdfAndBackCloses() {
        Intent intent = new Intent().putExtra("PDF_INTENT", "Tips 1");
        AppPdfView pdf = Robolectric.buildActivity(AppPdfView.class, intent).setup().get();
        assertEquals("Tips 1", pdf.getSupportActionBar().getTitle());
        // This log line comes from the stub PDFView, which counts the pages of the asset. The
        // extra names the article, and ".pdf" is added to make the asset name.
        assertEquals("Loaded Tips 1.pdf: 1 page(s)", ShadowLog.getLogsForTag("PDFView").get(0).msg);

        pdf.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(pdf.isFinishing());
    }

}
