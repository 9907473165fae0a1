/*
 * Bundles four click handlers into one Function0. Each uses up to three captured objects, f$0, f$1
 * and f$2, whose meaning depends on $r8$classId. Case 0 opens a reward-shop web page for the
 * selected avatar item. Case 1 hands the free gift to a callback and then runs a follow-up action.
 * Case 2 reports a click statistic and dismisses the dialog. Any other number runs an action only
 * after a one-time reward prompt has been shown. Every path returns Unit.
 */
package com.obronix.av.room.customization.ui;

import android.content.Context;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import app.avatar.model.AvatarCodes;
import app.avatar.model.AvatarItem;
import app.log.LogHub;
import app.navigation.LoginNavigator;
import app.service.ServiceRegistry;
import app.web2.H5UrlProvider;

import com.obronix.grpc.model.room.gift.GiftInfoBinding;
import com.obronix.grpc.model.room.gift.QueryUserFreeGiftRspBinding;
import com.obronix.grpc.model.sysnotify.PopUpItemBinding;
import com.obronix.stat.mtd.StatMtdClickUtils;
import com.obronix.stat.mtd.StatMtdEvents;
import com.synomex.feature.main.ui.me.dialog.RecommendEpisodeDialog;
import com.synomex.feature.profile.edit.EditTaskViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickActionDispatcher implements Function0 {
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$2;

    public ClickActionDispatcher(Object obj, int i, Object obj2, Object obj3) {
        this.$r8$classId = i;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
    }

    @Override
    public final Object invoke() {
        Object obj = this.f$1;
        Object obj2 = this.f$2;
        Object obj3 = this.f$0;
        switch (this.$r8$classId) {
            case 0:
                // The result of the pager state's j() is used as the index into the
                // SnapshotStateList held in f$0, and an index outside the list throws from get.
                int j = ((PagerState) obj).j();
                String typeCode = AvatarCodes.getTypeCode((AvatarItem) ((SnapshotStateList) obj3).get(j));
                LoginNavigator loginNavigator = null;
                // A failing service lookup is only logged and its stack trace printed, which
                // leaves the navigator null.
                try {
                    loginNavigator = (LoginNavigator) ServiceRegistry.getService(LoginNavigator.class);
                } catch (Exception e) {
                    LogHub.getMainLog().i("MainModuleService 获取失败");
                    e.printStackTrace();
                }
                // If no navigator is found, the click does nothing. The Context comes from f$2,
                // and the empty string is passed as the last argument.
                if (loginNavigator != null) {
                    loginNavigator.openWebLogin((Context) obj2, H5UrlProvider.INSTANCE.buildRewardShopUrl(typeCode.toString()), "");
                }
                return Unit.INSTANCE;
            case 1:
                QueryUserFreeGiftRspBinding queryUserFreeGiftRspBinding = (QueryUserFreeGiftRspBinding) obj3;
                // A null response or missing free info skips the gift callback in f$2, but the
                // Function0 in f$1 still runs afterwards in every case.
                if (queryUserFreeGiftRspBinding != null) {
                    GiftInfoBinding freeInfo = queryUserFreeGiftRspBinding.getFreeInfo();
                    if (freeInfo != null) {
                        ((Function1) obj2).invoke(freeInfo);
                    }
                }
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            case 2:
                int contentVersion = RecommendEpisodeDialog.CONTENT_VERSION;
                PopUpItemBinding popUpItemBinding = (PopUpItemBinding) obj;
                String id = popUpItemBinding.getId();
                // The click is reported with the exposure event from f$0, 1, the popup id and
                // action URL, null and 16. The dialog in f$2 is dismissed only after the report
                // call returns.
                StatMtdClickUtils.reportClick((StatMtdEvents.ExposureEvent) obj3, 1, id, popUpItemBinding.getActionUrl(), null, 16);
                ((RecommendEpisodeDialog) obj2).dismiss();
                return Unit.INSTANCE;
            default:
                EditTaskViewModel editTaskViewModel = (EditTaskViewModel) obj3;
                // Show the prompt only once while a reward is pending; otherwise run the action.
                if (editTaskViewModel.retryCount <= 0 && ((Number) editTaskViewModel.rewardCoins.getValue()).intValue() > 0) {
                    // Example: with retryCount 0 and rewardCoins 50, retryCount becomes 1 and the
                    // MutableState in f$2 is set to true. On the next click retryCount is 1, so
                    // the Function0 in f$1 runs. With rewardCoins 0 the action runs on the first
                    // click.
                    editTaskViewModel.retryCount++;
                    ((MutableState) obj2).setValue(Boolean.TRUE);
                } else {
                    ((Function0) obj).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
