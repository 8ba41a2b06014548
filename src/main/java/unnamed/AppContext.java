package unnamed;

import android.app.Application;
import android.content.Context;

/**
 * Holds the application and its context for code that has no context of its own, and the page the
 * user is on.
 */
public final class AppContext {
    private static Context context;
    private static Application application;
    private static int currentPage;

    private AppContext() {
    }

    public static void setContext(Context ctx) {
        // Keeps the application context where there is one, so a passed activity is not held after
        // it closes.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
    }

    public static void setApplication(Application app) {
        application = app;
    }

    public static Context getContext() {
        // Falls back to the application when setContext was never called; null if neither was set.
        return context != null ? context : application;
    }

    public static Context get() {
        return getContext();
    }

    public static Application getApplication() {
        return application;
    }

    public static void setCurrentPage(int page) {
        currentPage = page;
    }

    public static int getCurrentPage() {
        return currentPage;
    }
}
