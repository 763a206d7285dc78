/*
 * Abstract main menu that subclasses finish by supplying a layout and two ad hooks. onCreate sets
 * the subclass layout, and bindViews wires six rows to the public *OnClick handlers. Each handler
 * starts either the article screen, with resolved text under "ARTICLE_INTENT", or the web screen,
 * with a URL under "MPWB_INTENT" and a title under "MPWB_TITLE". It then calls showAd. The Back
 * key opens a confirmation dialog, and confirming leads to showExitAd.
 */
package com.zenranor.skaofe.library.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.zenranor.skaofe.library.App;
import com.zenranor.skaofe.library.AppResources;
import com.zenranor.skaofe.library.util.DialogUtils;

public abstract class ProMainActivity extends ProBaseActivity {

	@Override
	protected void setupToolbar() {
	}

	/**
	 * Called by every menu handler after it has started its target activity.
	 */
	protected abstract void showAd();

	/**
	 * Called after finish() once the user confirms leaving.
	 */
	protected abstract void showExitAd();

	/**
	 * The layout must contain all six main_* ids that bindViews looks up; a missing one makes
	 * findViewById return null and setOnClickListener throw.
	 */
	protected abstract int getLayoutId();

	public void guideOnClick(View view) {
		// The article screen receives the guide text itself, resolved from the string resource,
		// not the resource id.
		Intent intent = new Intent(getApplicationContext(), App.getArticleActivity());
		intent.putExtra("ARTICLE_INTENT", getResources().getString(AppResources.string.text_guide));
		startActivity(intent);
		showAd();
	}

	public void tipsOnClick(View view) {
		Intent intent = new Intent(getApplicationContext(), App.getArticleActivity());
		intent.putExtra("ARTICLE_INTENT", getResources().getString(AppResources.string.text_tips));
		startActivity(intent);
		showAd();
	}

	public void moreOnClick(View view) {
		Intent intent = new Intent(getApplicationContext(), App.getWebActivity());
		// Opens the developer URL in the in-app web screen, titled with text_more.
		intent.putExtra("MPWB_INTENT", App.getDeveloperUrl());
		intent.putExtra("MPWB_TITLE", getResources().getString(AppResources.string.text_more));
		startActivity(intent);
		showAd();
	}

	public void rateMeOnClick(View view) {
		Intent intent = new Intent(getApplicationContext(), App.getWebActivity());
		// Sends the app's own URL to the in-app web screen rather than firing an external view
		// intent.
		intent.putExtra("MPWB_INTENT", App.getAppUrl());
		intent.putExtra("MPWB_TITLE", getResources().getString(AppResources.string.text_rate_me));
		startActivity(intent);
		showAd();
	}

	public void aboutOnClick(View view) {
		Intent intent = new Intent(getApplicationContext(), App.getWebActivity());
		intent.putExtra("MPWB_INTENT", "file:///android_asset/AboutInfo.html");
		intent.putExtra("MPWB_TITLE", getResources().getString(AppResources.string.text_about));
		startActivity(intent);
		showAd();
	}

	public void contactOnClick(View view) {
		Intent intent = new Intent(getApplicationContext(), App.getWebActivity());
		// Loads the bundled AgreementInfo page under the contact title.
		intent.putExtra("MPWB_INTENT", "file:///android_asset/AgreementInfo.html");
		intent.putExtra("MPWB_TITLE", getResources().getString(AppResources.string.text_contact));
		startActivity(intent);
		showAd();
	}

	@Override
	protected void bindViews() {
		LinearLayout guide = findViewById(AppResources.id.main_guide);
		LinearLayout tips = findViewById(AppResources.id.main_tips);
		LinearLayout more = findViewById(AppResources.id.main_more);
		LinearLayout rateMe = findViewById(AppResources.id.main_rate_me);
		LinearLayout about = findViewById(AppResources.id.main_about);
		LinearLayout contact = findViewById(AppResources.id.main_contact);
		guide.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				guideOnClick(view);
			}
		});
		tips.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				tipsOnClick(view);
			}
		});
		more.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				moreOnClick(view);
			}
		});
		rateMe.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				rateMeOnClick(view);
			}
		});
		about.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				aboutOnClick(view);
			}
		});
		contact.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				contactOnClick(view);
			}
		});
	}

	@Override
	protected void loadData() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back asks for confirmation before leaving the app
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The first click listener does nothing, so the dialog just closes. The second
			// finishes and then shows the exit ad. The cancel listener also does nothing.
			DialogUtils.showDialog(this, true, "FIFA 16", "Are you sure you want to exit!",
					"No", "Yes", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {

						}
					}, new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// finish() only schedules the close, so showExitAd still runs on this
							// activity afterwards.
							finish();
							showExitAd();
						}
					}, new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
						}
					});
		} else {
			// Keys other than Back get the default handling and its return value.
			return super.onKeyDown(keyCode, event);
		}
		// Returning true consumes Back, so the default handling never closes the screen; only the
		// dialog's confirm path calls finish().
		return true;
	}
}
