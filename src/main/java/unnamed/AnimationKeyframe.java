package unnamed;

import android.support.annotation.Nullable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import org.json.JSONObject;

/**
 * One keyframe of an animated value: from {@link #startValue} at {@link #startFrame} to
 * {@link #endValue} at {@link #endFrame}, eased by {@link #interpolator}. A keyframe without an
 * interpolator holds one value for the whole animation. Progress is the frame's place in the
 * composition, from 0 to 1.
 */
public class AnimationKeyframe<T> {

    @Nullable public final AnimationComposition composition;
    @Nullable public final T startValue;
    @Nullable public final T endValue;
    @Nullable public final Interpolator interpolator;
    public final float startFrame;
    /** Null until the next keyframe's start is known; the keyframe then lasts to the end. */
    @Nullable public Float endFrame;

    public AnimationKeyframe(@Nullable AnimationComposition composition, @Nullable T startValue,
            @Nullable T endValue, @Nullable Interpolator interpolator, float startFrame,
            @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        return (startFrame - composition.startFrame) / composition.getDurationFrames();
    }

    public float getEndProgress() {
        if (composition == null || endFrame == null) {
            return 1f;
        }
        return getStartProgress() + (endFrame - startFrame) / composition.getDurationFrames();
    }

    public boolean isStatic() {
        return interpolator == null;
    }

    public boolean containsProgress(float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }

    /**
     * Reads a keyframe from its JSON: "t" start frame, "s" and "e" start and end values, "h" 1 for
     * a hold (the start value throughout), "o" and "i" the out and in control points
     * ({"x": .., "y": ..}) of the easing curve; without them the value changes linearly.
     */
    public static class Parser {

        public static AnimationKeyframe parse(JSONObject json, AnimationComposition composition,
                float scale, AnimatableValueParser.Factory factory) {
            float startFrame = (float) json.optDouble("t", 0);
            Object startValue = json.has("s") ? factory.valueFromObject(json.opt("s"), scale) : null;
            Object endValue = json.has("e") ? factory.valueFromObject(json.opt("e"), scale) : null;
            Interpolator interpolator = new LinearInterpolator();
            if (json.optInt("h", 0) == 1) {
                endValue = startValue;
            } else if (json.optJSONObject("o") != null && json.optJSONObject("i") != null) {
                JSONObject out = json.optJSONObject("o");
                JSONObject in = json.optJSONObject("i");
                interpolator = new PathInterpolator(coordinate(out, "x"), coordinate(out, "y"),
                        coordinate(in, "x"), coordinate(in, "y"));
            }
            return new AnimationKeyframe<>(composition, startValue, endValue, interpolator,
                    startFrame, null);
        }

        /** A coordinate written as a number or as a one-element array; x stays within 0..1. */
        private static float coordinate(JSONObject point, String name) {
            Object value = point.opt(name);
            double v = value instanceof org.json.JSONArray
                    ? ((org.json.JSONArray) value).optDouble(0, 0) : point.optDouble(name, 0);
            return "x".equals(name) ? MathUtils.clampFloat((float) v, 0f, 1f) : (float) v;
        }
    }
}
