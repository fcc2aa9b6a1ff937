/*
 * Loads a banner into a given AdView and an interstitial ad with the Google Mobile Ads SDK, then
 * shows the interstitial as soon as it has loaded. loadAds initializes the SDK, registers a test
 * device id taken from a string resource, and uses one AdRequest for both ads. The loaded
 * interstitial is kept in a static field that the load and full-screen callbacks share. Those
 * callbacks clear the field on a load failure, on dismissal and on a failed show.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.quavara.flappyedit.R;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.List;

public class AdsHelper {

    /**
     * Holds the latest loaded interstitial, or null when none has loaded; it is written only
     * through setInterstitial.
     */
    private static InterstitialAd interstitialAd;

    static void setInterstitial(InterstitialAd interstitial) {
        interstitialAd = interstitial;
    }

    /**
     * The initialization callback does nothing, so loadAds requests ads right away without waiting
     * for initialization to finish.
     */
    private static void onInitialized(InitializationStatus initStatus) {

    }

    public static void loadAds(AdView adView, Activity activity) {

        // Initialize the Mobile Ads SDK.
        MobileAds.initialize(activity, AdsHelper::onInitialized);

        // Lists.singletonList returns a raw List, so this assignment to List<String> is unchecked;
        // the list holds the single id read from the string resource.
        List<String> testDeviceIds = Lists.singletonList(activity.getString(R.string.ad_test_device));
        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        // The configuration is set globally before the requests below, so both the banner request
        // and the interstitial request use it.
        MobileAds.setRequestConfiguration(configuration);

        // The banner load and the interstitial load share this one request object.
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        /*
         * Ad listener
         */
        AdListener adListener = new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Only logs the SDK's error description; no retry is made.
                Log.i("@@@FLEDIT", adError.toString());
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                Log.i("@@@FLEDIT", "onAdLoaded");
            }
        };

        adView.setAdListener(adListener);

        // Load the interstitial ad
        InterstitialAd.load(activity, activity.getString(R.string.ad_interstitial_prod), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.d("@@@FLEDIT", loadAdError.toString());
                        // Drops any earlier stored ad, so only the result of the latest load is
                        // kept.
                        setInterstitial(null);
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The ad is stored first, so the null check and the showInterstitial call
                        // below read this ad back from the static field.
                        setInterstitial(ad);
                        Log.i("@@@FLEDIT", "onAdLoaded");

                        // The callbacks attach to the ad just loaded, which is then shown.
                        if (interstitialAd != null) {
                            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                @Override
                                public void onAdClicked() {
                                    // Called when a click is recorded for an ad.
                                    Log.d("@@@FLEDIT", "Ad was clicked.");
                                }

                                @Override
                                public void onAdDismissedFullScreenContent() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.d("@@@FLEDIT", "Ad dismissed fullscreen content.");
                                    setInterstitial(null);
                                }

                                @Override
                                public void onAdFailedToShowFullScreenContent(AdError adError) {
                                    // Called when fullscreen content failed to show.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.e("@@@FLEDIT", "Ad failed to show fullscreen content.");
                                    setInterstitial(null);
                                }

                                @Override
                                public void onAdImpression() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d("@@@FLEDIT", "Ad recorded an impression.");
                                }

                                @Override
                                public void onAdShowedFullScreenContent() {
                                    // Called when ad is shown.
                                    Log.d("@@@FLEDIT", "Ad showed fullscreen content.");
                                }
                            });
                        }
                        // Shows the ad as soon as it loads, passing the static field, which was
                        // set to this ad just above.
                        showInterstitial(interstitialAd, activity);
                    }
                });
    }

    /**
     * Uses the ad passed in, not the static field, which this parameter shadows; a null argument
     * only logs a message.
     */
    public static void showInterstitial(InterstitialAd interstitialAd, Activity activity) {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
