package platform;

/**
 * What the game asks of the platform that shows its ads.
 */
public interface AdsController {
    void showInterstitial();
}
