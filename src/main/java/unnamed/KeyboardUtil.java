package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Whether the lock screen (keyguard) is showing.
 */
public class KeyboardUtil {

    public static boolean isKeyboardLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km != null && km.isKeyguardLocked();
    }
}
