/*
 * Holds three untyped payloads and a renderKey that picks the composable to call when invoked with
 * a Composer. Key 0 renders RecommendedRooms from a live-end recommendation response, a rooms
 * response and a callback. Any other key renders ChatRoomViewScreen from a modifier and two view
 * models. Each branch casts the payloads to the types its callee needs.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.obronix.grpc.model.room.LiveEndRecRoomRspBinding;
import com.obronix.grpc.model.room.RecRoomsRspBinding;
import com.synomex.feature.main.ui.social.room.ChatRoomSquareScreenKt;
import com.synomex.feature.main.ui.social.room.ChatRoomViewModel;
import com.synomex.feature.main.ui.social.vm.SocialSquareViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RoomListRenderer implements Function2 {
    /**
     * renderKey gives each payload slot a different meaning, so the caller must fill the slots to
     * match the key or invoke throws ClassCastException.
     */
    public final int renderKey;
    public final Object payload;
    public final Object secondaryPayload;
    public final Object thirdPayload;
    public final int renderFlags;

    public RoomListRenderer(Object payload, 
        Object secondaryPayload, 
        Object thirdPayload, 
        int renderFlags, 
        int renderKey) {
        this.renderKey = renderKey;
        this.payload = payload;
        this.secondaryPayload = secondaryPayload;
        this.thirdPayload = thirdPayload;
        this.renderFlags = renderFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int key = renderKey;
        Composer p1_c = (Composer) p1;
        ((Integer) p2).getClass();
        switch (key) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
                AudienceLiveEndScreenKt.RecommendedRooms((LiveEndRecRoomRspBinding) payload,
                    (RecRoomsRspBinding) secondaryPayload, (Function0) thirdPayload, p1_c, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
                // The slots are reordered for this call: thirdPayload is the Modifier, payload is
                // the ChatRoomViewModel and secondaryPayload is the SocialSquareViewModel, and the
                // flags come first.
                ChatRoomSquareScreenKt.ChatRoomViewScreen(changed2, p1_c, (Modifier) thirdPayload,
                    (ChatRoomViewModel) payload, (SocialSquareViewModel) secondaryPayload);
                return Unit.INSTANCE;
        }
    }
}
