/*
 * Marker annotation for Zego video modes that is kept only in source.
 */
package com.obronix.av.zego

@Retention(AnnotationRetention.SOURCE)
annotation class ZegoVideoMode
