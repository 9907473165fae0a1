/*
 * Turns an elapsed count into remaining-time text for a limited discount. Each invoke subtracts
 * the elapsed value from the fixed endTime, formats the result and writes it into the holder's
 * countdownText state.
 */
package com.synomex.feature.pay.usecase;

import com.synomex.base.utils.TimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountdownUpdater implements Function1 {

    public final LimitDiscountState holder;
    public final long endTime;

    public CountdownUpdater(LimitDiscountState holder, long endTime) {
        this.holder = holder;
        this.endTime = endTime;
    }

    @Override
    public final Object invoke(Object elapsedArg) {
        long elapsed = ((Integer) elapsedArg).intValue();
        // Example: endTime 4000 and elapsed 500 give 3500, which is under 3600, so the prefixed
        // branch is taken. A negative remainder takes that branch too.
        long remaining = this.endTime - elapsed;
        LimitDiscountState holder = this.holder;
        // Below one hour the formatted time gets an empty hour part in front
        String text = remaining < 3600L ? "00:".concat(TimeFormatter.formatDuration(remaining)) : TimeFormatter.formatDuration(remaining);
        holder.countdownText.setValue(text);
        return Unit.INSTANCE;
    }

}
