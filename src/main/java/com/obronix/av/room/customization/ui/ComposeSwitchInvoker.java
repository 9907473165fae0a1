/*
 * Re-invokes one of four single-subject composables with a composer and a changed value. Kind 0
 * renders the avatar section. Kind 1 renders the background section. Kind 2 renders the mic
 * sticker button. Any other kind renders the album edit screen. Each branch casts the one stored
 * subject to the type its composable needs.
 */
package com.obronix.av.room.customization.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.avatar.model.AvatarItem;

import com.obronix.av.room.presentation.viewmodel.MicStickerViewModel;
import com.synomex.feature.main.ui.me.album.AlbumEditViewModel;
import com.synomex.feature.main.ui.me.album.UserAlbumEditActivityKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeSwitchInvoker implements Function2 {
   public final int kind;
   public final Object subject;
   public final int changed;

   /**
    * Argument order is changed, kind, subject; the subject must match the type the chosen branch
    * casts to.
    */
   public ComposeSwitchInvoker(int changed, int kind, Object subject) {
      this.kind = kind;
      this.subject = subject;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer)composerArg;
      // A non-Integer argument fails here, before any branch runs.
      Integer changedValue = (Integer)changedArg;
      switch(kind) {
      case 0: {
         // Each branch checks only that the argument is not null; its value is never read.
         changedValue.getClass();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         AvatarCustomizationScreenKt.AvatarCustomizationSection((AvatarItem.AvatarItemDefault)this.subject, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      case 1: {
         changedValue.getClass();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         BackgroundCustomizationScreenKt.BackgroundCustomizationSection((AvatarItem.ColorAvatarItem)this.subject, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      case 2: {
         // Unboxing throws on a null argument, the same outcome as getClass in the first two
         // branches.
         changedValue.intValue();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         com.obronix.av.room.presentation.screen.widget.MicStickerButtonKt.MicStickerButton((MicStickerViewModel)this.subject, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      // Kinds 3 and above all render the album edit screen.
      default: {
         changedValue.intValue();
         int updatedChanged = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
         UserAlbumEditActivityKt.UserAlbumEditScreen((AlbumEditViewModel)this.subject, composer, updatedChanged);
         return Unit.INSTANCE;
      }
      }
   }
}
