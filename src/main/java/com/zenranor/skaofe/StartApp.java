/*
 * Supplies the concrete settings that the shared App base class hands out through its static
 * getters: which activity classes serve as the main, article-list, web and PDF screens, two store
 * page addresses, an interval of 5 and two titles.
 */
package com.zenranor.skaofe;

import com.zenranor.skaofe.library.App;
import com.zenranor.skaofe.ui.AppPdfView;
import com.zenranor.skaofe.ui.AppWebView;
import com.zenranor.skaofe.ui.ArticleActivity;
import com.zenranor.skaofe.ui.MainActivity;

public class StartApp extends App {
    @Override
    protected Class provideMainActivity() {
        return MainActivity.class;
    }

    @Override
    protected Class provideArticleActivity() {
        return ArticleActivity.class;
    }

    @Override
    protected Class provideWebActivity() {
        return AppWebView.class;
    }

    @Override
    protected Class providePdfActivity() {
        return AppPdfView.class;
    }


    @Override
    protected String provideDeveloperUrl() {
        return "https://play.google.com/store/apps/developer?id=ExampleStudio";
    }

    @Override
    protected String provideAppUrl() {
        return "https://play.google.com/store/apps/details?id=YOUR_APP_ID";
    }

    @Override
    protected int provideAdInterval() {
        return 5;
    }

    @Override
    protected String provideExtraTitle() {
        return "";
    }

    @Override
    protected String provideAdsTitle() {
        return "Ads Time";
    }

    /**
     * The super call must stay, since the base onCreate stores this instance, and every static
     * getter in App reads it.
     */
    @Override
    public void onCreate() {
        super.onCreate();
    }
}
