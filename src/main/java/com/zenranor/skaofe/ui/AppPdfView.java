/*
 * Concrete PDF viewer screen that supplies its layout and shows a StartApp ad from the onClose
 * hook.
 */
package com.zenranor.skaofe.ui;

import com.zenranor.skaofe.library.ui.ProAppPdfView;
import com.startapp.android.publish.adsCommon.StartAppAd;

import net.jdiojfdsg.xcior.R;

public class AppPdfView extends ProAppPdfView {

	@Override
	protected int getLayoutId() {
		return R.layout.activity_pdf;
	}

	@Override
	protected void onClose() {
		StartAppAd.showAd(AppPdfView.this);
	}
}
