/*
 * Turns media-store change callbacks into screenshot events for one activity.
 * startScreenshotDetection registers a content observer on the external images collection, with
 * callbacks on the main looper, and stopScreenshotDetection removes it. The observer field is both
 * the registration and the guard that makes repeated start or stop calls do nothing. Every change
 * goes to onImageAdded, which checks the image-read permission, looks up the changed image's file
 * path and reports it only when it looks like a screenshot.
 */
package co.dorsator.app.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

/**
 * Watches the media store while started and tells the listener when a new image whose path names
 * a screenshot appears. Without permission to read images the listener only hears that one was
 * taken.
 */
public class ScreenshotDetectionDelegate {

    public interface ScreenshotDetectionListener {
        void onScreenCaptured(String path);

        void onScreenCapturedWithDeniedPermission();
    }

    private final Activity activity;
    private final ScreenshotDetectionListener listener;
    private ContentObserver observer;

    public ScreenshotDetectionDelegate(Activity activity, ScreenshotDetectionListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void startScreenshotDetection() {
        // A second start while registered would replace the only reference to the first observer,
        // which stop could then never unregister.
        if (observer != null) return;
        observer = new ContentObserver(new Handler(Looper.getMainLooper())) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                onImageAdded(uri);
            }
        };
        // Passing true also reports changes under descendant Uris, so the single new image's own
        // Uri reaches onChange.
        activity.getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, true, observer);
    }

    public void stopScreenshotDetection() {
        if (observer == null) return;
        activity.getContentResolver().unregisterContentObserver(observer);
        // Clearing the field lets a later start register again.
        observer = null;
    }

    private void onImageAdded(Uri uri) {
        // From API 33 image reading has its own permission, so that one is checked there and the
        // general storage permission below it.
        String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            listener.onScreenCapturedWithDeniedPermission();
            return;
        }
        String path = null;
        // Newest first makes moveToFirst pick the latest image when the query falls back to the
        // whole collection because no Uri came with the change.
        try (Cursor c = activity.getContentResolver().query(uri == null ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : uri,
                new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            if (c != null && c.moveToFirst()) path = c.getString(0);
        } catch (RuntimeException ignored) {
            // the image may already be gone
        }
        // The match ignores case, so a path containing "Screenshots" passes; a null path, from no
        // row or a failed query, reports nothing.
        if (path != null && path.toLowerCase().contains("screenshot")) listener.onScreenCaptured(path);
    }
}
