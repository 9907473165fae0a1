/*
 * Repeats one of four composable calls, picked by kind, with two stored objects and stored changed
 * bits whenever it is invoked with a composer. Kind 0 calls showDeleteGiftDialog, 1 ChatContent, 2
 * SquareTagsPanel.TagsPanel, and every other value ProfileScreenKt.GiftWallSection. Each case
 * casts the stored objects to that composable's parameter types, so a kind that does not match
 * what was stored fails with a ClassCastException.
 */
package com.obronix.gift.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.gift.GetGiftWallRspBinding;
import com.obronix.grpc.model.user.UserInfoBinding;
import com.obronix.im.im.presentation.viewmodel.ChatViewModel;
import com.obronix.im.im.presentation.widget.ChatContentKt;
import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.main.ui.square.widget.SquareTagsPanel;
import com.synomex.feature.profile.ProfileScreenKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableRouter implements Function2 {
    // Selects which composable is re-invoked on recomposition.
    public final int kind;
    public final Object viewModelOrData;
    public final Object callbackOrList;
    public final int flags;

    /**
     * Chat form: kind is fixed at 1, and the two values go straight to ChatContent.
     */
    public ComposableRouter(ChatViewModel viewModel, Function0 callback, int flags) {
        this.kind = 1;
        this.viewModelOrData = viewModel;
        this.callbackOrList = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0:
                // Every case forces the lowest changed bit and ignores invoke's second argument.
                int i = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                GiftDeleteDialogKt.showDeleteGiftDialog((Function0) callbackOrList, (Function0) viewModelOrData, (Composer) composer, i);
                return Unit.INSTANCE;

            case 1:
                int i2 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ChatContentKt.ChatContent((ChatViewModel) viewModelOrData, (Function0) callbackOrList, (Composer) composer, i2);
                return Unit.INSTANCE;

            case 2:
                int i3 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                SquareTagsPanel.TagsPanel((ArrayList) callbackOrList, (SquareViewModel) viewModelOrData, (Composer) composer, i3);
                return Unit.INSTANCE;

            default:
                int i4 = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ProfileScreenKt.GiftWallSection((GetGiftWallRspBinding) callbackOrList, (UserInfoBinding) viewModelOrData, (Composer) composer, i4);
                return Unit.INSTANCE;
        }
    }

    /**
     * owner is stored in callbackOrList and target in viewModelOrData. So for kind 2, owner must
     * be the ArrayList and target the SquareViewModel, and for kind 0, owner becomes the first
     * callback given to showDeleteGiftDialog.
     */
    public ComposableRouter(Object owner, int flags, int kind, Object target) {
        this.kind = kind;
        this.callbackOrList = owner;
        this.viewModelOrData = target;
        this.flags = flags;
    }
}
