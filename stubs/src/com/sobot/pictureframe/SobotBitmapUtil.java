/*
 * Stand-in for the Sobot customer-service SDK (com.sobot.chat), which no registry serves. 
 * Holds the image loader the SDK's screens load pictures with.
 */
package com.sobot.pictureframe;

import com.sobot.chat.imageloader.SobotImageLoader;

public final class SobotBitmapUtil {
    private static SobotImageLoader imageLoader;

    public static void setImageLoader(SobotImageLoader loader) {
        imageLoader = loader;
    }

    public static SobotImageLoader getImageLoader() {
        return imageLoader;
    }
}
