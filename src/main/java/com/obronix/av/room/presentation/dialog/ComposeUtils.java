/*
 * Gathers four unrelated helpers: a FeatureManager callback that forwards its enabled flag, a
 * string concatenation, and two helpers that first pass a Modifier built from companion and size
 * to SpacerKt. One of those then returns a value from StringResources_androidKt for resId. The
 * other passes two booleans to the composer, first before second.
 */
package com.obronix.av.room.presentation.dialog;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import com.facebook.appevents.AppEventsManager$start$1;
import com.facebook.internal.FeatureManager;

public final class ComposeUtils implements FeatureManager.Callback {
   @Override
   public void onCompleted(boolean enabled) {
      AppEventsManager$start$1.g(enabled);
   }

   public static String concat(String prefix, StringBuilder suffix) {
      // append(Object) goes through String.valueOf, so a null suffix adds the text "null" and
      // concat("a", new StringBuilder("b")) gives "ab".
      return new StringBuilder(prefix).append((Object) suffix).toString();
   }

   public static String addSpacerAndGetString(Modifier.Companion companion, float size, ComposerImpl spacerComposer, int resId, ComposerImpl stringComposer) {
      SpacerKt.a(spacerComposer, SizeKt.u(companion, size));
      return StringResources_androidKt.b(stringComposer, resId);
   }

   public static void addSpacerWithFlags(Modifier.Companion companion, float size, ComposerImpl composer, boolean first, boolean second) {
      SpacerKt.a(composer, SizeKt.h(companion, size));
      composer.X(first);
      composer.X(second);
   }
}
