/*
 * A no-argument callback that does nothing and returns Unit.
 */
package com.synomex.feature.main.ui.square;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EmptyResultAction implements Function0 {

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }
}
