/*
 * Captures a Box scope, an index and the caller's change flags so that each call with a Composer
 * runs LiveCountdownBadge again with exactly those values and returns Unit.
 */
package com.obronix.av.room.presentation.screen.preapred.screen;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BoxContentComposable implements Function2 {

  public final BoxScopeInstance scope;
  public final int index;
  public final int changedFlags;

  public BoxContentComposable(BoxScopeInstance scope, int index, int changedFlags) {
    this.scope = scope;
    this.index = index;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changed) {
    Composer composer = (Composer) composerArg;
    ((Integer) changed).intValue();
    // The second invoke argument is only unboxed and then ignored; the stored flags get bit 1 set
    // before updateChangedFlags, and Compose reads that bit as a forced update.
    LiveCountdownBadgeKt.LiveCountdownBadge(
        this.scope,
        this.index,
        composer,
        RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1)
    );
    return Unit.INSTANCE;
  }

}
