/*
 * Identifies which source file a picture resource comes from, with one constant per source.
 */
package com.synomex.common.constants

/**
 * 图片资源是哪个源文件
 */
enum class PictureSourceType {
    PICTURE_ORIGIN,
    PICTURE_SMALL,
    PICTURE_MID,
    PICTURE_LARGE,
}
