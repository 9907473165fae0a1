/*
 * Re-runs one of two composables on the composer Compose passes in, chosen by kind: 0 draws the
 * game reward streamer for a GiftViewModel, and any other kind shows a notice for a String. Before
 * each call the captured $changed gets bit 0 set and goes through updateChangedFlags. The changed
 * argument given to invoke is only unboxed, which throws on null, and is otherwise dropped.
 */
package com.obronix.av.room.presentation.screen.gift.reward;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.screen.widget.msg.PlainNoticeText;
import com.obronix.av.room.presentation.viewmodel.GiftViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RewardPanelContent implements Function2 {
    public final int kind;

    public final int $changed;

    public final Object $content;

    public RewardPanelContent(int changed, int kind, Object content) {
        this.kind = kind;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Any kind other than 0 casts $content to String, so a view model stored with such a kind
        // throws ClassCastException.
        switch (kind) {
            case 0:
                int streamerChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                GameRewardStreamerKt.GameRewardStreamer((GiftViewModel) this.$content, composer, streamerChanged);
                return Unit.INSTANCE;
            default:
                int noticeChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                PlainNoticeText.ShowNotice((String) this.$content, composer, noticeChanged);
                return Unit.INSTANCE;
        }
    }
}
