/*
 * Casts its argument to ApiResource.Failure and returns the static onFailure result; another type
 * throws ClassCastException.
 */
package com.synomex.feature.search.video;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

// Обработчик ошибки в VideoSearchViewModel.getPeopleSearching.
public final class PeopleSearchFailureHandler implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object r) {
        return VideoSearchViewModel$getPeopleSearching$1.onFailure((ApiResource.Failure) r);
    }
}
