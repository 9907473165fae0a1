/*
 * Re-runs ChatRoomDetailListView with a captured mode, item list, chat room and square view
 * models, tag list, and refresh and load-more callbacks. It carries two flag words, because the
 * target takes a second flags int after the first. invoke forwards everything in constructor order
 * with the given Composer and returns Unit.
 */
package com.synomex.feature.main.ui.social.widgets;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.main.ui.social.room.ChatRoomViewModel;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ChatRoomDetailListComposable implements Function2 {
    public final int mode;
    public final List items;
    public final ChatRoomViewModel chatRoomViewModel;
    public final SocialSquareViewModel viewModel;
    public final List tags;
    public final Function0 onRefresh;
    public final Function0 onLoadMore;
    public final int changedBits;
    /**
     * Second flag word, passed through unchanged. Only the first word gets the forced bit and
     * updateChangedFlags.
     */
    public final int changedBits2;

    public ChatRoomDetailListComposable(int mode, List items, ChatRoomViewModel chatRoomViewModel, SocialSquareViewModel socialSquareViewModel, List tags, Function0 function0, Function0 function02, int changedBits, int changedBits2) {
        this.mode = mode;
        this.items = items;
        this.chatRoomViewModel = chatRoomViewModel;
        this.viewModel = socialSquareViewModel;
        this.tags = tags;
        this.onRefresh = function0;
        this.onLoadMore = function02;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Example: with changedBits 0 and changedBits2 0, the first word becomes
        // updateChangedFlags(1), while the second stays 0 as captured.
        int updatedChangedBits = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        Function0 function0 = this.onLoadMore;
        int i = this.changedBits2;
        // The Composer goes before both flag words, and the adjusted word comes before
        // changedBits2. Swapping the two ints would compile but would attach the change bits to
        // the wrong parameters.
        ChatRoomDetailListViewKt.ChatRoomDetailListView(this.mode, this.items, this.chatRoomViewModel, this.viewModel, this.tags, this.onRefresh, function0, composer, updatedChangedBits, i);
        return Unit.INSTANCE;
    }
}
