package unnamed;

/**
 * The frame range of an animation and the scale from its units to pixels.
 */
public class AnimationComposition {

    public final float startFrame;
    public final float endFrame;
    public final float dpScale;

    public AnimationComposition(float startFrame, float endFrame, float dpScale) {
        this.startFrame = startFrame;
        this.endFrame = endFrame;
        this.dpScale = dpScale;
    }

    public float getDpScale() {
        return dpScale;
    }

    public float getDurationFrames() {
        return endFrame - startFrame;
    }
}
