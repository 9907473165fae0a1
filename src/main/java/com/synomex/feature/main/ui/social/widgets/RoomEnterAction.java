/*
 * Handles entering a chat room from a list item. When the item has a profile, the profile goes to
 * onEnter, and a non-empty roomList is converted and handed to LiveListManager.joinLiveList with
 * the item's position. A pinned level is then computed from the recommendation type and room icon,
 * and CylaRaActivity.Launcher.start opens the room. An item without a profile makes invoke do
 * nothing. Conversion picks a mapper by element type and drops elements of neither type, so
 * positions in the converted list can differ from those in roomList.
 */
package com.synomex.feature.main.ui.social.widgets;

import android.content.Context;

import app.log.LogHub;
import app.room.convert.AvRoomItemMapper;
import app.room.convert.AvRoomItemUiModel;
import app.room.convert.ChatRoomItemUiModel;
import app.room.convert.LiveTypeMapper;
import com.obronix.av.room.model.RoomOtherExtraInfo;
import app.room.convert.RoomItemUiModel;

import com.obronix.av.room.LiveListManager;
import com.obronix.av.room.model.RoomListType;
import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.grpc.model.room.RoomListTagsCfgBinding;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.grpc.model.room.RoomRecTypeBinding;
import com.obronix.stat.mtd.LiveChatroomEnterSource;
import com.synomex.protobuf.PbAudioCommon.LiveType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is bound to one tapped item and its surrounding list; every field is final and is
 * set only by the constructor.
 */
public final class RoomEnterAction implements Function0<Object> {

    public final ChatRoomItemUiModel roomItem;
    public final Function1 onEnter;
    /**
     * The list may mix ChatRoomItemUiModel and RoomItemUiModel elements, and any other element is
     * skipped during conversion. Whether it is empty is also passed on to the launcher.
     */
    public final List roomList;
    /**
     * This flag is only forwarded to joinLiveList and does not affect the pinned level computed
     * below.
     */
    public final boolean pinnedOnly;
    public final HashMap trackingParams;
    public final Context context;
    public final LiveChatroomEnterSource enterSource;

    public RoomEnterAction(
            ChatRoomItemUiModel roomItem,
            Function1 onEnter,
            List roomList,
            boolean pinnedOnly,
            HashMap trackingParams,
            Context context,
            LiveChatroomEnterSource enterSource
    ) {
        this.roomItem = roomItem;
        this.onEnter = onEnter;
        this.roomList = roomList;
        this.pinnedOnly = pinnedOnly;
        this.trackingParams = trackingParams;
        this.context = context;
        this.enterSource = enterSource;
    }

    @Override
    public Object invoke() {
        ChatRoomItemUiModel roomItem = this.roomItem;
        RoomProfileBinding it = roomItem.getProfile();
        // Without a profile, onEnter is not called, no list is queued and no activity starts.
        if (it != null) {
            onEnter.invoke(it);
            LogHub.getNetworkLog().d("ChatRoomItemView roomList = " + this.roomList);
            // An empty roomList skips queueing entirely, and startCylaRa then receives true
            // from isEmpty().
            if (!this.roomList.isEmpty()) {
                // This index is set below to roomItem's position in converted and stays -1 when
                // roomItem is not in it. It is passed on as is.
                int indexOf = -1;
                LiveListManager liveListManager = LiveListManager.INSTANCE;
                RoomListType.ChatList roomListType = RoomListType.ChatList.INSTANCE;
                LiveType liveType = LiveType.kAudioOnly;
                ArrayList converted = new ArrayList();
                for (Object element : this.roomList) {
                    ChatRoomItemUiModel chatRoomItemUiModel;
                    AvRoomItemUiModel alt;
                    // ChatRoomItemUiModel is tested first, so an element matching it goes through
                    // AvRoomItemMapper even if it also matches RoomItemUiModel.
                    if (element instanceof ChatRoomItemUiModel) {
                        chatRoomItemUiModel = (ChatRoomItemUiModel) element;
                    } else {
                        chatRoomItemUiModel = null;
                    }
                    if (chatRoomItemUiModel != null) {
                        alt = AvRoomItemMapper.INSTANCE.toAvRoomItemUiModel(chatRoomItemUiModel);
                    } else {
                        RoomItemUiModel roomItemUiModel;
                        if (element instanceof RoomItemUiModel) {
                            roomItemUiModel = (RoomItemUiModel) element;
                        } else {
                            roomItemUiModel = null;
                        }
                        if (roomItemUiModel != null) {
                            alt = LiveTypeMapper.INSTANCE.toRoomSnapshot(roomItemUiModel);
                        } else {
                            alt = null;
                        }
                    }
                    if (alt != null) {
                        // Only the first equal element counts, and the index is taken before the
                        // add, so it points at that element's slot in converted. Example: roomList
                        // [A, x, B], where x is of neither type and roomItem equals B, gives
                        // converted [A', B'] and index 1, not 2.
                        if (indexOf < 0 && this.roomItem.equals(element)) {
                            indexOf = converted.size();
                        }
                        converted.add(alt);
                    }
                }
                RoomListTagsCfgBinding empty = new RoomListTagsCfgBinding();
                // The list type and live type are fixed to ChatList and kAudioOnly, whatever the
                // elements are.
                liveListManager.joinLiveList(roomListType, liveType, converted, indexOf, pinnedOnly, this.trackingParams, empty);
            }
            // 2: pinned with icon, 1: pinned, 0: not pinned
            int pinnedLevel = 1;
            RoomRecTypeBinding recTypeValue = roomItem.getRecTypeValue();
            RoomRecTypeBinding pinned = RoomRecTypeBinding.ROOM_REC_TYPE_PINNED;
            // Example: a pinned recommendation with a non-empty room icon gives 2, a pinned one
            // with an empty icon gives 1, and any other type gives 0.
            boolean pinnedWithIcon = pinned == recTypeValue && roomItem.getRoomIcon().length() > 0;
            if (recTypeValue != pinned) {
                pinnedLevel = 0;
            } else if (pinnedWithIcon) {
                pinnedLevel = 2;
            }
            // This runs whether or not the list was queued. Only the profile, enterSource, a new
            // RoomOtherExtraInfo, pinnedLevel and roomList's emptiness vary between calls.
            CylaRaActivity.Launcher.start(this.context, it, this.enterSource, new RoomOtherExtraInfo(), 0L, 0, pinnedLevel, this.roomList.isEmpty(), -1, 0, 0L);
        }
        return Unit.INSTANCE;
    }
}
