/*
 * Stand-in for AppLovin's video error handling (renamed in this app): logs the player error and closes
 * the ad view.
 */
package unnamed;

public class VideoErrorTask implements Runnable {
    public final VideoErrorListener listener;
    public final int what;
    public final int extra;

    public VideoErrorTask(VideoErrorListener listener, int what, int extra) {
        this.listener = listener;
        this.what = what;
        this.extra = extra;
    }

    @Override
    public void run() {
        AdLog.e(AdLog.TAG, "video ad error what:" + what + " extra:" + extra);
        com.applovin.impl.adview.k.w(listener.owner.host);
    }
}
