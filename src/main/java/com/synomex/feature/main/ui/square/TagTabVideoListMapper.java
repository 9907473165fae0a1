/*
 * Casts its argument to TagBinding and returns the result of
 * SquareViewModel$getTagTabVideoList$2.tagIdOf; other argument types throw ClassCastException.
 */
package com.synomex.feature.main.ui.square;

import com.obronix.grpc.model.video.TagBinding;

import kotlin.jvm.functions.Function1;

public final class TagTabVideoListMapper implements Function1 {

    @Override
    public Object invoke(Object p1) {
        return SquareViewModel$getTagTabVideoList$2.tagIdOf((TagBinding) p1);
    }
}
