package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

/**
 * Whether the lock screen (keyguard) is showing.
 */
public class KeyguardUtil {

    public static boolean isKeyguardLocked(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // With no keyguard service the answer is false.
        return km != null && km.isKeyguardLocked();
    }
}
