/*
 * Bundles several room, pay and profile actions behind one Function0. kind chooses the action, and
 * the two untyped slots, first and second, hold whatever that action casts them to. The two
 * constructors differ only in argument order. The second one stores a MutableState in first,
 * matching the kinds that read a state from that slot. The default branch accepts a null relation
 * user and falls back to zero values.
 */
package com.obronix.av.create;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.MutableState;

import com.obronix.av.room.model.RoomOtherExtraInfo;
import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.av.room.presentation.dialog.RoomCoverSelectCallback;
import com.obronix.av.room.presentation.dialog.minicard.MiniCardState;
import com.obronix.av.room.presentation.dialog.minicard.UserActionCallbacks;
import com.obronix.av.room.presentation.viewmodel.AudioScoreViewModel;
import com.obronix.av.room.presentation.viewmodel.RoomViewModel;
import com.obronix.grpc.model.relation.RelationUserBinding;
import com.obronix.grpc.model.room.LiveTypeBinding;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.grpc.model.room.RoomSessionBinding;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.obronix.stat.mtd.LiveChatroomEnterSource;
import com.synomex.base.serviceapi.RechargeFrom;
import com.synomex.base.widget.matisse.PictureSelectActivity;
import com.synomex.feature.dialog.guigender.GuideFillGenderViewModel;
import com.synomex.feature.pay.PayWallViewModelRefactored;
import com.synomex.feature.wallet.PayActivityStartMgr;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import app.codes.PayloadBase;
import app.tracking.LiveRoomStats;
import app.viewmodels.RoomViewModels;

public final class ActionDispatcher implements Function0 {
    public final int kind;
    public final Object first;

    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Argument order is swapped compared with the other constructor: the state goes into first,
     * while second keeps its position by name.
     */
    public ActionDispatcher(Object second, MutableState state, int kind) {
        this.kind = kind;
        this.second = second;
        this.first = state;
    }
    public final Object second;

    @Override
    public final Object invoke() {
        boolean bothFilled = false;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
            case 0:
                // Kind 0 returns a Boolean, true only when neither state value is blank.
                // Every other kind returns Unit.
                if (!StringsKt.isBlank((CharSequence) ((MutableState) first).getValue())
                        && !StringsKt.isBlank((CharSequence) ((MutableState) second).getValue())) {
                    // Example: values "a" and "  " give false, because a whitespace-only value
                    // counts as blank just like an empty one.
                    bothFilled = true;
                }
                return bothFilled;
            case 1:
                RoomCoverSelectCallback cropCallback = new RoomCoverSelectCallback((RoomViewModel) second);
                PictureSelectActivity.Companion.launchCropDefault((Context) first, cropCallback);
                return Unit.INSTANCE;
            case 2:
                ((AudioScoreViewModel) first).showScoreSettingDialog(true);
                ((Function0) second).invoke();
                return Unit.INSTANCE;
            case 3:
                ((UserActionCallbacks) first).getOnMuteClick().invoke(!((MiniCardState) second).muted);
                return Unit.INSTANCE;
            case 4:
                ((Function1) first).invoke((AudioUserInfoBinding) second);
                return Unit.INSTANCE;
            case 5:
                RoomViewModels roomViewModels = (RoomViewModels) second;
                // Reports the click with the fixed code 13 plus the live session id and room id,
                // both read from the same room view model, before the state is set to true.
                LiveRoomStats.INSTANCE.reportButtonU(new PayloadBase.PayloadH(13, roomViewModels.getRoomViewModel().getAVRoomSession().getLiveSessionId(), roomViewModels.getRoomViewModel().getRoomId()));
                ((MutableState) first).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6:
                ((Function0) second).invoke();
                ((MutableState) first).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 7:
                ((MutableState) first).setValue(Boolean.TRUE);
                ((GuideFillGenderViewModel) second).setGender(1);
                return Unit.INSTANCE;
            case 8:
                Activity activity = (Activity) first;
                // Activities that are not AppCompatActivity are skipped without any launch, and
                // Unit is still returned.
                if (activity instanceof AppCompatActivity) {
                    PayActivityStartMgr startMgr = PayActivityStartMgr.INSTANCE;
                    AppCompatActivity compatActivity = (AppCompatActivity) activity;
                    PayWallViewModelRefactored payWallViewModel = (PayWallViewModelRefactored) second;
                    // The wallet screen receives the pay wall's scene key and retry count as they
                    // stand at the moment of the click.
                    RechargeFrom.PayWallAllViewForWallet rechargeFrom = new RechargeFrom.PayWallAllViewForWallet(payWallViewModel.getSceneKey(), payWallViewModel.getRetryCount());
                    startMgr.startToWalletAct(compatActivity, rechargeFrom, 0);
                }
                return Unit.INSTANCE;
            default:
                // Each room field below falls back to 0 or null when the user or its room is
                // missing. For example, a user with no room yields uid 0, room id 0, session id 0
                // and no live type.
                RelationUserBinding relationUser = (RelationUserBinding) second;
                long liveSessionId = 0L;
                RoomSessionBinding roomForId;
                long roomId;
                if (relationUser != null && (roomForId = relationUser.getRoom()) != null) {
                    roomId = roomForId.getRoomId();
                } else {
                    roomId = 0L;
                }
                RoomSessionBinding roomForUid;
                long uid;
                if (relationUser != null && (roomForUid = relationUser.getRoom()) != null) {
                    uid = roomForUid.getUid();
                } else {
                    uid = 0L;
                }
                if (relationUser != null) {
                    RoomSessionBinding roomForSession = relationUser.getRoom();
                    if (roomForSession != null) {
                        liveSessionId = roomForSession.getLiveSessionId();
                    }
                }
                RoomSessionBinding roomForType;
                LiveTypeBinding liveTypeValue;
                if (relationUser != null && (roomForType = relationUser.getRoom()) != null) {
                    liveTypeValue = roomForType.getLiveTypeValue();
                } else {
                    liveTypeValue = null;
                }
                // Only uid, room id, live type and session id come from the user's room. Every
                // other profile field is an empty string, zero or null.
                RoomProfileBinding roomProfile = new RoomProfileBinding(uid, roomId, "", "", "", null, "", 0,
                        "", "", 0, "", liveTypeValue, 0, 0L, "", liveSessionId, null, null);
                LiveChatroomEnterSource.SearchList enterSource = LiveChatroomEnterSource.SearchList.INSTANCE;
                // Opens the room with the search-list enter source, a new extra-info object and
                // fixed launch arguments, using the Context held in first.
                CylaRaActivity.Launcher.start((Context) first, roomProfile, enterSource, new RoomOtherExtraInfo(), 0L, 0, 0, true, -1, 0, 0L);
                return Unit.INSTANCE;
        }
    }
}
