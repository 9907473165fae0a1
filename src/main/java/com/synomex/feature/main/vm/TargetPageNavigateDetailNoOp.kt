/*
 * Empty detail-page callback that targetPageNavigateTask uses when no detail handler is given.
 */
package com.synomex.feature.main.vm

import com.obronix.grpc.model.video.VideoInfoBinding

internal val TargetPageNavigateDetailNoOp: (VideoInfoBinding) -> Unit = { }
