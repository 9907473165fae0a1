/*
 * Sends a leave_app event with an empty data map through the video event service.
 */
package com.synomex

import com.synomex.base.grpc.GrpcManager

/**
 * 上报离开APP
 */
suspend fun reportLeaveApp() {
    GrpcManager.getVideoEventService().reportEvent(eventName = "leave_app", eventData = mutableMapOf())
        .execute()
}
