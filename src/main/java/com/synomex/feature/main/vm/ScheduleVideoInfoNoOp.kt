/*
 * Takes a nullable VideoInfoBinding and discards it with no effect.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.video.VideoInfoBinding

internal val scheduleVideoInfoNoOp: (VideoInfoBinding?) -> Unit = {}
