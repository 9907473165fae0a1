package com.obronix.av.room

import android.content.Context

/** The mic's permission asked (RoomPermissions.requestMicPermission); [onGranted] runs once it is given. */
fun applyAudioPermission(context: Context, onGranted: () -> Unit) {
    RoomPermissions.requestMicPermission(context, onGranted) {}
}
