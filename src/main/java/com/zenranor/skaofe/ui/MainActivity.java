/*
 * Main menu that plugs StartApp ads into ProMainActivity, with showAd and showExitAd both showing
 * the same ad.
 */
package com.zenranor.skaofe.ui;

import android.os.Bundle;

import com.zenranor.skaofe.library.ui.ProMainActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import net.jdiojfdsg.xcior.R;

public class MainActivity extends ProMainActivity {

	@Override
	protected void showAd() {
		StartAppAd.showAd(MainActivity.this);
	}

	@Override
	protected void showExitAd() {
		StartAppAd.showAd(MainActivity.this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_main;
	}

	@Override
	public void onBackPressed() {
		// Gives the ad SDK a chance to act before the default Back handling.
		StartAppAd.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The SDK is initialised and its splash ad disabled before the base onCreate sets the
		// layout.
		StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", false);
		StartAppAd.disableSplash();
		super.onCreate(savedInstanceState);
	}
}
