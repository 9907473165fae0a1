/*
 * Size presets for image URLs, each sized entry meaning a square resize.
 */
package com.obronix.im.push

enum class PictureSourceType {
    PICTURE_ORIGIN,
    /**
     * 300*300
     */
    PICTURE_SMALL,
    /**
     * 500*500
     */
    PICTURE_MID,
    /**
     * 800*800
     */
    PICTURE_LARGE,
}
