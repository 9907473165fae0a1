package com.synomex.feature.wallet.repeatGold;

import androidx.compose.runtime.a_2;

import com.synomex.base.utils.TimeFormatter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.StateFlowImpl;

import app.log.LogHub;
public final class RepeatGoldCountDownTicker implements Function1 {
    public final long totalSeconds;
    public final RepeatBuyGoldViewModel viewModel;

    public RepeatGoldCountDownTicker(long totalSeconds, RepeatBuyGoldViewModel viewModel) {
        this.totalSeconds = totalSeconds;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object tickArg) {
        // tickArg must be a non-null Integer, or the cast throws before the state is touched.
        int tick = (Integer) tickArg;
        long totalSeconds = this.totalSeconds;
        String countDownText;
        // The "00:" prefix depends on remaining seconds, not elapsed ticks. For example, with
        // total 5000 and tick 10, 4990 is formatted without the prefix.
        if (totalSeconds - tick < 3600) {
            countDownText = "00:".concat(TimeFormatter.formatSeconds(totalSeconds - tick));
        } else {
            countDownText = TimeFormatter.formatSeconds(totalSeconds - tick);
        }
        LogHub.getInstance().d(a_2.b(totalSeconds - tick, "launchCountDown:", " countDownText", countDownText));
        // Another writer may change uiState between read and set. Rebuilding the copy from the
        // fresh value keeps that edit.
        StateFlowImpl uiState = this.viewModel.uiState;
        Object value;
        // Retry until the state is swapped for a copy holding the new text.
        while (!uiState.compareAndSet(value = uiState.getValue(),
                RepeatBuyGoldViewModel.UiState.copy((RepeatBuyGoldViewModel.UiState) value, countDownText, null, null, 29))) {}
        return Unit.INSTANCE;
    }
}
