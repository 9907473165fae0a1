/*
 * Click action that builds a RoomProfileBinding from a room session and launches CylaRaActivity
 * through its Launcher. The room id, host uid and live type come from the session. Privacy comes
 * from the isPrivate flag given at construction, not from the session.
 */
package com.synomex.feature.main.ui.me.relation;

import android.content.Context;

import com.obronix.av.room.model.RoomOtherExtraInfo;
import com.obronix.av.room.presentation.activity.CylaRaActivity;
import com.obronix.grpc.model.room.LiveTypeBinding;
import com.obronix.grpc.model.room.RoomPrivacyBinding;
import com.obronix.grpc.model.room.RoomProfileBinding;
import com.obronix.grpc.model.room.RoomSessionBinding;
import com.obronix.stat.mtd.LiveChatroomEnterSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OpenRoomAction implements Function0 {
   public final Context context;
   public final RoomSessionBinding roomSession;
   public final boolean isPrivate;
   public final LiveChatroomEnterSource enterSource;

   public OpenRoomAction(Context context, RoomSessionBinding roomSession, boolean isPrivate, LiveChatroomEnterSource enterSource) {
      this.context = context;
      this.roomSession = roomSession;
      this.isPrivate = isPrivate;
      this.enterSource = enterSource;
   }

   public Object invoke() {
      RoomSessionBinding roomSession = this.roomSession;
      long roomId = roomSession.getRoomId();
      // The session's uid becomes the host uid of the profile.
      long uid = roomSession.getUid();
      LiveTypeBinding liveType = roomSession.getLiveTypeValue();
      RoomPrivacyBinding privacy;
      // A true flag maps to PRIVATE and false maps to OPENING. No other privacy value can come out
      // of this branch.
      if (this.isPrivate) {
         privacy = RoomPrivacyBinding.PRIVATE;
      } else {
         privacy = RoomPrivacyBinding.OPENING;
      }

      RoomProfileBinding profile = new RoomProfileBinding();
      profile.setHostUid(uid); profile.setRoomId(roomId); profile.setPrivacyValue(privacy); profile.setLiveTypeValue(liveType);
      // Only the context, profile and enter source vary. The other arguments are fixed literals
      // plus a freshly constructed RoomOtherExtraInfo, so they are the same on every click.
      CylaRaActivity.Launcher.start(this.context, profile, this.enterSource, new RoomOtherExtraInfo(), 0L, 0, 0, true, -1, 0, 0L);
      return Unit.INSTANCE;
   }
}
