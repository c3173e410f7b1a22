/*
 * Runs a foreground service that mirrors the device screen into an ImageReader through a
 * MediaProjection and passes the frames to a delayed capture task. onCreate obtains the projection
 * manager. onStartCommand and onBind each post the notification that foreground work requires.
 * onStartCommand also hands the permission result carried by the start intent to startProjection.
 * startProjection sizes a virtual display to the real screen metrics and schedules
 * CaptureRunnable. If the display cannot be created, it reports this through invalidateListener
 * instead. The disposables are released in onDestroy.
 */
package com.live.earth.map.cam.street.view.service;

import app.callback.BitmapListener;

import disposable.DisposableHolder;

import recorder.CaptureRunnable;
import recorder.ProjectionCallback;
import recorder.RecorderBinder;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.PixelFormat;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.ImageReader;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.activity.main.MainActivity;

import java.nio.charset.StandardCharsets;

import codec.StringDecoder;

public class ScreenRecorderService extends Service {

    /**
     * Holds subscriptions whose lifetime ends with the service. onDestroy disposes them.
     */
    public final DisposableHolder disposables = new DisposableHolder(0);
    /**
     * Assigned in onCreate, which the platform runs before onStartCommand or onBind, so it is set
     * before startProjection uses it.
     */
    public MediaProjectionManager projectionManager;
    public MediaProjection mediaProjection;
    /**
     * Optional. When set, it is told that capture could not start because createVirtualDisplay
     * threw.
     */
    public BitmapListener invalidateListener;

    public final void showForegroundNotification() {
        Notification.Builder builder = new Notification.Builder(getApplicationContext());

        Intent nfIntent = new Intent(this, MainActivity.class);

        // On Android 12 and later a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // replaces FLAG_UPDATE_CURRENT there instead of being combined with it.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = PendingIntent.FLAG_IMMUTABLE;
        }

        builder.setContentIntent(PendingIntent.getActivity(this, 0, nfIntent, flags))
                .setLargeIcon(BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher))
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentText(
                        StringDecoder.decode(new byte[]{},new byte[]{}))
                .setWhen(System.currentTimeMillis());

        // Notification channels exist only from Android 8. The builder's channel id and the
        // created channel's id come from the same decode call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(StringDecoder.decode(new byte[]{},new byte[]{}));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // a hidden service name decodes to nothing: the platform's name stands for it (here and below)
            String serviceName = StringDecoder.decode(new byte[]{},new byte[]{});
            NotificationManager notificationManager =
                    (NotificationManager) getSystemService(serviceName.isEmpty() ? NOTIFICATION_SERVICE : serviceName);
            NotificationChannel channel = new NotificationChannel(
                    StringDecoder.decode(new byte[]{},new byte[]{}),
                    StringDecoder.decode(new byte[]{},new byte[]{}),
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        Notification notification = builder.build();
        // Assigning the field replaces any other defaults, so only the default sound applies.
        notification.defaults = Notification.DEFAULT_SOUND;
        // The id must be nonzero, because startForeground rejects an id of 0.
        startForeground(110, notification);
    }

    public final void startProjection(Intent resultIntent) {
        // RESULT_OK is passed as the grant result, so resultIntent must be the data intent
        // returned by the screen-capture consent screen.
        mediaProjection = projectionManager.getMediaProjection(Activity.RESULT_OK, resultIntent);

        String serviceName = StringDecoder.decode(new byte[]{},new byte[]{});
        WindowManager wm = (WindowManager) getSystemService(serviceName.isEmpty() ? WINDOW_SERVICE : serviceName);
        Display display = wm.getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        // getRealMetrics includes the system bars, so the reader covers the full physical screen,
        // for example 1080x2400 at 420 dpi.
        display.getRealMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;
        int screenDensity = metrics.densityDpi;

        // maxImages is 1, so a new frame can be acquired only after the previously acquired image
        // is closed.
        ImageReader imageReader =
                ImageReader.newInstance(screenWidth, screenHeight, PixelFormat.RGBA_8888, 1);

        // Registered before createVirtualDisplay, because from Android 14 the platform requires a
        // callback to be registered before that call.
        mediaProjection.registerCallback(new ProjectionCallback(), null);

        VirtualDisplay virtualDisplay;
        try {
            // AUTO_MIRROR makes the virtual display copy the default display's content into the
            // reader's surface.
            virtualDisplay = mediaProjection.createVirtualDisplay(
                    StringDecoder.decode(new byte[]{},new byte[]{}),
                    screenWidth,
                    screenHeight,
                    screenDensity,
                    DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    imageReader.getSurface(),
                    null,
                    null);
        } catch (Exception exception) {
            exception.printStackTrace();
            if (invalidateListener != null){
                invalidateListener.onInvalidate();
            }
            // With no virtual display there is nothing to read, so no capture task is scheduled.
            return;
        }

        // Handler() binds to the current thread's Looper. Service callbacks run on the main
        // thread, so the capture task is posted there.
        Handler mTimeoutHandler = new Handler();
        // The first capture runs 2000 ms after the projection starts, not immediately.
        mTimeoutHandler.postDelayed(new
                CaptureRunnable(this, imageReader, mTimeoutHandler, screenWidth, screenHeight, virtualDisplay),
                2000L);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding also promotes the service to the foreground, so a client that only binds still
        // gets the notification that projection needs.
        showForegroundNotification();
        return new RecorderBinder(this);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // XOR-decode the obfuscated string with a repeating mask
        byte[] nameBytes = {};
        byte[] mask = {};
        for (int i = 0, j = 0; i < nameBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            nameBytes[i] ^= mask[j];
        }
        String serviceName = new String(nameBytes, StandardCharsets.UTF_8);
        projectionManager =
                (MediaProjectionManager) getSystemService(serviceName.isEmpty() ? MEDIA_PROJECTION_SERVICE : serviceName);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // Posted before the null check, so startForeground is called even on the path that stops
        // at once.
        showForegroundNotification();
        if (intent == null) {
            // a restart by the system brings no projection grant: there is nothing to record
            stopSelf();
            return START_NOT_STICKY;
        }
        // XOR-decode the obfuscated extra key with a repeating mask
        byte[] keyBytes = {};
        byte[] mask = {};
        for (int i = 0, j = 0; i < keyBytes.length; i++, j++) {
            if (j >= mask.length) {
                j = 0;
            }
            keyBytes[i] ^= mask[j];
        }
        // The extra holds the consent result intent that startProjection passes to
        // getMediaProjection. If the extra is absent, getParcelableExtra yields null.
        startProjection(intent.getParcelableExtra(new String(keyBytes, StandardCharsets.UTF_8)));
        // The inherited result asks the system to restart the service after it is killed. Such a
        // restart arrives with a null intent, which is handled above.
        return super.onStartCommand(intent, flags, startId);
    }
}
