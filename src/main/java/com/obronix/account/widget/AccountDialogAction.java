/*
 * Runs one of fourteen dialog and screen actions, with kind choosing which one runs against the
 * single receiver object. Most branches cast the receiver, make one call on it and return Unit;
 * only the default branch returns the value of GuideRestoreContactDialog.onConfirmClicked. The
 * actions include closing activities, clearing flags, routing deeplinks, sending a Google login
 * event and updating a StateFlow in a compare-and-set loop.
 */
package com.obronix.account.widget;

import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

import com.obronix.account.bean.LoginType;
import com.obronix.av.room.presentation.viewmodel.PrileTecViewModel;
import com.obronix.av.room.presentation.viewmodel.PrepareLiveViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.im.im.model.CommonPushNotifyBinding;
import com.obronix.stat.mtd.DeeplinkSource;
import com.obronix.stat.mtd.LiveChatroomEnterSource;
import com.synomex.feature.dialog.guidelogin.MeGuideLoginViewModel;
import com.synomex.feature.main.ui.square.SquareViewModel;
import com.synomex.feature.main.ui.task.EmailBoundTaskViewModel;
import com.synomex.feature.profile.fill.FillUserInfoActivity;
import com.synomex.feature.push.WordMessageHost;
import com.synomex.feature.user.UserBindAccountsActivity;
import com.synomex.feature.video.ui.dialog.EpisodeDetailsViewModel;
import com.synomex.feature.wallet.paypanel.guide.GuideRestoreContactDialog;

import app.deeplink.DeeplinkRouter;
import app.priletec.state.LivePKUIState;
import app.log.LogHub;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.StateFlowImpl;

public final class AccountDialogAction implements Function0 {
    public final int kind;
    public final Object target;

    public AccountDialogAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object receiver = this.target;
        switch (this.kind) {
            case 0:
                // The left listener gets the dialog itself as its argument and runs before dismiss
                // is called.
                SwitchAndBindAccountDialog switchAndBindAccountDialog = (SwitchAndBindAccountDialog) receiver;
                switchAndBindAccountDialog.leftClickListener.invoke(switchAndBindAccountDialog);
                switchAndBindAccountDialog.dismiss();
                return unit;
            case 1:
                ((RoomViewModel) receiver).showCreateChatRoomDialog(false);
                DeeplinkRouter.RouteBuilder builder = DeeplinkRouter.route("videoweb://createChatRoom");
                builder.addIntParam(LiveChatroomEnterSource.LeaveRoomDialog.INSTANCE.sourceCode, "source");
                androidx.media3.exoplayer.analytics.C_2.b(0, builder.build());
                return unit;
            case 2:
                ((PrepareLiveViewModel) receiver).showLeakPermission(false);
                return unit;
            case 3:
                PrileTecViewModel prileTecViewModel = (PrileTecViewModel) receiver;
                StateFlowImpl stateFlowImpl = prileTecViewModel.streamStatus;
                // Retry until the state update is not overtaken by a concurrent one.
                while (true) {
                    Object value = stateFlowImpl.getValue();
                    Object current = value;
                    LivePKUIState livePKUIState = (LivePKUIState) current;
                    // Each pass builds the copy from the value just read, so if another thread
                    // changed the state in between, compareAndSet fails and the next pass keeps
                    // that change instead of overwriting it.
                    if (stateFlowImpl.compareAndSet(value, LivePKUIState.copy$default(livePKUIState, null, null, null, null, null, 0L, 0L, false, null, Boolean.TRUE, 0L, 1535))) {
                        return unit;
                    }
                }
            case 4:
                CommonPushNotifyBinding commonPushNotifyBinding = (CommonPushNotifyBinding) receiver;
                // An empty link leaves nothing to open, so the push is ignored; a non-empty one is
                // dispatched with the message-callback source.
                if (commonPushNotifyBinding.getLink().length() != 0) {
                    DeeplinkRouter.dispatch(commonPushNotifyBinding.getLink(), DeeplinkSource.FromMessageCallBack.INSTANCE);
                    return unit;
                }
                return unit;
            case 5:
                ((MeGuideLoginViewModel) receiver).sendEvent(new MeGuideLoginViewModel.UiEvent.ThirdPartyLoginEvent(LoginType.GoogleLogin.INSTANCE));
                return unit;
            case 6:
                ((LazyPagingItems) receiver).f();
                return unit;
            case 7:
                SquareViewModel squareViewModel = (SquareViewModel) receiver;
                // The error-state click is logged before refresh is called with an empty string.
                LogHub.getMainLog().i("VideoSquareListScreen ErrorState click to refresh");
                StateFlowImpl sharedState = SquareViewModel.SHARED_STATE;
                squareViewModel.refresh("");
                return unit;
            case 8:
                EmailBoundTaskViewModel emailBoundTaskViewModel = (EmailBoundTaskViewModel) receiver;
                emailBoundTaskViewModel.getClass();
                return unit;
            case 9:
                ((FillUserInfoActivity) receiver).finish();
                return unit;
            case 10:
                WordMessageHost.updateVisibility((MutableState) receiver, false);
                return unit;
            case 11:
                UserBindAccountsActivity activity = (UserBindAccountsActivity) receiver;
                // Reading the field forces UserBindAccountsActivity to be initialized first.
                int clinit = UserBindAccountsActivity.$r8$clinit;
                activity.finish();
                return unit;
            case 12:
                EpisodeDetailsViewModel episodeDetailsViewModel = (EpisodeDetailsViewModel) receiver;
                episodeDetailsViewModel.setLoading(false);
                return unit;
            default:
                // Any kind above 12 or below 0 lands here, so the receiver must be a
                // GuideRestoreContactDialog; this is the one branch whose return value comes from
                // the called method.
                return GuideRestoreContactDialog.onConfirmClicked((GuideRestoreContactDialog) receiver);
        }
    }
}
