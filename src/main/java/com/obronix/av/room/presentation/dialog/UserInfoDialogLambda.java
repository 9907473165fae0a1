package com.obronix.av.room.presentation.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.presentation.activity.CylaRaViewModels;
import com.obronix.grpc.model.room.user.AudioUserInfoBinding;
import com.synomex.feature.dialog.guidelogin.GuideLoginDialogKt;
import com.synomex.feature.dialog.guidelogin.MeGuideLoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda that calls one of two composables again with the values captured at construction.
 * target and argument must match the variant's casts: CylaRaViewModels and AudioUserInfoBinding
 * for 0, and MeGuideLoginViewModel and Function0 otherwise. A mismatch throws ClassCastException
 * inside invoke.
 */
public final class UserInfoDialogLambda implements Function2 {
   // 0: user info dialog, otherwise: guide login dialog
   public final int variant;
   public final Object target;
   public final Object argument;
   public final int $flags;

   public UserInfoDialogLambda(Object target, int $flags, int variant, Object argument) {
      this.variant = variant;
      this.target = target;
      this.argument = argument;
      this.$flags = $flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      switch (variant) {
         case 0: {
            // Setting bit 0 forces the restarted call to run instead of skipping.
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
            AudioUserInfoBinding binding = (AudioUserInfoBinding) this.argument;
            UserInfoDialogKt.ShowUserInfoDialogView((CylaRaViewModels) this.target, binding, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = RecomposeScopeImplKt.updateChangedFlags(this.$flags | 1);
            GuideLoginDialogKt.MeGuideLoginDialog((MeGuideLoginViewModel) this.target, (Function0) this.argument,
                  composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
