package unnamed;

import android.graphics.PointF;

import java.util.List;

/**
 * A shape outline: a start point and the cubic segments that follow it, open or closed.
 */
public class PathShape {

    public final PointF initialPoint;
    public final List<CurveSegment> curves;
    /**
     * Whether the outline ends back at initialPoint.
     */
    public final boolean closed;

    public PathShape(PointF initialPoint, List<CurveSegment> curves, boolean closed) {
        this.initialPoint = initialPoint;
        // The list is kept as given, so later changes by the caller show here.
        this.curves = curves;
        this.closed = closed;
    }

    public PointF getInitialPoint() {
        return initialPoint;
    }

    public List<CurveSegment> getCurves() {
        return curves;
    }

    public boolean isClosed() {
        return closed;
    }
}
