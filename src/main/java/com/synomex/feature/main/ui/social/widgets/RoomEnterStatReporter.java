/*
 * Reports a show event for one chat room item. invoke reads the session, room and host ids, viewer
 * count and red status from the item, adds the source type, and sends them as a CylaRaItemShow
 * through LiveRoomStats.reportButtonL.
 */
package com.synomex.feature.main.ui.social.widgets;

import app.codes.ShowEvent;
import app.room.convert.ChatRoomItemUiModel;
import app.room.convert.FeedItem;
import app.tracking.LiveRoomStats;

import com.obronix.grpc.model.room.RoomProfileBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomEnterStatReporter implements Function0 {
    public final FeedItem roomState;
    public final int sourceType;

    public RoomEnterStatReporter(FeedItem item, int sourceType) {
        this.roomState = item;
        this.sourceType = sourceType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The stored FeedItem must be a ChatRoomItemUiModel; any other subtype throws
        // ClassCastException before anything is reported.
        ChatRoomItemUiModel chatRoomItemUiModel = (ChatRoomItemUiModel) this.roomState;
        RoomProfileBinding profile = chatRoomItemUiModel.roomProfile;
        // Without a room profile, String.valueOf gets a null Long and returns the text "null". For
        // example, an item with no profile reports "null" for the session, room and host ids
        // instead of skipping them.
        String valueOf = String.valueOf(profile != null ? Long.valueOf(profile.getLiveSessionId()) : null);
        RoomProfileBinding roomProfile = chatRoomItemUiModel.roomProfile;
        String valueOf2 = String.valueOf(roomProfile != null ? Long.valueOf(roomProfile.getRoomId()) : null);
        // The tab is always NearbyTab.Default, whatever the source type.
        ShowEvent.Tab.NearbyTab tab = ShowEvent.Tab.NearbyTab.Default;
        String valueOf4 = String.valueOf(this.sourceType);
        String valueOf3 = String.valueOf(roomProfile != null ? Long.valueOf(roomProfile.getHostUid()) : null);
        String valueOf5 = String.valueOf(chatRoomItemUiModel.getViewers());
        // Red status is true only when the profile exists and its value is exactly 1. Any other
        // value, such as 0 or 2, or a missing profile reports false.
        boolean z = roomProfile != null && roomProfile.getRedStatus() == 1;
        LiveRoomStats.reportButtonL(new ShowEvent.CylaRaItemShow(valueOf, valueOf2, tab, valueOf3, valueOf4, valueOf5, z));
        return Unit.INSTANCE;
    }
}
