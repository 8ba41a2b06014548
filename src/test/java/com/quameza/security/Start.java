package com.quameza.security;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stub.server.LocalServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * The app's start in its host: with the stand-in servers up, Robolectric creates the manifest's
 * Application; this runs the services it started, then starts the launcher activity, or the activity
 * or service named by -Dstart (with -Dextras=key=value,...), runs the main looper for a moment,
 * prints the texts on the screen and saves target/start.png.
 * Run: mvn -q test -Dtest=Start [-Dstart=CLASS] [-Dextras=k=v,k2=v2]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    /** The stand-in servers are up before Robolectric creates the Application, whose start reads them. */
    @BeforeClass
    public static void startServers() throws Exception {
        LocalServer.start();
        // Registered before the test body, while Robolectric creates the Application after the
        // servers are up.
        stub.server.CloudScanRoute.register();
    }

    @Test
    public void start() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        System.out.println("Application: " + ctx.getClass().getName());
        // As Android would: the services the Application started run, and their replies come in.
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            // Each started intent must name a Service class explicitly, or this lookup fails.
            Class<? extends Service> service = Class.forName(started.getComponent().getClassName()).asSubclass(Service.class);
            Robolectric.buildService(service, started).create().startCommand(0, 1);
        }
        // Ten rounds of idle plus 100 ms sleep give about a second for replies from background
        // threads to be posted and handled.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        String name = System.getProperty("start", "");
        Intent intent = new Intent();
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.getPackageName());
            // The first launcher activity of the package is used. A package without one fails here
            // with an index error.
            ResolveInfo info = ctx.getPackageManager().queryIntentActivities(main, 0).get(0);
            name = info.activityInfo.name;
            intent = main;
        }
        // With no extras the split yields one empty piece, which eq > 0 skips. Pieces without '='
        // or starting with '=' are skipped too. Only the first '=' splits, so "a=b=c" gives a ->
        // "b=c". Every value is put as a String.
        for (String kv : System.getProperty("extras", "").split(",")) {
            int eq = kv.indexOf('=');
            if (eq > 0) intent.putExtra(kv.substring(0, eq), kv.substring(eq + 1));
        }
        Class<?> cls = Class.forName(name);
        // Set for the launcher intent as well, so the built activity is the resolved class.
        intent.setComponent(new ComponentName(ctx, cls));
        if (Service.class.isAssignableFrom(cls)) {
            Robolectric.buildService(cls.asSubclass(Service.class), intent).create().startCommand(0, 1);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            System.out.println("Service started: " + name);
            return;
        }
        Activity activity = Robolectric.buildActivity(cls.asSubclass(Activity.class), intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + name);
        printTexts(root);
        // Math.max(1, ...) keeps createBitmap from getting a zero size, which it rejects, when the
        // root was never laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory the test runs in.
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    /**
     * Prints non-empty texts depth-first. A view that is not VISIBLE is skipped along with its
     * whole subtree.
     */
    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) printTexts(group.getChildAt(i));
        }
    }
}
