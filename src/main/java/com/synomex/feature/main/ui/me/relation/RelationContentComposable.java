/*
 * Recomposition callback for one relation list entry. It stores every argument of
 * RelationCards.RelationContent. When Compose invokes it with a Composer, it calls that function
 * again with the same user, index, room session, privacy flag, enter source, page type and the
 * three click actions. The changed mask goes through updateChangedFlags, while the defaults mask
 * is passed on as stored.
 */
package com.synomex.feature.main.ui.me.relation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.grpc.model.room.RoomSessionBinding;
import com.obronix.grpc.model.user.UserInfoBinding;
import com.obronix.stat.mtd.LiveChatroomEnterSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class RelationContentComposable implements Function2 {
   public final UserInfoBinding user;
   public final int index;
   public final RoomSessionBinding roomSession;
   public final boolean isPrivateRoom;
   public final LiveChatroomEnterSource enterSource;
   public final PageType pageType;
   public final Function0 onClick;
   public final Function0 onPrimaryAction;
   public final Function0 onSecondaryAction;
   public final int changed;
   /**
    * Mask of parameters left at their default values. It is forwarded to RelationContent without
    * change.
    */
   public final int defaults;

   public RelationContentComposable(UserInfoBinding user, int index, RoomSessionBinding roomSession, boolean isPrivateRoom, LiveChatroomEnterSource enterSource, PageType pageType, Function0 onClick, Function0 onPrimaryAction, Function0 onSecondaryAction, int changed, int defaults) {
      this.user = user;
      this.index = index;
      this.roomSession = roomSession;
      this.isPrivateRoom = isPrivateRoom;
      this.enterSource = enterSource;
      this.pageType = pageType;
      this.onClick = onClick;
      this.onPrimaryAction = onPrimaryAction;
      this.onSecondaryAction = onSecondaryAction;
      this.changed = changed;
      this.defaults = defaults;
   }

   /**
    * The Int argument Compose passes is converted but not used. The captured changed field drives
    * the flags.
    */
   public Object invoke(Object composerObject, Object changedObject) {
      Composer composer = (Composer)composerObject;
      ((Number)changedObject).intValue();
      UserInfoBinding user = this.user;
      int index = this.index;
      RoomSessionBinding roomSession = this.roomSession;
      boolean isPrivateRoom = this.isPrivateRoom;
      LiveChatroomEnterSource enterSource = this.enterSource;
      PageType pageType = this.pageType;
      Function0 onClick = this.onClick;
      Function0 onPrimaryAction = this.onPrimaryAction;
      Function0 onSecondaryAction = this.onSecondaryAction;
      // Bit 0 is set before the flags are updated. For example, a captured changed of 8 becomes 9.
      int flags = this.changed | 1;
      RelationCards.RelationContent(user, index, roomSession, isPrivateRoom, enterSource, pageType, onClick, onPrimaryAction, onSecondaryAction, composer, RecomposeScopeImplKt.updateChangedFlags(flags), this.defaults);
      return Unit.INSTANCE;
   }
}
