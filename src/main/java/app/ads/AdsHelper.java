package app.ads;

import android.app.Activity;
import android.util.Log;

import com.quavara.flappyedit.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.List;

import u2.f_2;
import u2.k_2;
import u2.l_2;
import u2.s_2;

import y2.b_2;

public class AdsHelper {

    private static b3.a_2 interstitialAd;

    static void setInterstitial(b3.a_2 interstitial) {
        interstitialAd = interstitial;
    }

    private static void onInitialized(b_2 initStatus) {

    }

    public static void loadAds(AdView adView, Activity activity) {

        // Initialize the Mobile Ads SDK.
        MobileAds.a(activity, AdsHelper::onInitialized);

        // The test device id comes from a string resource and is wrapped in a single-element list.
        List<String> testDeviceIds = Lists.singletonList(activity.getString(R.string.ad_test_device));
        s_2 configuration = new s_2.a_2().b(testDeviceIds).a();
        MobileAds.b(configuration);

        // The same request object is used for both the banner and the interstitial load below.
        f_2 adRequest = new f_2.a_2().c();
        adView.b(adRequest);

        /*
         * Ad listener
         */
        u2.c_2 adListener = new u2.c_2() {
            @Override
            public void g(l_2 adError) {
                super.g(adError);
                Log.i("@@@FLEDIT", adError.toString());
            }

            @Override
            public void i() {
                super.i();
                Log.i("@@@FLEDIT", "onAdLoaded");
            }
        };

        adView.setAdListener(adListener);

        // Load the interstitial ad
        b3.a_2.a(activity, activity.getString(R.string.ad_interstitial_prod), adRequest,
                new b3.b_2() {
                    @Override
                    public void a(l_2 loadAdError) {
                        // Handle the error
                        Log.d("@@@FLEDIT", loadAdError.toString());
                        // Clearing the field on failure makes showInterstitial log instead of
                        // showing an earlier ad.
                        setInterstitial(null);
                    }

                    @Override
                    public void b(b3.a_2 ad) {
                        setInterstitial(ad);
                        Log.i("@@@FLEDIT", "onAdLoaded");

                        // The callbacks attach to the ad just loaded, which is then shown.
                        if (interstitialAd != null) {
                            interstitialAd.b(new k_2() {
                                @Override
                                public void a() {
                                    // Called when a click is recorded for an ad.
                                    Log.d("@@@FLEDIT", "Ad was clicked.");
                                }

                                @Override
                                public void b() {
                                    // Called when ad is dismissed.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.d("@@@FLEDIT", "Ad dismissed fullscreen content.");
                                    setInterstitial(null);
                                }

                                @Override
                                public void c(u2.a_2 adError) {
                                    // Called when fullscreen content failed to show.
                                    // Set the ad reference to null so you don't show the ad a second time.
                                    Log.e("@@@FLEDIT", "Ad failed to show fullscreen content.");
                                    setInterstitial(null);
                                }

                                @Override
                                public void d() {
                                    // Called when an impression is recorded for an ad.
                                    Log.d("@@@FLEDIT", "Ad recorded an impression.");
                                }

                                @Override
                                public void e() {
                                    // Called when ad is shown.
                                    Log.d("@@@FLEDIT", "Ad showed fullscreen content.");
                                }
                            });
                        }
                        showInterstitial(interstitialAd, activity);
                    }
                });
    }

    /**
     * The parameter shadows the static field, so callers decide which ad is shown; null only logs.
     */
    public static void showInterstitial(b3.a_2 interstitialAd, Activity activity) {
        // Show the ad if it's ready.
        if (interstitialAd != null) {
            interstitialAd.d(activity);
        } else {
            Log.d("TAG", "The interstitial ad wasn't ready yet.");
        }
    }
}
