/*
 * Static helpers for integer floor division and modulo, clamping, linear interpolation, point
 * addition, and turning a shape of curve segments into an Android Path.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.support.annotation.FloatRange;

public class MathUtils {

    /**
     * floor division
     */
    public static int floorDiv(int a, int b) {
        // Java's division truncates toward zero, so one is subtracted when the signs differ and
        // there is a remainder. For -7 and 2: -7 / 2 = -3, signs differ, 2 * -3 != -7, so the
        // result is -4. A b of 0 throws ArithmeticException.
        int result = a / b;
        if ((a ^ b) < 0 && b * result != a) {
            result--;
        }
        return result;
    }

    /**
     * floor modulo of the truncated float values
     */
    public static int floorMod(float a, float b) {
        // Both floats are truncated toward zero first, e.g. 5.9 becomes 5 and -2.5 becomes -2.
        int floor = (int) a;
        int range = (int) b;
        return floorMod(floor, range);
    }

    /**
     * floor modulo
     */
    public static int floorMod(int a, int b) {
        // The result takes the sign of b. floorMod(-7, 3): floorDiv gives -3, product -9, result
        // -7 - (-9) = 2.
        int quotient = floorDiv(a, b);
        int product = b * quotient;
        return a - product;
    }

    /**
     * clamp
     */
    public static float clampFloat(float number, float min, float max) {
        // If min is greater than max, min is returned.
        return Math.max(min, Math.min(max, number));
    }

    /**
     * lerp
     */
    public static double lerpDouble(double start, double end, @FloatRange(from = 0, to = 1) double progress) {
        // Progress 0 gives start and 1 gives end. The range annotation is only a lint hint, so
        // values outside it extrapolate.
        return start + progress * (end - start);
    }

    /**
     * lerp
     */
    public static float lerpFloat(float start, float end, @FloatRange(from = 0, to = 1) float progress) {
        return start + progress * (end - start);
    }

    /**
     * lerp
     */
    public static int lerpInt(int start, int end, @FloatRange(from = 0, to = 1) float progress) {
        // The cast truncates toward zero: lerpInt(0, 10, 0.55f) gives 5.5, which becomes 5.
        return (int) (start + progress * (end - start));
    }

    public static PointF addPoints(PointF p1, PointF p2) {
        return new PointF(p1.x + p2.x, p1.y + p2.y);
    }

    /**
     * Clears outPath, then draws each curve from the previous vertex.
     */
    public static void toPath(PathShape shapeData, Path outPath) {
        outPath.reset();
        PointF initialPoint = shapeData.getInitialPoint();
        outPath.moveTo(initialPoint.x, initialPoint.y);
        /* previous vertex, starting at the initial point */
        PointF vertex = new PointF(initialPoint.x, initialPoint.y);
        for (int i = 0; i < shapeData.getCurves().size(); i++) {
            CurveSegment curveData = shapeData.getCurves().get(i);
            PointF p1 = curveData.getControlPoint1();
            PointF p2 = curveData.getControlPoint2();
            PointF p3 = curveData.getVertex();
            // A segment whose first control point equals the previous vertex and whose second
            // equals its end is drawn as a straight line. Example: from (0,0), controls (0,0) and
            // (5,5) with vertex (5,5) give lineTo(5,5).
            if (p1.equals(vertex) && p2.equals(p3)) {
                outPath.lineTo(p3.x, p3.y);
            } else {
                outPath.cubicTo(p1.x, p1.y, p2.x, p2.y, p3.x, p3.y);
            }
            vertex.set(p3.x, p3.y);
        }

        if (shapeData.isClosed()) {
            outPath.close();
        }
    }
}
