/*
 * Click action for choosing a language, built from a context and the Compose state holding the
 * selected language. It passes the app scope and a new LanguageActivity$LanguageScreen$1$2$1$1$1
 * holding that state to g_2.c, then calls LanguageUtil.changeLanguage with the context and the
 * selected value.
 */
package com.synomex.feature.main.ui.me.language;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.synomex.base.utils.AppDispatchers;
import com.synomex.base.utils.LanguageUtil;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.g_2;

public final class LanguageChangeAction implements Function0 {
   public final Context context;
   public final MutableState selectedLanguage;

   public LanguageChangeAction(Context context, MutableState selectedLanguage) {
      this.context = context;
      this.selectedLanguage = selectedLanguage;
   }

   public Object invoke() {
      MutableState selectedLanguage = this.selectedLanguage;
      // The MutableState object itself is handed over, not its current value, so that object reads
      // the state on its own.
      g_2.c(AppDispatchers.appScope(), null, null, new LanguageActivity$LanguageScreen$1$2$1$1$1(selectedLanguage, null), 3);
      Locale locale = LanguageUtil.locale;
      // The state must hold a String, or this cast throws ClassCastException.
      String language = (String)selectedLanguage.getValue();
      LanguageUtil.changeLanguage(this.context, language);
      return Unit.INSTANCE;
   }
}
