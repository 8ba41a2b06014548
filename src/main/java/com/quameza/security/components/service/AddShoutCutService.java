/*
 * A service started through start(), which uses startForegroundService on Oreo and later and
 * startService before that. On each start command it first posts a foreground notification on Oreo
 * and later, then runs a CreateShortcutTask on a new thread. The task is given the service itself.
 * Binding is not supported, because onBind returns null.
 */
package com.quameza.security.components.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;

import com.ant.security.cleaner.junk.R;

import unnamed.CreateShortcutTask;

public class AddShoutCutService extends Service {
    public static void start(Context context) {
        Intent intent = new Intent(context, AddShoutCutService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Oreo on, a service started this way must call startForeground soon after
            // starting, which onStartCommand does.
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Uses notification id 2, while AlarmService uses 1 for its own foreground
            // notification.
            startForeground(2, createForegroundNotification());
        }

        // Each start command spawns another thread, so repeated starts run separate tasks that may
        // overlap.
        Thread thread = new Thread(new CreateShortcutTask(this));
        thread.start();
        // Returns the default start mode of the Service base class.
        return super.onStartCommand(intent, flags, startId);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public final Notification createForegroundNotification() {
        // A new id: a channel made earlier with IMPORTANCE_NONE would keep that importance.
        String channelId = "channel_service_shoutcut_low";
        // IMPORTANCE_LOW keeps the required foreground notification's channel silent (a blocked
        // IMPORTANCE_NONE channel is refused for it); creating an existing channel again is allowed.
        NotificationChannel channel = new NotificationChannel(
                channelId, channelId,
                NotificationManager.IMPORTANCE_LOW
        );
        // Registering the channel every time is harmless, because creating an existing channel
        // again is allowed.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.createNotificationChannel(channel);

        // The notification carries only the launcher icon, with no title or text.
        return new Notification.Builder(getApplicationContext(), channelId)
                .setSmallIcon(R.mipmap.ic_launcher).build();
    }

}
