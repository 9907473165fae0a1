/*
 * Function1 adapter that casts its argument to ApiResource.Failure and returns the result of
 * OnlineServiceUtils$getSobotConfig$1.onConfigFailure for it.
 */
package com.obronix.im.onlineservice;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class SobotConfigFailureFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return OnlineServiceUtils$getSobotConfig$1.onConfigFailure((ApiResource.Failure) obj);
    }
}
