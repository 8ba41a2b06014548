/*
 * Keyframe for an animated point that may also carry a Path from its start to its end. The factory
 * parses the common keyframe fields and reads two control points scaled by the composition's dp
 * scale. It builds the path only when an end value exists and differs from the start.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.Nullable;
import android.view.animation.Interpolator;

import org.json.JSONArray;
import org.json.JSONObject;

public class PathKeyframe extends AnimationKeyframe<PointF> {
    @Nullable
    public Path path;

    public static class Factory {
        public static PathKeyframe parse(JSONObject json, AnimationComposition composition, AnimatableValueParser.Factory<PointF> factory) {
            AnimationKeyframe keyframe = AnimationKeyframe.Parser.parse(json, composition, composition.getDpScale(), factory);
            JSONArray outADotJsonArray = json.optJSONArray("");
            JSONArray inADotJsonArray = json.optJSONArray("");
            PointF pathCp1 = null;
            PointF pathCp2 = null;
            // Control points are parsed only when both arrays exist; otherwise both stay null and
            // the path is built without them. The in array gives the first control point and the
            // out array the second.
            if (!(outADotJsonArray == null || inADotJsonArray == null)) {
                pathCp1 = JsonPointParser.parsePoint(inADotJsonArray, composition.getDpScale());
                pathCp2 = JsonPointParser.parsePoint(outADotJsonArray, composition.getDpScale());
            }
            PathKeyframe pathKeyframe = new PathKeyframe(composition,  (PointF) keyframe.startValue, (PointF) keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
            Object endValue = keyframe.endValue;
            boolean needsPath = endValue != null && keyframe.startValue != null && ((PointF) keyframe.startValue).equals(((PointF) endValue).x, ((PointF) endValue).y);
            // needsPath is true when start equals end, and then no path is made. Start (5,5) with
            // end (5,5) leaves path null, while end (8,5) gets one.
            if (!(pathKeyframe.endValue == null || needsPath)) {
                pathKeyframe.path = PathFactory.createPath((PointF) keyframe.startValue, (PointF) keyframe.endValue, pathCp1, pathCp2);
            }
            return pathKeyframe;
        }
    }

    public PathKeyframe(AnimationComposition composition, @Nullable PointF startValue, @Nullable PointF endValue, @Nullable Interpolator interpolator, float startFrame, @Nullable Float endFrame) {
        super(composition, startValue, endValue, interpolator, startFrame, endFrame);
    }

    @Nullable
    public Path getPath() {
        return this.path;
    }
}
