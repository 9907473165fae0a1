/*
 * No-argument click action for an audio room card. It passes the captured context, dialog state,
 * room profile, room list and view model to ForYouRoomWidget.enterRoom, tagged with the
 * AudioForYou entry source. It then hides the card through the shared visibility state. All inputs
 * are fixed at construction, so every invocation acts on the same room and list.
 */
package com.synomex.feature.main.ui.foryou.widget;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.stat.mtd.LiveChatroomEnterSource;
import com.synomex.feature.main.ui.foryou.ForYouViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AudioForYouEnterRoomAction implements Function0 {
    public final Context $context;
    public final MutableState $dialogState$delegate;
    public final RoomProfileBinding $roomProfile;
    public final List $rooms;
    public final ForYouViewModel $forYouViewModel;
    public final MutableState $isVisible$delegate;

    public AudioForYouEnterRoomAction(Context context, MutableState mutableState, RoomProfileBinding roomProfileBinding, List list, ForYouViewModel forYouViewModel, MutableState mutableState2) {
        this.$context = context;
        this.$dialogState$delegate = mutableState;
        this.$roomProfile = roomProfileBinding;
        this.$rooms = list;
        this.$forYouViewModel = forYouViewModel;
        this.$isVisible$delegate = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Room entry runs first; if enterRoom throws, the visibility flag keeps its old value.
        ForYouRoomWidget.enterRoom(this.$context, LiveChatroomEnterSource.AudioForYou.INSTANCE, this.$dialogState$delegate, this.$roomProfile, this.$rooms, this.$forYouViewModel);
        // Writing false into the shared MutableState is what hides the caller's UI, because
        // Compose observes the write and recomposes.
        this.$isVisible$delegate.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
