/*
 * Concrete splash screen whose onCreate only delegates to ProSplashActivity's countdown splash.
 */
package com.zenranor.skaofe.ui;

import android.os.Bundle;

import com.zenranor.skaofe.library.ui.ProSplashActivity;

public class SplashActivity extends ProSplashActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

}
