/*
 * Stand-in for AppLovin's video playback callbacks (renamed in this app): the ad view they serve.
 */
package unnamed;

public class VideoPlaybackCallbacks {
    public final com.applovin.impl.adview.k host;

    public VideoPlaybackCallbacks(com.applovin.impl.adview.k host) {
        this.host = host;
    }
}
