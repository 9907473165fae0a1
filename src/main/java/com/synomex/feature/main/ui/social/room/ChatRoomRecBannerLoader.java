/*
 * Starts the recommendation banner fetch for a chat room view model. invoke launches
 * ChatRoomViewModel$getRecBanner$1 in that view model's viewModelScope and returns Unit without
 * waiting for the result.
 */
package com.synomex.feature.main.ui.social.room;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ChatRoomRecBannerLoader implements Function0 {
    public final ChatRoomViewModel viewModel;

    public ChatRoomRecBannerLoader(ChatRoomViewModel chatRoomViewModel) {
        this.viewModel = chatRoomViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChatRoomViewModel chatRoomViewModel = this.viewModel;
        // Throws NullPointerException if the view model is null, before any coroutine is started.
        chatRoomViewModel.getClass();
        // Running in viewModelScope ties the fetch to the view model's lifetime, so the fetch is
        // cancelled when the view model is cleared.
        BuildersKt.launch(ViewModelKt.getViewModelScope(chatRoomViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ChatRoomViewModel$getRecBanner$1(chatRoomViewModel, null));
        return Unit.INSTANCE;
    }
}
