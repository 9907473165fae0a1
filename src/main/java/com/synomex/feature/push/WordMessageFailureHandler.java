/*
 * Casts its argument to ApiResource.Failure and returns what the static onFailure yields; another
 * type throws ClassCastException.
 */
package com.synomex.feature.push;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

// Обработчик ошибки в WordMessageRegister.show.
public final class WordMessageFailureHandler implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object r) {
        return WordMessageRegister$show$1$1$1.onFailure((ApiResource.Failure) r);
    }
}
