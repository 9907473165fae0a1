package com.obronix.av.room.model

/**
 * The texts of the room's background notification (CylaRaForegroundService.showNotification).
 */
class LocalPushModel {
    var title: String? = null
    var content: String? = null
    var cover: String? = null
    var onlineCount: String? = null
    var hotValue: String? = null
}
