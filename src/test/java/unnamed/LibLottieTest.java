package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;

import com.airbnb.lottie.model.content.MergePaths;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Lottie pieces: keyframe interpolation and merge paths. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibLottieTest {

    /**
     * Frames 0 to 100. The 2f scales point values, so a 10-unit move makes a path 20 wide below.
     */
    private static final AnimationComposition COMPOSITION = new AnimationComposition(0, 100, 2f);
    /**
     * keyframe() passes scale 1f, so numbers are read unscaled.
     */
    private static final AnimatableValueParser.Factory<Float> NUMBER =
            (json, scale) -> ((Number) json).floatValue() * scale;

    private static AnimationKeyframe<Float> keyframe(String json, Float endFrame) throws Exception {
        AnimationKeyframe<Float> keyframe =
                AnimationKeyframe.Parser.parse(new JSONObject(json), COMPOSITION, 1f, NUMBER);
        // Set by hand to the next keyframe's start: 50, then 100.
        keyframe.endFrame = endFrame;
        return keyframe;
    }

    @Test
    public void keyframeAnimationInterpolatesBetweenKeyframes() throws Exception {
        List<AnimationKeyframe<Float>> keyframes = Arrays.asList(
                keyframe("{\"t\":0,\"s\":0,\"e\":10}", 50f),
                keyframe("{\"t\":50,\"s\":10,\"e\":30}", 100f));
        KeyframeAnimation<Float, Float> animation = new KeyframeAnimation<Float, Float>(keyframes) {
            @Override
            public Float interpolateValue(AnimationKeyframe<Float> keyframe, float progress) {
                return MathUtils.lerpFloat(keyframe.startValue, keyframe.endValue, progress);
            }
        };
        int[] changes = {0};
        animation.addListener(() -> changes[0]++);

        // Progress 0.25 is frame 25, halfway through the 0–50 keyframe, so 0 + 0.5 * 10 = 5.
        // Progress 0.75 is frame 75, halfway through 50–100, so 10 + 0.5 * 20 = 20.
        animation.setProgress(0.25f);
        assertEquals(5f, animation.getValue(), 1e-4f);
        animation.setProgress(0.75f);
        assertEquals(20f, animation.getValue(), 1e-4f);
        // Setting the same progress again does not notify, so two changes are counted.
        animation.setProgress(0.75f);
        assertEquals(2, changes[0]);
        animation.setProgress(1.5f);                               // clamped to the end
        assertEquals(1f, animation.getProgress(), 0f);

        // With "h":1 (hold) the end value is the start value, 4 rather than 9.
        AnimationKeyframe<Float> hold = keyframe("{\"t\":0,\"s\":4,\"e\":9,\"h\":1}", 100f);
        assertEquals(4f, hold.endValue, 0f);
    }

    @Test
    public void pathKeyframeIsALineBetweenDistinctPoints() throws Exception {
        AnimatableValueParser.Factory<android.graphics.PointF> point = (json, scale) ->
                JsonPointParser.parsePoint((org.json.JSONArray) json, scale);
        PathKeyframe moving = PathKeyframe.Factory.parse(
                new JSONObject("{\"t\":0,\"s\":[0,0],\"e\":[10,0]}"), COMPOSITION, point);
        RectF bounds = new RectF();
        moving.getPath().computeBounds(bounds, true);
        assertEquals(20f, bounds.width(), 1e-3f);                 // scaled by the composition
        PathKeyframe still = PathKeyframe.Factory.parse(
                new JSONObject("{\"t\":0,\"s\":[3,3],\"e\":[3,3]}"), COMPOSITION, point);
        // Equal start and end points give no path at all.
        assertEquals(null, still.getPath());
    }

    private static PathContent rect(float l, float t, float r, float b) {
        return new PathContent() {
            @Override
            public Path getPath() {
                Path path = new Path();
                path.addRect(l, t, r, b, Path.Direction.CW);
                return path;
            }

            @Override
            public String getName() {
                return "rect";
            }

            // Takes no part in merging, so nothing is kept.
            @Override
            public void setContents(List<Content> before, List<Content> after) {
            }
        };
    }

    private static Region merge(MergePaths.MergePathsMode mode) {
        MergePathsContent merge = new MergePathsContent(new MergePaths("merge", mode));
        List<Content> contents = new ArrayList<>(Arrays.asList(rect(0, 0, 10, 10), rect(5, 5, 15, 15), merge));
        ListIterator<Content> iterator = contents.listIterator(contents.size());
        // The iterator starts past the end, so the merge walks back over the contents before it.
        merge.visit(iterator);
        assertEquals(1, contents.size());                          // both rects taken by the merge
        assertSame(merge, contents.get(0));
        Region region = new Region();
        // The clip region covers both rects, 0 to 15.
        region.setPath(merge.getPath(), new Region(-50, -50, 50, 50));
        return region;
    }

    @Test
    public void mergePathsCombinesTheEarlierPaths() {
        Region union = merge(MergePaths.MergePathsMode.Add);
        assertTrue(union.contains(2, 2) && union.contains(12, 12));
        Region intersect = merge(MergePaths.MergePathsMode.Intersect);
        // Intersecting (0,0,10,10) with (5,5,15,15) gives (5,5,10,10).
        assertEquals(new android.graphics.Rect(5, 5, 10, 10), intersect.getBounds());
        Region subtract = merge(MergePaths.MergePathsMode.Subtract);   // first minus the rest
        assertTrue(subtract.contains(2, 2));
        assertFalse(subtract.contains(7, 7) || subtract.contains(12, 12));
        // The overlap at (7,7) is dropped, both outer parts kept.
        Region xor = merge(MergePaths.MergePathsMode.ExcludeIntersections);
        assertTrue(xor.contains(2, 2) && xor.contains(12, 12));
        assertFalse(xor.contains(7, 7));
    }
}
