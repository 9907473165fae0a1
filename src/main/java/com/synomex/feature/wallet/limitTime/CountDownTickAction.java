/*
 * Turns each elapsed-count tick into count-down text and stores it in the LimitDiscountViewModel
 * UI state flow. The remaining value is the end value minus the tick, formatted by TimeFormatter.
 * The state is then replaced through a compare-and-set loop.
 */
package com.synomex.feature.wallet.limitTime;

import com.synomex.base.utils.TimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class CountDownTickAction implements Function1 {
    public final long endTimeMillis;
    public final LimitDiscountViewModel countDownState;

    public CountDownTickAction(long endTimeMillis, LimitDiscountViewModel countDownState) {
        this.endTimeMillis = endTimeMillis;
        this.countDownState = countDownState;
    }

    @Override
    public final Object invoke(Object elapsedArg) {
        // Example: 120 elapsed formats (endTimeMillis - 120), with "00:" before it below an hour.
        int intValue = ((Integer) elapsedArg).intValue();
        // The subtraction uses long arithmetic. For example, an end of 4000 with 100 elapsed
        // leaves 3900, which is not below 3600, so no prefix is added.
        long endTime = this.endTimeMillis;
        // Below one hour the formatted text gets a leading "00:" hour part.
        String text = (endTime - intValue < 3600 ? "00:" : "") + TimeFormatter.formatDuration(endTime - intValue);
        LimitDiscountViewModel viewModel = this.countDownState;
        StateFlowImpl stateFlowImpl = viewModel.uiStateFlow;
        while (true) {
            Object value = stateFlowImpl.getValue();
            LimitDiscountViewModel.UiState uiState = (LimitDiscountViewModel.UiState) value;
            String countDownText = text;
            // If another writer changed the state after getValue, compareAndSet fails and the loop
            // reads the state again and retries, so concurrent changes to other fields are kept.
            if (stateFlowImpl.compareAndSet(value, LimitDiscountViewModel.UiState.copy$default(uiState, null, null, null, null, countDownText, null, null, 223))) {
                return Unit.INSTANCE;
            }
            text = countDownText;
        }
    }
}
