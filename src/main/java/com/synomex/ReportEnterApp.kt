/*
 * Sends an enter_app event with an empty data map through the video event service.
 */
package com.synomex

import com.synomex.base.grpc.GrpcManager

/**
 * 上报进入APP
 */
suspend fun reportEnterApp() {
    GrpcManager.getVideoEventService().reportEvent(eventName = "enter_app", eventData = mutableMapOf())
        .execute()
}
