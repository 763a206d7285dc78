/*
 * Shows a PDF bundled in the app assets, chosen by the name passed in the PDF_INTENT extra.
 * onCreate reads that name before setContentView, because the base class's setContentView
 * immediately runs setupToolbar and loadData. Those steps use the name as the toolbar title and,
 * with ".pdf" appended, as the asset to open. Both the toolbar back arrow and the back key finish
 * the activity and then call the subclass onClose hook.
 */
package com.zenranor.skaofe.library.ui;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import com.joanzapata.pdfview.PDFView;
import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;
import com.zenranor.skaofe.library.AppResources;
import com.zenranor.skaofe.library.util.EasyLog;

public abstract class ProAppPdfView extends ProBaseActivity {

    private PDFView pdfView;

    private String pdfPath;

    protected abstract int getLayoutId();

    @Override
    protected void setupToolbar() {

        // The bare name without extension becomes the title, e.g. "Lesson1" for the asset
        // Lesson1.pdf.
        setToolbarTitle(pdfPath);

        setBackListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProAppPdfView.this.finish();
                onClose();
            }
        });

    }

    protected abstract void onClose();

    @Override
    protected void bindViews() {
        pdfView = findViewById(AppResources.id.pdfView);
    }

    @Override
    protected void loadData() {

        // Opens at the first page with swiping on; the three listeners only log through EasyLog.
        pdfView.fromAsset(this.pdfPath + ".pdf")
                .defaultPage(0)
                .showMinimap(false)
                .enableSwipe(true)
                .onDraw(new OnDrawListener() {
                    @Override
                    public void onLayerDrawn(Canvas canvas, float pageWidth, float pageHeight, int displayedPage) {
                        EasyLog.debug("OnDrawListener");
                    }
                })
                .onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        EasyLog.debug("OnLoadCompleteListener");
                    }
                })
                .onPageChange(new OnPageChangeListener() {
                    @Override
                    public void onPageChanged(int page, int pageCount) {
                        EasyLog.debug("OnPageChangeListener");
                    }
                })
                .load();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before setContentView, which triggers the toolbar and loading steps that read
        // this field.
        this.pdfPath = getIntent().getStringExtra("PDF_INTENT");

        setContentView(getLayoutId());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // back key, 返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            onClose();
        }
        return super.onKeyDown(keyCode, event);
    }

}
