package com.jalnedor.mob_sdk.share

/**
 * ShareContent uses TEXT when no type is given.
 */
enum class ShareContentType {
    TEXT,             // پیام متنی
    IMAGE,            // تصویر
    LINK,             // لینک اشتراک‌گذاری
    IMAGE_TEXT,       // تصویر + متن
    IMAGE_LINK        // تصویر + لینک
}
