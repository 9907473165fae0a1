/*
 * Callback taking a VideoInfoBinding and a Boolean. It launches MainUIViewModel$schedule$10$1 with
 * both values in the view model's scope, with UpgradeCheckFlow.exceptionHandler as the coroutine
 * context.
 */
package com.synomex.feature.main.vm;

import androidx.lifecycle.ViewModelKt;

import com.obronix.grpc.model.video.VideoInfoBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ScheduleBindingAction implements Function2 {
    public final MainUIViewModel $viewModel;

    public ScheduleBindingAction(MainUIViewModel mainUIViewModel) {
        this.$viewModel = mainUIViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        VideoInfoBinding unsafeFlow = (VideoInfoBinding) obj;
        // Unboxing throws on a null flag, before any coroutine starts.
        boolean bool = ((Boolean) obj2).booleanValue();
        BuildersKt.launch(ViewModelKt.getViewModelScope(this.$viewModel), UpgradeCheckFlow.exceptionHandler, CoroutineStart.DEFAULT, new MainUIViewModel$schedule$10$1(unsafeFlow, this.$viewModel, bool, null));
        return Unit.INSTANCE;
    }
}
