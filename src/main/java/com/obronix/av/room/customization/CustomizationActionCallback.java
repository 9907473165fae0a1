/*
 * Packs several unrelated zero-argument actions into one Function0 class. The constructor stores a
 * target object in f$0 and a case number in $r8$classId. invoke switches on that number, casts f$0
 * to the type that case expects and makes one call. Cases 0 to 8 each have their own target, and
 * any other number falls through to finishing a WalletActivity. A target that does not match its
 * case number is accepted at construction and fails with ClassCastException only when invoked.
 */
package com.obronix.av.room.customization;

import com.obronix.av.room.presentation.viewmodel.GrowthViewModel;
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel;
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomEffectViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.synomex.base.picture.PictureShowDialog;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;
import com.synomex.feature.wallet.WalletActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CustomizationActionCallback implements Function0 {
    public final int $r8$classId;
    public final Object f$0;

    public CustomizationActionCallback(Object obj, int i) {
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                ((CustomizationActivity) this.f$0).finish();
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.f$0).invoke(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                ((GrowthViewModel) this.f$0).rechargeTaskVisible.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 3:
                ((RoomViewModel) this.f$0).showRoomLockPwdDialog(false);
                return Unit.INSTANCE;
            case 4:
                ((LiveMultiMicViewModel) this.f$0).showLiveMultiMicCloseTipDialog(false);
                return Unit.INSTANCE;
            case 5:
                ((PrileTecViewModel) this.f$0).updatePkOpenState(true);
                return Unit.INSTANCE;
            case 6:
                // Unlike every other case, this one returns data instead of Unit: the current
                // effectEnabled value cast to Boolean, which passes a null value through as null.
                return (Boolean) ((RoomEffectViewModel) this.f$0).effectEnabled.getValue();
            case 7:
                ((PictureShowDialog) this.f$0).dismiss();
                return Unit.INSTANCE;
            case 8:
                ((SocialSquareViewModel) this.f$0).setRefreshing(false);
                return Unit.INSTANCE;
            // Any classId outside 0 to 8 ends here, including negative numbers.
            default:
                ((WalletActivity) this.f$0).finish();
                return Unit.INSTANCE;
        }
    }
}
