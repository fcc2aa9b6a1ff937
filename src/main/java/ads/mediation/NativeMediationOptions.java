/*
 * Adds native-specific settings to the targeting options: extras, an overlay flag, media content,
 * video settings and a test-mode flag.
 */
package ads.mediation;

import java.util.Map;

import formats.VideoSettings;
import media.AdMedia;

@Deprecated
public interface NativeMediationOptions extends AdTargetingOptions {
    Map getExtras();

    boolean hasOverlay();

    AdMedia getMediaContent();

    @Deprecated
    VideoSettings getVideoOptions();

    boolean isTestMode();
}
