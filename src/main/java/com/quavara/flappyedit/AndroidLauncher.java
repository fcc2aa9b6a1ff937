/*
 * Starts the libGDX game and serves interstitial ads to it. onCreate sets up the ad library, the
 * test devices and one reusable AdRequest, starts loading the first ad and then starts the game,
 * so the game can run before any ad is ready. When the game calls showInterstitial, the work moves
 * to the UI thread, any loaded ad is shown and a new load begins. The interstitialAd field holds
 * the latest loaded ad and is null before the first load finishes or after a failed load.
 */
package com.quavara.flappyedit;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import core.FlappyGame;
import app.ads.Lists;

import platform.AdsController;

public class AndroidLauncher extends AndroidApplication implements AdsController {
	
	private final Activity activity = this;
	private String adUnitId;
	private InterstitialAd interstitialAd;
	private AdRequest adRequest;
	
	private static void handleAdInit(InitializationStatus status) {}
	
	private void startGame() {
		var config = new AndroidApplicationConfiguration();
		config.t = true;
		config.n = true;
		SharedPreferences prefs = getSharedPreferences("SharedPrefs", MODE_PRIVATE);
		// The key is stored inverted: absent or false means music on, and true means music off.
		boolean musicON = !prefs.getBoolean("isSoundPlaying", false);
		var game = new FlappyGame(musicON, this);
		initialize(game, config);
	}
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		adUnitId = getString(R.string.ad_interstitial_game_prod);
		
		MobileAds.initialize(this, AndroidLauncher::handleAdInit);
		
		RequestConfiguration requestConfig = new RequestConfiguration.Builder()
				.setTestDeviceIds(Lists.singletonList(getString(R.string.ad_test_device)))
				.build();
		MobileAds.setRequestConfiguration(requestConfig);
		
		adRequest = new AdRequest.Builder().build();
		loadInterstitialAd();
		startGame();
	}
	
	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		super.onPointerCaptureChanged(hasCapture);
	}

	@Override
	public void showInterstitial() {
		runOnUiThread(this::showInterstitialAd);
	}
	
	private void loadInterstitialAd() {
		InterstitialAd.load(this, adUnitId, adRequest, new InterstitialAdLoadCallback() {
			@Override
			public void onAdFailedToLoad(LoadAdError error) {
				interstitialAd = null;
				Log.i("GAME", error.toString());
			}
			
			@Override
			public void onAdLoaded(InterstitialAd interstitialAd) {
				AndroidLauncher.this.interstitialAd = interstitialAd;
			}
		});
	}
	
	private void showInterstitialAd() {
		if (interstitialAd != null) {
			interstitialAd.show(activity);
		}
		// A new load starts on every request, whether or not an ad was shown, so a failed load is
		// retried at the next call.
		loadInterstitialAd();
	}
}
