/*
 * Adapts a Function1 callback: the argument is cast to ApiResource.Failure and handed to
 * LanguageActivity$LanguageScreen$1$2$1$1$1.onFailure, whose value is returned.
 */
package com.synomex.feature.main.ui.me.language;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class ApiFailureHandler implements Function1 {
   public Object invoke(Object result) {
      return LanguageActivity$LanguageScreen$1$2$1$1$1.onFailure((ApiResource.Failure)result);
   }
}
