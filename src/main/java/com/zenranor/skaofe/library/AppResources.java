/*
 * Re-exports the app's resource ids under the library's own package, grouped into nested classes
 * by resource type as R is. Library code can then name the toolbar, menu rows, article list, PDF
 * and web views, splash parts and menu texts without importing the app's R. Each constant takes
 * its value from the R field of the same name, so a resource renamed or removed in the app breaks
 * this class at compile time rather than at lookup.
 */
package com.zenranor.skaofe.library;

import net.jdiojfdsg.xcior.R;

/**
 * The library's resource ids, each pointing at the same resource of the app's R.
 */
public final class AppResources {

    public static final class id {
        public static final int toolbar = R.id.toolbar;
        public static final int main_guide = R.id.main_guide;
        public static final int main_tips = R.id.main_tips;
        public static final int main_more = R.id.main_more;
        public static final int main_rate_me = R.id.main_rate_me;
        public static final int main_about = R.id.main_about;
        public static final int main_contact = R.id.main_contact;
        public static final int article_listview = R.id.article_listview;
        public static final int adapter_article_layout = R.id.adapter_article_layout;
        public static final int article_layout_img = R.id.article_layout_img;
        public static final int adapter_article_text = R.id.adapter_article_text;
        public static final int pdfView = R.id.pdfView;
        public static final int webView = R.id.webView;
        public static final int web_loading_view = R.id.web_loading_view;
        public static final int run_time_text = R.id.run_time_text;
        /**
         * Splash keeps the capital letter of the app's id; it is the view that SplashActivityTest
         * clicks to open a web address.
         */
        public static final int Splash = R.id.Splash;
    }

    public static final class layout {
        public static final int pro_activity_splash = R.layout.pro_activity_splash;
    }

    public static final class drawable {
        public static final int left_back_btn_img = R.drawable.left_back_btn_img;
    }

    public static final class color {
        public static final int colorPrimaryDark = R.color.colorPrimaryDark;
    }

    public static final class string {
        public static final int text_guide = R.string.text_guide;
        public static final int text_tips = R.string.text_tips;
        public static final int text_more = R.string.text_more;
        public static final int text_rate_me = R.string.text_rate_me;
        public static final int text_about = R.string.text_about;
        public static final int text_contact = R.string.text_contact;
    }

}
