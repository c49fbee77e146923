/*
 * Stand-in for Google Play services' ImageManager (com.google.android.gms, not served on Maven
 * Central): reads the image behind a Uri through the ContentResolver.
 */
package com.google.android.gms.common.images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.io.InputStream;

public class ImageManager {

    public interface OnImageLoadedListener {
        void onImageLoaded(Uri uri, Drawable drawable, boolean isRequestedDrawable);
    }

    private final Context context;

    private ImageManager(Context context) {
        this.context = context;
    }

    public static ImageManager create(Context context) {
        return new ImageManager(context);
    }

    /**
     * Calls back on the main thread with the drawable, or with null when nothing loads.
     */
    public void loadImage(OnImageLoadedListener listener, Uri uri) {
        Drawable drawable = null;
        if (uri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                drawable = Drawable.createFromStream(in, uri.toString());
            } catch (Exception e) {
                // Nothing loads: the listener gets null.
            }
        }
        Drawable loaded = drawable;
        new Handler(Looper.getMainLooper()).post(() -> listener.onImageLoaded(uri, loaded, loaded != null));
    }
}
