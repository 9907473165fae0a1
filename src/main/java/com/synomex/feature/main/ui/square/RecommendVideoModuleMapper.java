/*
 * Casts its argument to VideoInfoBinding and returns what
 * SquareViewModel$loadRecommendVideoModuleData$1.selectCid gives for it; other argument types
 * throw ClassCastException.
 */
package com.synomex.feature.main.ui.square;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.jvm.functions.Function1;

public final class RecommendVideoModuleMapper implements Function1 {

    @Override
    public Object invoke(Object p1) {
        return SquareViewModel$loadRecommendVideoModuleData$1.selectCid((VideoInfoBinding) p1);
    }
}
