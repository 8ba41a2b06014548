package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The ads a screen shows, one per slot id: a new ad of a slot replaces the one shown before.
 */
public class AdSlotManager {
    public final Map<String, LoadedAd> shown = new HashMap<>();

    public AdSlotManager() {
    }

    public void loadAd(String slotId, LoadedAd ad, ViewGroup container) {
        release(slotId);
        if (ad == null || container == null) {
            return;
        }
        ad.show(container);
        shown.put(slotId, ad);
    }

    public void release(String slotId) {
        LoadedAd ad = shown.remove(slotId);
        if (ad != null) {
            ad.release();
        }
    }

    public void clearAll() {
        for (String slotId : new ArrayList<>(shown.keySet())) {
            release(slotId);
        }
    }
}
