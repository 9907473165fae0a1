/*
 * Re-runs one of three composables on the composer Compose passes to invoke: the live multi-mic
 * screen, the new-user gift screen or a loading indicator. Kind selects the call and $content is
 * its sole argument. Before each call the captured $changed gets bit 0 set and goes through
 * updateChangedFlags. The changed argument itself is unboxed and dropped.
 */
package com.obronix.av.room.presentation.screen.liveMultiMic;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.av.room.presentation.activity.CylaRaActivity.CylaRaViewModels;
import com.synomex.feature.user.new_user.NewUserGiftViewModel;
import com.synomex.feature.user.new_user.NewUserGiftsKt;
import com.synomex.feature.wallet.screen.SubscriptionScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind picks the composable and the cast of $content: 0 CylaRaViewModels, 1
 * NewUserGiftViewModel, 2 and above Modifier.
 */
public final class LiveMicUserContent implements Function2 {
    public final int kind;

    public final int $changed;

    public final Object $content;

    /**
     * Only stores the three values; nothing is checked until invoke casts $content.
     */
    public LiveMicUserContent(int changed, int kind, Object content) {
        this.kind = kind;
        this.$content = content;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Kinds below 0 or above 1 all land on the loading indicator, so a view model stored with
        // such a kind throws ClassCastException.
        switch (kind) {
            case 0:
                int screenChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                LiveMultiMicPanel2.LiveMultiMicScreen((CylaRaViewModels) this.$content, composer, screenChanged);
                return Unit.INSTANCE;
            case 1:
                int giftChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                NewUserGiftsKt.NewUserGiftScreen((NewUserGiftViewModel) this.$content, composer, giftChanged);
                return Unit.INSTANCE;
            default:
                int loadingChanged = RecomposeScopeImplKt.updateChangedFlags(this.$changed | 1);
                SubscriptionScreenKt.LoadingIndicator((Modifier) this.$content, composer, loadingChanged);
                return Unit.INSTANCE;
        }
    }
}
