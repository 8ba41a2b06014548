/*
 * A MediaPlayer error listener that posts a VideoErrorTask, built from the what and extra codes,
 * to the object obtained from the owner's host.
 */
package unnamed;

import android.media.MediaPlayer;

public class VideoErrorListener
        implements MediaPlayer.OnErrorListener
{
    public final VideoPlaybackCallbacks owner;

    public VideoErrorListener(final VideoPlaybackCallbacks callbacks)
    {
        owner = callbacks;
    }

    @Override
    public boolean onError(final MediaPlayer mediaPlayer, final int what, final int extra)
    {
        com.applovin.impl.adview.k.k(owner.host).post(new VideoErrorTask(this, what, extra));
        // Returning true tells MediaPlayer the error was handled, so it does not go on to call the
        // completion listener.
        return true;
    }
}
