/*
 * Replays one of two composables, chosen by mode. Mode 0 treats the payload as a click callback
 * for ClickableAction, and any other mode treats it as the title string for SettingTitleText.
 */
package com.obronix.av.room.presentation.screen.preapred.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.synomex.feature.main.ui.setting.SettingComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SettingSwitchComposeWrapper implements Function2 {

  public final int mode;
  public final Object payload;
  public final int changedFlags;

  /**
   * Argument order differs from field order: flags come first, then mode, then payload. The
   * payload's runtime type must fit the mode, or the cast in invoke throws ClassCastException.
   */
  public SettingSwitchComposeWrapper(int changedFlags, int mode, Object payload) {
    this.mode = mode;
    this.payload = payload;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changed) {
    int mode = this.mode;
    Composer composer = (Composer) composerArg;
    ((Integer) changed).intValue();
    // Both branches apply the same flag update, setting bit 1 on the stored flags before
    // updateChangedFlags; only the callee and the payload cast differ.
    switch (mode) {
      case 0: {
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PrepareLiveScreenKt.ClickableAction((Function0) payload, composer, changedFlags2);
        return Unit.INSTANCE;
      }
      default: {
        int changedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SettingComponentsKt.SettingTitleText((String) payload, composer, changedFlags3);
        return Unit.INSTANCE;
      }
    }
  }
}
