/*
 * Renders one of three composables from one stored payload, picked by renderKey when invoked with
 * a Composer. Key 0 is CloseButton with the payload as a callback, key 1 is VideoSquareListScreen
 * with a SquareViewModel, and any other key is WalletGoodShow with a WalletViewModelRefactored.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.main.ui.square.SquareScreenKt;
import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.wallet.WalletViewModelRefactored;
import com.synomex.feature.wallet.screen.WalletGoodShowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenRenderer implements Function2 {
    public final int renderKey;
    public final Object payload;
    public final int renderFlags;

    /**
     * The argument order is renderFlags, renderKey, payload. Both ints are plain values, so
     * swapping them compiles but picks another branch.
     */
    public ScreenRenderer(int renderFlags, 
        int renderKey, 
        Object payload) {
        this.renderKey = renderKey;
        this.payload = payload;
        this.renderFlags = renderFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int key = renderKey;
        Composer composer = (Composer) p1;
        Integer p2_number = (Integer) p2;
        switch (key) {
            case 0:
                p2_number.intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
                LiveEndedScreenKt.CloseButton((Function0) payload, composer, changed);
                return Unit.INSTANCE;
            case 1:
                // Branch 1 only null-checks the Integer argument, while the other branches unbox
                // it; in every case a null throws NullPointerException and the value is unused.
                p2_number.getClass();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
                SquareScreenKt.VideoSquareListScreen((SquareViewModel) payload, composer, changed2);
                return Unit.INSTANCE;
            default:
                p2_number.intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
                WalletGoodShowKt.WalletGoodShow((WalletViewModelRefactored) payload, composer, changed3);
                return Unit.INSTANCE;
        }
    }
}
