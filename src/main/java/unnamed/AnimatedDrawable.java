/*
 * Abstract drawable that runs as an animation and adds a readiness check and a loop-count setting.
 */
package unnamed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawable extends Drawable implements Animatable {
    public abstract boolean isAnimationReady();

    public abstract void setLoopCount(int loopCount);
}
