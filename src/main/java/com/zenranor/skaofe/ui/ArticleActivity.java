/*
 * Article screen that fills one list item with a StartApp native ad. When onItemBound reports the
 * native-ad holder, it keeps that item's image and text views and starts a one-ad load. On success
 * the listener stores the first ad, reports an impression and shows the ad's bitmap and title.
 * onAdClick forwards clicks to the stored ad, while onClose and onArticleClick each show an ad.
 */
package com.zenranor.skaofe.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenranor.skaofe.library.ui.ProArticleActivity;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

import net.jdiojfdsg.xcior.R;

public class ArticleActivity extends ProArticleActivity {

	private ImageView adImage;
	private TextView adTitle;
	private StartAppNativeAd nativeAdLoader = null;
	private NativeAdDetails nativeAd = null;

	/**
	 * Each call creates a new loader and replaces nativeAdLoader. The listener reads from its own
	 * captured loader, so a late callback still gets that load's ads.
	 */
	private void loadNativeAd() {
		final StartAppNativeAd loader = new StartAppNativeAd(this);
		nativeAdLoader = loader;
		// Auto bitmap download makes getImageBitmap usable inside onReceiveAd without a separate
		// fetch.
		NativeAdPreferences nativeAdPreferences = new NativeAdPreferences().setAdsNumber(1)
				.setAutoBitmapDownload(true).setPrimaryImageSize(2);
		AdEventListener listener = new AdEventListener() {
			@Override
			public void onFailedToReceiveAd(Ad ad) {
				if (adTitle != null) {
					adTitle.setText("Error while loading Native Ad");
				}
			}

			@Override
			public void onReceiveAd(Ad ad) {
				ArrayList<NativeAdDetails> nativeAds = loader.getNativeAds();
				// An empty result leaves nativeAd unchanged, so an ad from an earlier load may be
				// shown again.
				if (nativeAds.size() > 0) {
					nativeAd = nativeAds.get(0);
				}
				if (nativeAd != null) {
					nativeAd.sendImpression(ArticleActivity.this);
					if (adImage != null && adTitle != null) {
						adImage.setEnabled(true);
						adTitle.setEnabled(true);
						adImage.setImageBitmap(nativeAd.getImageBitmap());
						adTitle.setText(nativeAd.getTitle());
					}
				}
			}
		};
		nativeAdLoader.loadAd(nativeAdPreferences, listener);
	}

	@Override
	protected void onItemBound(boolean nativeHolder, View view) {
		// Every bind of the native holder triggers a new load and repoints adImage and adTitle at
		// that item's views.
		if (nativeHolder) {
			this.adImage = view.findViewById(R.id.article_layout_img);
			this.adTitle = view.findViewById(R.id.adapter_article_text);
			loadNativeAd();
		}
	}

	@Override
	protected void onAdClick() {
		// Clicks that arrive before any ad has loaded are ignored.
		if (nativeAd != null) {
			nativeAd.sendClick(this);
		}
	}

	@Override
	protected void onClose() {
		StartAppAd.showAd(ArticleActivity.this);
	}

	@Override
	protected void onArticleClick() {
		StartAppAd.showAd(ArticleActivity.this);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_article;
	}

	@Override
	protected int getItemLayoutId() {
		return R.layout.pro_adapter_article;
	}
}
