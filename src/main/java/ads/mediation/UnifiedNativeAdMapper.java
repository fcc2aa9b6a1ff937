/*
 * Holds the assets of one native ad, such as text fields, icon, images, rating, extras, media view
 * and video controller, and returns them through getters. A subclass fills the assets through the
 * final setters and must implement trackView. The click, impression and untrack hooks do nothing
 * by default, and duration and current time return zero. The non-final getters for AdChoices
 * content, aspect ratio and click override let a subclass supply values that have no setter here.
 */
package ads.mediation;

import android.os.Bundle;
import android.view.View;

import java.util.List;
import java.util.Map;

import ads.AdVideoController;
import formats.AdImage;

public abstract class UnifiedNativeAdMapper {
    private String advertiser;
    private String body;
    private String callToAction;
    /**
     * This starts as an empty Bundle and has no setter, so getExtras never returns null and
     * callers add entries straight to the returned object.
     */
    private Bundle extras = new Bundle();
    private String headline;
    private AdImage icon;
    /**
     * A raw List. setImages stores the caller's list itself, so later changes to that list show
     * through getImages.
     */
    private List images;
    private boolean overrideClickHandling;
    private boolean overrideStarRating;
    private String price;
    /**
     * Boxed so that an unset rating reads as null rather than 0.0.
     */
    private Double starRating;
    private String store;
    private Object userObject;
    private View adChoicesContent;
    private View mediaView;
    private AdVideoController videoController;
    private float mediaContentAspectRatio;
    private boolean hasVideoContent;

    /**
     * Does nothing by default. A subclass can override it to handle a click on the given view.
     */
    public void handleClick(View view) {
    }

    public final View getMediaView() {
        return this.mediaView;
    }

    public final AdVideoController getVideoController() {
        return this.videoController;
    }

    public final Object getUserObject() {
        return this.userObject;
    }

    public final void setUserObject(Object userObject) {
        this.userObject = userObject;
    }

    public final void setVideoController(AdVideoController videoController) {
        this.videoController = videoController;
    }

    /**
     * Not final, unlike most getters here. adChoicesContent has no setter, so this returns null
     * unless a subclass overrides it.
     */
    public View getAdChoicesContent() {
        return this.adChoicesContent;
    }

    public final String getAdvertiser() {
        return this.advertiser;
    }

    public final String getBody() {
        return this.body;
    }

    public final String getCallToAction() {
        return this.callToAction;
    }

    /**
     * Returns 0.0f here, and getCurrentTime does the same. Both are overridable.
     */
    public float getDuration() {
        return 0.0f;
    }

    public float getCurrentTime() {
        return 0.0f;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    public final String getHeadline() {
        return this.headline;
    }

    public final AdImage getIcon() {
        return this.icon;
    }

    /**
     * Returns the raw images field as List<AdImage> without a check. This holds because setImages
     * is the only writer of that field.
     */
    public final List<AdImage> getImages() {
        return this.images;
    }

    /**
     * Overridable. Nothing here assigns the field, so the base value is 0.0f.
     */
    public float getMediaContentAspectRatio() {
        return this.mediaContentAspectRatio;
    }

    public final boolean hasVideoContent() {
        return this.hasVideoContent;
    }

    public final boolean getOverrideStarRating() {
        return this.overrideStarRating;
    }

    public final String getPrice() {
        return this.price;
    }

    public final Double getStarRating() {
        return this.starRating;
    }

    public final String getStore() {
        return this.store;
    }

    /**
     * Overridable. No setter assigns overrideClickHandling, so the base returns false.
     */
    public boolean getOverrideClickHandling() {
        return this.overrideClickHandling;
    }

    /**
     * Does nothing by default, like handleClick and untrackView.
     */
    public void recordImpression() {
    }

    public final void setAdvertiser(String advertiser) {
        this.advertiser = advertiser;
    }

    public final void setBody(String body) {
        this.body = body;
    }

    public final void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public final void setOverrideStarRating(boolean overrideStarRating) {
        this.overrideStarRating = overrideStarRating;
    }

    public final void setHeadline(String headline) {
        this.headline = headline;
    }

    public final void setIcon(AdImage icon) {
        this.icon = icon;
    }

    public final void setImages(List<AdImage> images) {
        this.images = images;
    }

    public final void setPrice(String price) {
        this.price = price;
    }

    /**
     * Passing null clears the rating.
     */
    public final void setStarRating(Double starRating) {
        this.starRating = starRating;
    }

    public final void setStore(String store) {
        this.store = store;
    }

    public final void setHasVideoContent(boolean hasVideoContent) {
        this.hasVideoContent = hasVideoContent;
    }

    /**
     * The one abstract method. Every concrete mapper must implement tracking for the ad view
     * together with the two name-to-view maps.
     */
    public abstract void trackView(View view, Map<String, View> viewMap, Map<String, View> otherViewMap);

    /**
     * Does nothing by default and is the counterpart of trackView.
     */
    public void untrackView(View view) {
    }
}
