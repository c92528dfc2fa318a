/*
 * Displays an HTML fragment passed in the "receipe" extra inside a WebView, with the "title" extra
 * as the action bar title. The ad helpers share the mInterstitialAd field. loadInterstitial
 * requests an ad into that field. The listener that newInterstitialAd attaches calls
 * showInterstitial once loading succeeds, and showInterstitial shows mInterstitialAd only when it
 * is set and loaded.
 */
package com.syrevel.lovestories;

import android.graphics.Typeface;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class NovelReceipes extends  AppCompatActivity {
	Typeface font;
	TextView title,ingred,receipe;
	private InterstitialAd mInterstitialAd;
	
	private InterstitialAd interstitialAds = null;
	


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.novelreceipe);


		// getExtras() is null when the intent has no extras. A missing "receipe" key gives null,
		// which the concatenation below renders as the text null.
		String title=getIntent().getExtras().getString("title");
		String receipe=getIntent().getExtras().getString("receipe");

		ActionBar ab = getSupportActionBar();

		ab.setTitle(title);

	

		 WebView webView = (WebView)findViewById(R.id.webview);
	        webView.getSettings().setDisplayZoomControls(true);
	        webView.getSettings().setJavaScriptEnabled(true);
	        webView.setWebChromeClient(new WebChromeClient());
	        // The fragment is wrapped in html and body tags and rendered with JavaScript enabled.
	        webView.loadData("<html><body>"+receipe+"</body></html>", "text/html;charset=UTF-8", "utf-8");
	       
	}

	private InterstitialAd newInterstitialAd() {
		InterstitialAd interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.interstitial_ad_unit_id));
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				showInterstitial();
			}
			@Override
			public void onAdFailedToLoad(int errorCode) {
			}
			@Override
			public void onAdClosed() {
			}
		});
		return interstitialAd;
		
	}

	private void goToNextLevel() {
		
		
		
		
	}

	
	private void showInterstitial() {
		// Show the ad if it's ready.
		if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
			mInterstitialAd.show();
		} 
	}


	private void loadInterstitial() {
		// Load the ad.
		
		AdRequest adRequest = new AdRequest.Builder()
		.setRequestAgent("android_studio:ad_template").build();

// mInterstitialAd must already hold an ad, such as one built by newInterstitialAd, before this
// call.
mInterstitialAd.loadAd(adRequest);
		
	}

}
