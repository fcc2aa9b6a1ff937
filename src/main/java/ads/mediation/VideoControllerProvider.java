/*
 * Single-method interface that hands out a VideoControllerLink.
 */
package ads.mediation;

import client.VideoControllerLink;

public interface VideoControllerProvider {
    VideoControllerLink getVideoController();

}
