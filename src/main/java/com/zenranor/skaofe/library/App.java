/*
 * Gives the rest of the program static access to the application context and to per-app settings
 * that a subclass supplies through the abstract provide methods. The static getters forward to the
 * instance stored in onCreate. They, and anything that uses appContext, work only after the
 * application's onCreate has run; before that, instance is null and a getter throws. onCreate also
 * switches on ToastUtils debug toasts for the whole process.
 */
package com.zenranor.skaofe.library;

import android.app.Application;
import android.content.Context;

import com.zenranor.skaofe.library.util.ToastUtils;

public abstract class App extends Application {

    public static Context appContext;

    public static App instance;

    public static Class getMainActivity() {
        return instance.provideMainActivity();
    }

    public static Class getArticleActivity() {
        return instance.provideArticleActivity();
    }

    public static Class getWebActivity() {
        return instance.provideWebActivity();
    }

    public static Class getPdfActivity() {
        return instance.providePdfActivity();
    }

    public static String getDeveloperUrl() {
        return instance.provideDeveloperUrl();
    }

    public static String getAppUrl() {
        return instance.provideAppUrl();
    }

    public static int getAdInterval() {
        return instance.provideAdInterval();
    }

    public static String getExtraTitle() {
        return instance.provideExtraTitle();
    }

    public static String getAdsTitle() {
        return instance.provideAdsTitle();
    }

    protected abstract Class provideMainActivity();

    protected abstract Class provideArticleActivity();

    protected abstract Class provideWebActivity();

    protected abstract Class providePdfActivity();

    protected abstract String provideDeveloperUrl();

    protected abstract String provideAppUrl();

    protected abstract int provideAdInterval();

    protected abstract String provideExtraTitle();

    protected abstract String provideAdsTitle();

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        instance = this;
        // Makes calls such as ToastUtils.debug in the article list actually show a toast.
        ToastUtils.setDebugMode(true);
    }

}
