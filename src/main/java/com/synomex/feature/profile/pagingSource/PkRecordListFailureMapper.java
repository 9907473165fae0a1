/*
 * Casts its argument to ApiResource.Failure and returns the result of the static onFailure
 * unchanged; any other argument type throws ClassCastException.
 */
package com.synomex.feature.profile.pagingSource;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

// Обработчик ошибки при загрузке списка PK-записей.
public final class PkRecordListFailureMapper implements Function1<Object, Object> {
    @Override
    public final Object invoke(Object r) {
        return CarListPagerSource$loadPkRecordList$2$1.onFailure((ApiResource.Failure) r);
    }
}
