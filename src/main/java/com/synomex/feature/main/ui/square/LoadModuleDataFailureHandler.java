/*
 * Casts its argument to ApiResource.Failure and returns what
 * SquareViewModel$loadModuleDataById$1.logModuleDataFailure gives for it; other argument types
 * throw ClassCastException.
 */
package com.synomex.feature.main.ui.square;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class LoadModuleDataFailureHandler implements Function1 {

    @Override
    public Object invoke(Object p1) {
        return SquareViewModel$loadModuleDataById$1.logModuleDataFailure((ApiResource.Failure) p1);
    }
}
