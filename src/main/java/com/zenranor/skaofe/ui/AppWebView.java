/*
 * Concrete web viewer screen that supplies the activity_webview layout and shows a StartApp ad
 * from the onClose hook.
 */
package com.zenranor.skaofe.ui;

import com.zenranor.skaofe.library.ui.ProAppWebView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import net.jdiojfdsg.xcior.R;

public class AppWebView extends ProAppWebView {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_webview;
	}

	@Override
	protected void onClose() {
		StartAppAd.showAd(AppWebView.this);
	}

}
