package unnamed;

import com.google.android.normal.aio.fragment.chargerfragment.ChargerFragment;

/**
 * The charging page's load-timer tick: checks whether an ad should be loaded.
 */
public class LoadTickListener implements Runnable {
    public final ChargerFragment fragment;

    public LoadTickListener(ChargerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        // The decision to load stays in the fragment's check; this only triggers it.
        ChargerFragment.callCheckLoadAd(fragment);
    }
}
