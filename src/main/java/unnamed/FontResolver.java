package unnamed;

import android.graphics.Typeface;

public class FontResolver {
    // Not implemented in this base class.
    public Typeface loadTypeface(String fontFamily) {
        throw null;
    }

    public String resolveFontName(String name) {
        throw null;
    }
}
