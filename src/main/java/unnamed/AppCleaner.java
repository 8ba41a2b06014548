package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;

/**
 * Frees what the home screen held when it goes away: the loaded images in memory.
 */
public final class AppCleaner {
    private AppCleaner() {
    }

    public static void cleanUp(Context context) {
        // Clears only Glide's memory cache; images cached on disk stay.
        Glide.get(context).clearMemory();
    }
}
