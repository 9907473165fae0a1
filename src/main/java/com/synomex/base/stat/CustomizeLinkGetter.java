/*
 * Function0 that returns whatever
 * StateServiceUtils$onServiceEventCustomizeLink$1$1.getCustomizeLink() returns.
 */
package com.synomex.base.stat;

import kotlin.jvm.functions.Function0;

public final class CustomizeLinkGetter implements Function0 {
    @Override
    public final Object invoke() {
        return StateServiceUtils$onServiceEventCustomizeLink$1$1.getCustomizeLink();
    }
}
