package com.quavara.flappyedit;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.MobileAds;

import h1.c_2;

import u2.f_2;
import u2.l_2;
import u2.s_2;

import core.FlappyGame;
import app.ads.Lists;

import platform.AdsController;

import y2.b_2;

public class AndroidLauncher extends h1.a_2 implements AdsController {
	
	private final Activity activity = this;
	private String adUnitId;
	private b3.a_2 interstitialAd;
	private f_2 adRequest;
	
	/**
	 * Ads initialisation needs a completion callback; its result is not used.
	 */
	private static void handleAdInit(b_2 b) {}
	
	private void startGame() {
		var config = new c_2();
		config.t = true;
		config.n = true;
		SharedPreferences prefs = getSharedPreferences("SharedPrefs", MODE_PRIVATE);
		// The stored value is inverted, so a missing key reads as false and music starts on.
		boolean musicON = !prefs.getBoolean("isSoundPlaying", false);
		var game = new FlappyGame(musicON, this);
		B(game, config);
	}
	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);

		adUnitId = getString(R.string.ad_interstitial_game_prod);
		
		MobileAds.a(this, AndroidLauncher::handleAdInit);
		
		s_2 requestConfig = new s_2.a_2()
				.b(Lists.singletonList(getString(R.string.ad_test_device)))
				.a();
		MobileAds.b(requestConfig);
		
		// The request must exist before loadInterstitialAd, which passes it to every load.
		adRequest = new f_2.a_2().c();
		loadInterstitialAd();
		startGame();
	}
	
	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
		super.onPointerCaptureChanged(hasCapture);
	}

	@Override
	public void showInterstitial() {
		// The ad is shown on the UI thread, so callers can be on any thread.
		runOnUiThread(this::showInterstitialAd);
	}
	
	private void loadInterstitialAd() {
		b3.a_2.a(this, adUnitId, adRequest, new b3.b_2() {
			@Override
			public void a(l_2 error) {
				// Clearing after a failed load makes the next show attempt skip straight to a
				// reload.
				interstitialAd = null;
				Log.i("GAME", error.toString());
			}
			
			@Override
			public void b(b3.a_2 interstitialAd) {
				AndroidLauncher.this.interstitialAd = interstitialAd;
			}
		});
	}
	
	private void showInterstitialAd() {
		if (interstitialAd != null) {
			interstitialAd.d(activity);
		}
		// A reload starts after every show attempt, even when no ad was ready, so a later call can
		// find a fresh one.
		loadInterstitialAd();
	}
}
