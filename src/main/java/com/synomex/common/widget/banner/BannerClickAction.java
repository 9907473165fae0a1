/*
 * Click callback shared by two unrelated call sites and selected by kind; the three Object fields
 * change meaning with kind and are cast on each invoke. For kind 0, owner is a Function0, target a
 * Function1 and state a BannerItem. Otherwise they are a SocialSquareViewModel, a
 * NewUserGiftViewModel and a MutableState.
 */
package com.synomex.common.widget.banner;

import androidx.compose.runtime.MutableState;

import com.synomex.feature.main.ui.social.SquareTab;
import com.synomex.feature.main.ui.social.room.live.LiveRoomScreenKt;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;
import com.synomex.feature.user.new_user.NewUserGiftViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BannerClickAction implements Function0 {
    /** Selects the action: 0 opens the banner route, anything else fetches the free gift. */
    public final int kind;
    public final Object owner;
    public final Object target;
    public final Object state;

    public BannerClickAction(Object owner, int kind, Object target, Object state) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Runs owner first, then hands the item's route to target.
            case 0: {
                ((Function0) owner).invoke();
                ((Function1) target).invoke(((BannerItem) state).route);
                return Unit.INSTANCE;
            }
            default:
                // The tab is read at click time, so the gift fetch uses whichever square tab is
                // current then.
                SquareTab currentSquareTab = (SquareTab) ((SocialSquareViewModel) owner).tabState.currentTab.getValue();
                LiveRoomScreenKt.fetchFreeGift((NewUserGiftViewModel) target, (MutableState) state, currentSquareTab);
                return Unit.INSTANCE;
        }
    }
}
