// Stand-in for the PDF view library, which no registry serves, and not a renderer: it reads the
// asset, counts its pages and draws the page shown as a plain white sheet with its number.
package com.joanzapata.pdfview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.joanzapata.pdfview.listener.OnDrawListener;
import com.joanzapata.pdfview.listener.OnLoadCompleteListener;
import com.joanzapata.pdfview.listener.OnPageChangeListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {

    private static final String TAG = "PDFView";
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![a-zA-Z])");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int pageCount;
    private int currentPage;
    private OnDrawListener onDrawListener;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromAsset(String assetName) {
        return new Configurator(assetName);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pageCount == 0) {
            return;
        }
        float margin = getWidth() / 20f;
        float pageWidth = getWidth() - 2 * margin;
        float pageHeight = Math.min(getHeight() - 2 * margin, pageWidth * 1.414f);
        paint.setColor(Color.WHITE);
        canvas.drawRect(margin, margin, margin + pageWidth, margin + pageHeight, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(pageWidth / 12f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText((currentPage + 1) + " / " + pageCount, getWidth() / 2f, margin + pageHeight / 2f, paint);
        if (onDrawListener != null) {
            onDrawListener.onLayerDrawn(canvas, pageWidth, pageHeight, currentPage);
        }
    }

    public class Configurator {

        private final String assetName;
        private int defaultPage;
        private OnDrawListener onDrawListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;

        private Configurator(String assetName) {
            this.assetName = assetName;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        /**
         * The flag is ignored in this stub, unlike the library, where true draws a small map of
         * the visible area while zoomed.
         */
        public Configurator showMinimap(boolean showMinimap) {
            return this;
        }

        /**
         * The flag is ignored and the stub handles no touches, so the page never changes; in the
         * library, true lets the user swipe between pages.
         */
        public Configurator enableSwipe(boolean enableSwipe) {
            return this;
        }

        public Configurator onDraw(OnDrawListener onDrawListener) {
            this.onDrawListener = onDrawListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public void load() {
            String text;
            try (InputStream in = getContext().getAssets().open(assetName)) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, read);
                }
                text = new String(out.toByteArray(), StandardCharsets.ISO_8859_1);
            } catch (IOException e) {
                Log.e(TAG, "Cannot open asset " + assetName, e);
                return;
            }
            int pages = 0;
            for (Matcher matcher = PAGE.matcher(text); matcher.find(); ) {
                pages++;
            }
            Log.i(TAG, "Loaded " + assetName + ": " + pages + " page(s)");
            PDFView.this.onDrawListener = onDrawListener;
            pageCount = pages;
            currentPage = Math.max(0, Math.min(defaultPage, pages - 1));
            if (onLoadCompleteListener != null) {
                onLoadCompleteListener.loadComplete(pages);
            }
            if (onPageChangeListener != null && pages > 0) {
                onPageChangeListener.onPageChanged(currentPage, pages);
            }
            invalidate();
        }
    }

}
