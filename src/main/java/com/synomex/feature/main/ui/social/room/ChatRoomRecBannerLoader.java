package com.synomex.feature.main.ui.social.room;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g_2;

/**
 * Fetches the rec banner in the view model's own viewModelScope, which is cancelled when the view
 * model is cleared.
 */
public final class ChatRoomRecBannerLoader implements Function0 {
    public final ChatRoomViewModel viewModel;

    public ChatRoomRecBannerLoader(ChatRoomViewModel chatRoomViewModel) {
        this.viewModel = chatRoomViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ChatRoomViewModel chatRoomViewModel = this.viewModel;
        // getClass only forces a null check on the view model here.
        chatRoomViewModel.getClass();
        g_2.c(ViewModelKt.getViewModelScope(chatRoomViewModel), null, null, new ChatRoomViewModel$getRecBanner$1(chatRoomViewModel, null), 3);
        return Unit.INSTANCE;
    }
}
