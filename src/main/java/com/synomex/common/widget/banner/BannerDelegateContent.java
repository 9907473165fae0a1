/*
 * Recomposition entry that re-runs one of two composables, selected by kind, with its stored
 * arguments and the Composer passed to invoke. For kind 0, owner is a BannerItem and content a
 * Function1 for BannerPopupItem. Otherwise, owner is a DiamondViewModel and content a Function2
 * for DiamondWalletScreen. In both branches the second invoke argument is only unboxed and
 * otherwise ignored, so a null or non-Integer value still throws.
 */
package com.synomex.common.widget.banner;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.wallet.diamond.DiamondViewModel;
import com.synomex.feature.wallet.diamond.DiamondWalletKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BannerDelegateContent implements Function2 {
    /** Selects the composable: 0 is the banner popup item, anything else the diamond wallet screen. */
    public final int kind;
    public final Object owner;
    public final Function0 onClick;
    public final kotlin.Function content;
    /**
     * Caller's changed bits; each branch sets the low bit before passing them on, so the re-run is
     * forced rather than skipped.
     */
    public final int changed;

    public BannerDelegateContent(Object owner, Function0 onClick, kotlin.Function content, int $changed, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.onClick = onClick;
        this.content = content;
        this.changed = $changed;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        switch (kind) {
            case 0:
                ((Integer) flags).intValue();
                CommonBannerKt.BannerPopupItem(
                        (BannerItem) owner,
                        onClick,
                        (Function1) content,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            default:
                ((Integer) flags).intValue();
                DiamondWalletKt.DiamondWalletScreen(
                        (DiamondViewModel) owner,
                        onClick,
                        (Function2) content,
                        (Composer) composer,
                        RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
        }
    }
}
