package unnamed;

import android.graphics.PointF;

import org.json.JSONArray;

/**
 * Reads a point written as a JSON array [x, y].
 */
public final class JsonPointParser {

    private JsonPointParser() {
    }

    /**
     * Missing or non-numeric entries read as 0; e.g. [2, 3] with scale 1.5 gives (3, 4.5).
     */
    public static PointF parsePoint(JSONArray json, float scale) {
        return new PointF((float) json.optDouble(0, 0) * scale, (float) json.optDouble(1, 0) * scale);
    }
}
