/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves. 
 * The image loader the SDK draws its pictures with; the app hands it one (SobotImageLoaderAdapter).
 */
package com.sobot.chat.imageloader;

import android.content.Context;
import android.net.Uri;
import android.widget.ImageView;

public abstract class SobotImageLoader {
    public interface SobotDisplayImageListener {
        void onSuccess(android.view.View view, String url);
    }

    public abstract void displayImage(Context context, ImageView imageView, String url, int placeholderRes, int errorRes, int width, int height, SobotDisplayImageListener listener);

    public abstract void displayImage(Context context, ImageView imageView, Uri uri, int placeholderRes, int errorRes, int width, int height, SobotDisplayImageListener listener);

    public abstract void displayImage(Context context, ImageView imageView, int resId, int placeholderRes, int errorRes, int width, int height, SobotDisplayImageListener listener);
}
