package unnamed;

import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;

/**
 * The charging page's preload-timer tick: checks whether an ad should be preloaded.
 */
public class PreloadTickListener implements Runnable {
    public final ChargerFragment fragment;

    public PreloadTickListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The tick only asks; ChargerFragment decides whether to preload.
        ChargerFragment.callCheckPreloadAd(fragment);
    }
}
