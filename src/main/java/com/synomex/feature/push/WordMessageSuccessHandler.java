/*
 * Casts its argument to ApiResource.Success and returns what the static onSuccess yields; another
 * type throws ClassCastException.
 */
package com.synomex.feature.push;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

// Обработчик успешного ответа в WordMessageRegister.show.
public final class WordMessageSuccessHandler implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object r) {
        return WordMessageRegister$show$1$1$1.onSuccess((ApiResource.Success) r);
    }
}
