/*
 * Re-runs one of four composables on the composer Compose passes to invoke, picked by the stored
 * kind: the multi-mic panel, a chat notice, a gender picker or the wallet body. The single
 * $content slot carries the one argument each of them needs. Every branch sets bit 0 of the
 * captured $changed and runs it through updateChangedFlags. The changed argument from Compose is
 * only unboxed.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;
import com.obronix.im.im.model.ChatMessageInfo;
import com.obronix.im.im.presentation.widget.chat.ChatViewHolderKt;
import com.synomex.feature.profile.fill.GenderSelectorKt;
import com.synomex.feature.wallet.WalletViewModelRefactored;
import com.synomex.feature.wallet.screen.WalletScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlowImpl;

/**
 * Kind picks the composable and the cast of $content: 0 CylaRaViewModels, 1 ChatMessageInfo, 2
 * StateFlowImpl, 3 and above WalletViewModelRefactored. A mismatched pair throws
 * ClassCastException.
 */
public final class LiveMicContent implements Function2 {
    /**
     * Negative values fall into the default branch, as does any value above 2.
     */
    public final int kind;

    public final int $changed;

    public final Object $content;

    public LiveMicContent(int changed, int kind, Object content) {
        this.kind = kind;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                // Each branch derives its flags from the same $changed, so all four receive the
                // same value.
                int panelChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                LiveMultiMicApplyDialogKt.MultiMicPanel((CylaRaViewModels) this.$content, composer, panelChanged);
                return Unit.INSTANCE;
            case 1:
                int noticeChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                ChatViewHolderKt.ChatNoticeView((ChatMessageInfo) this.$content, composer, noticeChanged);
                return Unit.INSTANCE;
            case 2:
                int genderChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                // The StateFlowImpl itself is passed, not its current value.
                GenderSelectorKt.GenderPicker((StateFlowImpl) this.$content, composer, genderChanged);
                return Unit.INSTANCE;
            default:
                int walletChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                WalletScreenKt.WalletBody((WalletViewModelRefactored) this.$content, composer, walletChanged);
                return Unit.INSTANCE;
        }
    }
}
