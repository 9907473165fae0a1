package com.obronix.stat.mtd

import app.log.LogHub

/**
 * The round trip of each gRPC call as the channel's tracing interceptor measured it, with the
 * screen that was on top, put in the gRPC log as a grpc_monitor_rtt record.
 */
object PayWallIntent {
    fun record(screen: String, host: String, path: String, code: String, codeMessage: String, responseBytes: String, duration: String) {
        LogHub.grpcLogger().i(
            "grpc_monitor_rtt screen_class=$screen host=$host path=$path status_code=$code status_msg=$codeMessage size=$responseBytes duration=$duration"
        )
    }
}
