package com.zenranor.skaofe.library.ui;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenranor.skaofe.library.App;
import com.zenranor.skaofe.library.AppResources;
import com.zenranor.skaofe.library.util.StartupHelper;

import java.io.IOException;
import java.io.InputStream;

/**
 * Splash screen showing an asset image with a countdown that opens the main activity when it
 * reaches the end.
 */
public class ProSplashActivity extends ProBaseActivity {
	@SuppressWarnings("hiding")
	private static final String TAG = ProSplashActivity.class.getSimpleName();
	private Drawable splashDrawable = null;
	private ImageView splashImage;
	private TextView timeText;
	/**
	 * Starting value in seconds; the label shows it and each tick lowers it by one.
	 */
	protected int countdown = App.getAdInterval();
	private boolean resumed = true;
	private Handler handler = new Handler();
	// Ticks once per second; opens the main screen when the countdown runs out
	private Runnable countdownTask = new Runnable() {
		@Override
		public void run() {
			// Drops any queued copy first so that two posts (from onResume running again) never
			// make the countdown tick twice per second.
			handler.removeCallbacks(this);
			// While paused the tick does nothing and is not reposted; onResume posts it again.
			if (resumed) {
				// With countdown 3 the label shows 2, then 1, and the next tick opens the main
				// screen, about 3 seconds in all.
				if (countdown > 1) {
					countdown--;
					handler.postDelayed(this, 1000);
					timeText.setText(App.getAdsTitle() + "：" + countdown);
				} else {
					gotoMainActivity();
				}
			}
		}
	};

	private void gotoMainActivity() {
		startActivity(new Intent(getApplicationContext(), App.getMainActivity()));
		finish();
	}

	@SuppressWarnings("deprecation")
	@Override
	public void bindViews() {
		timeText = findViewById(AppResources.id.run_time_text);
		timeText.setText(App.getAdsTitle() + "：" + countdown);
		InputStream inputStream = null;
		// A missing or unreadable splash.png is only logged; the image view then gets a null
		// drawable.
		try {
			inputStream = getAssets().open("splash.png");
			splashDrawable = Drawable.createFromStream(inputStream, "Splash");
		} catch (Exception e) {
			Log.e(TAG, "Load splash failed!", e);
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
				}
			}
		}
		splashImage = findViewById(AppResources.id.Splash);
		splashImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		splashImage.setImageDrawable(splashDrawable);
	}

	@Override
	public void loadData() {
		timeText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Setting 0 makes the next tick take the else branch, skipping the rest of the
				// wait.
				ProSplashActivity.this.countdown = 0;
			}
		});
		splashImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent webIntent = new Intent();
				webIntent.setAction(Intent.ACTION_VIEW);
				// Tapping the image opens the splash URL in an external viewer while the countdown
				// keeps running.
				webIntent.setData(Uri.parse(App.getDeveloperUrl()));
				startActivity(webIntent);
			}
		});
	}

	@Override
	public void setupToolbar() {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(AppResources.layout.pro_activity_splash);
		StartupHelper.init(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is ignored while the splash is shown
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		// Runs every time the activity is resumed, restarting the one-second tick.
		handler.postDelayed(countdownTask, 1000);
	}
}
