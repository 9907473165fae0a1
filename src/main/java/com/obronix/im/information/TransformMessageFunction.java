/*
 * Function1 adapter that casts its argument to GimMessage and returns the result of
 * InformationPageViewModel$transformData$1.transformMessage for it.
 */
package com.obronix.im.information;

import com.lanvalix.gim.sdk.model.message.GimMessage;

import kotlin.jvm.functions.Function1;

public final class TransformMessageFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return InformationPageViewModel$transformData$1.transformMessage((GimMessage) obj);
    }
}
