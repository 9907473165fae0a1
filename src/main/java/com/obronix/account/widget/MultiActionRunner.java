/*
 * Runs one of several small UI actions, chosen by kind, against a single target object that the
 * caller supplies untyped. Each branch casts target to the type it expects, so kind and target
 * must be paired correctly or invoke throws ClassCastException. Most branches perform one side
 * effect on a view model, activity or state and return Unit. Kind 2 instead returns a float read
 * from its target.
 */
package com.obronix.account.widget;

import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import com.obronix.account.LoginInViewModel;
import com.obronix.account.bean.LoginType;
import com.obronix.av.room.music.AudioMusicResultListActivity;
import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.av.room.presentation.screen.packet.CreatePacketDialogViewModel;
import com.obronix.av.room.presentation.viewmodel.LiveMultiMicViewModel;
import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel;
import com.obronix.gift.viewmodel.GiftPanelViewModel;
import com.synomex.base.db.mkv.DeviceInfoCache;
import com.synomex.base.utils.ToastHelper;
import com.synomex.feature.profile.edit.EditUserInfoViewModel;
import com.synomex.feature.user.new_user.NewUserGiftViewModel;
import com.synomex.feature.video.VideoDetailAction;
import com.synomex.feature.video.ui.main.VideoDetailV2Fragment;
import com.synomex.feature.wallet.paypanel.PayPanelActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.log.LogHub;

public final class MultiActionRunner implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 12 each have their own action, and any other value falls
     * to the default, which finishes a PayPanelActivity.
     */
    public final int kind;

    public MultiActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object target;

    @Override
    public final Object invoke() {
        Object target = this.target;
        // Shared Unit result returned by every branch except kind 2.
        Object obj = Unit.INSTANCE;
        switch (kind) {
            case 0:
                LoginInViewModel.UiEvent.LoginThirdPlatformEvent event = new LoginInViewModel.UiEvent.LoginThirdPlatformEvent(LoginType.OtherLogin.INSTANCE);
                ((LoginInViewModel) target).sendUiEvent(event);
                return obj;
            case 1:
                int defaultIndex = AudioMusicResultListActivity.DEFAULT_INDEX;
                ((AudioMusicResultListActivity) target).finish();
                return obj;
            case 2:
                // Kind 2 returns a boxed float instead of Unit, so callers that build this kind
                // must expect a numeric result.
                return ((Number) ((com.airbnb.lottie.compose.b_2) target).getValue()).floatValue();
            case 3:
                // Lowers the stored multi-mic tip counter by one before the mic switch is toggled.
                // For example, a stored 3 becomes 2 and a stored 0 becomes -1, since no bound is
                // applied here.
                int tipCount = DeviceInfoCache.instance.getLiveMultiMicStateTipCount2() - 1;
                // The new value is written through the delegated-property setter, which takes the
                // property reference at index 38 along with the value.
                kotlin.reflect.j<Object> tipCountProperty = DeviceInfoCache.propertyDelegates[38];
                Integer tipCountValue = tipCount;
                DeviceInfoCache.liveMultiMicStateTipCount.setValue(tipCountValue, tipCountProperty);
                LiveMultiMicViewModel multiMicViewModel = (LiveMultiMicViewModel) target;
                // Turns the mic connection switch on first, then hides the open-tip dialog.
                multiMicViewModel.micConnToggleSwitch(true);
                multiMicViewModel.showLiveMultiMicOpenTipDialog(false);
                return obj;
            case 4:
                ((CreatePacketDialogViewModel) target).setSuperPacket(true);
                return obj;
            case 5:
                ((MicStickerViewModel) target).getStickers();
                return obj;
            case 6:
                LogHub.getMainLog().d("PrileTecLayout: PK \u5373\u5c06\u7ed3\u675f\u63d0\u793a");
                // The toast is shown only while the room view model reports a connected room. The
                // log line above is written either way.
                if (((CylaRaActivity.CylaRaViewModels) target).cylaRaActivity.getRoomViewModel().isRoomConnected()) {
                    Toast toast = ToastHelper.instance;
                    ToastHelper.show(2131953067);
                }
                return obj;
            case 7:
                ((MutableState) target).setValue(null);
                return obj;
            case 8:
                LogHub.getMainLog().i("LiveRoomGiftPanelScreen: onFinish combo");
                ((GiftPanelViewModel) target).hideGiftCombo();
                return obj;
            case 9:
                ((LazyPagingItems) target).f();
                return obj;
            case 10:
                EditUserInfoViewModel editUserInfoViewModel = (EditUserInfoViewModel) target;
                Boolean submitting = Boolean.TRUE;
                // Only flags the edit form as submitting; this branch starts no submission itself.
                editUserInfoViewModel.isSubmitting.setValue(submitting);
                return obj;
            case 11:
                ((NewUserGiftViewModel) target).setShown(false);
                return obj;
            case 12:
                ((VideoDetailV2Fragment) target).getMainViewModel().dispatch(VideoDetailAction.VideoDetailConstants.DEFAULT_VALUE);
                return obj;
            default:
                ((PayPanelActivity) target).finish();
                return obj;
        }
    }
}
