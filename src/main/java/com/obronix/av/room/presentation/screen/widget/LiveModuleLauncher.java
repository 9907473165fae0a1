package com.obronix.av.room.presentation.screen.widget;

import android.content.Context;

import app.log.LogHub;
import app.navigation.ChatroomEnterNavigator;
import app.navigation.ChatroomEventReporter;
import app.service.ServiceRegistry;

import com.obronix.grpc.model.room.LiveTypeBinding;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.stat.mtd.LiveChatroomEnterSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * classId 0 reports a chatroom event for the room's host. Any other value opens the chatroom for
 * roomProfile. Note that the third constructor argument, not a name, picks the branch.
 */
public final class LiveModuleLauncher implements Function0<Unit> {
    public final int classId;
    public final Context context;
    public final RoomProfileBinding roomProfile;

    public LiveModuleLauncher(Context context, RoomProfileBinding roomProfile, int classId) {
        this.classId = classId;
        this.context = context;
        this.roomProfile = roomProfile;
    }

    @Override
    public final Unit invoke() {
        switch (classId) {
            case 0: {
                ChatroomEventReporter roomMessageConnector = null;
                // A failed service lookup is logged and swallowed. The null check below then turns
                // the action into a no-op.
                try {
                    roomMessageConnector = ServiceRegistry.getService(ChatroomEventReporter.class);
                } catch (Exception e) {
                    LogHub.getMainLog().i("IMModuleService 获取失败");
                    e.printStackTrace();
                }
                if (roomMessageConnector != null) {
                    long hostUid = this.roomProfile.getHostUid();
                    this.roomProfile.getRoomId();
                    // Reports the host uid with event value 1 and 0L as the last argument.
                    roomMessageConnector.reportEvent(this.context, hostUid, 1, 0L);
                }
                return Unit.INSTANCE;
            }
            default: {
                ChatroomEnterNavigator defaultAdsApi = null;
                try {
                    defaultAdsApi = ServiceRegistry.getService(ChatroomEnterNavigator.class);
                } catch (Exception e) {
                    // As in case 0, lookup failure leaves defaultAdsApi null and skips entering.
                    LogHub.getMainLog().e(e, "AdsModuleService获取失败,没有该模块");
                }
                if (defaultAdsApi != null) {
                    this.roomProfile.getLiveTypeValue();
                    LiveTypeBinding kAudioOnly = LiveTypeBinding.kAudioOnly;
                    // Every entry through this path is tagged with the ChatConversationRecList
                    // source, whatever the live type.
                    // the entry's other options take their defaults
                    defaultAdsApi.enterChatroomWithOptions(this.context, this.roomProfile, LiveChatroomEnterSource.ChatConversationRecList.INSTANCE, 0L, 0, 0, true, -1, 0);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
