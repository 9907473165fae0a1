/*
 * Zero-argument callback that does no work and returns Unit.INSTANCE on every call.
 */
package com.synomex.feature.video;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VideoDetailUnitCallback implements Function0 {
    @Override
    public final Object invoke() {
        boolean fromShare = VideoDetailActivity.fromShare;
        return Unit.INSTANCE;
    }
}
