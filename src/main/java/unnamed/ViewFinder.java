package unnamed;

import android.view.View;

/**
 * Finds the views that the generated *_ViewBinding classes bind. The required forms throw when the
 * layout lacks the view; the "as type" forms cast it to the field's type.
 */
public final class ViewFinder {
    private ViewFinder() {
    }

    public static View findView(View source, int id, String who) {
        // This form ignores who and returns null when the layout lacks the view.
        return source.findViewById(id);
    }

    public static <T> T findViewAsType(View source, int id, String who, Class<T> cls) {
        return castView(findView(source, id, who), id, who, cls);
    }

    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view != null) return view;
        // The entry name is looked up only for the message. getResourceEntryName throws if the id
        // is not a resource.
        String name = source.getResources().getResourceEntryName(id);
        throw new IllegalStateException("Required view '" + name + "' with ID " + id + " for " + who
                + " was not found. If this view is optional add '@Nullable' (fields) or '@Optional' (methods) annotation.");
    }

    public static <T> T findRequiredView(View source, int id, String who, Class<T> cls) {
        return castView(findRequiredView(source, id, who), id, who, cls);
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> cls) {
        // Same as the typed required form above.
        return findRequiredView(source, id, who, cls);
    }

    private static <T> T castView(View view, int id, String who, Class<T> cls) {
        try {
            // Class.cast lets null through, so findViewAsType may return null. Only a view of
            // another type throws.
            return cls.cast(view);
        } catch (ClassCastException e) {
            String name = view.getResources().getResourceEntryName(id);
            throw new IllegalStateException("View '" + name + "' with ID " + id + " for " + who + " was of the wrong type.", e);
        }
    }
}
