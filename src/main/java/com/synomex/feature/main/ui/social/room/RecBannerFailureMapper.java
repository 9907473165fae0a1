/*
 * Casts a failed banner request to ApiResource.Failure and returns whatever onRecBannerFailed from
 * the chat room banner fetch produces for it.
 */
package com.synomex.feature.main.ui.social.room;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class RecBannerFailureMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiResource.Failure apiResourceFailure = (ApiResource.Failure) obj;
        return ChatRoomViewModel$getRecBanner$1.onRecBannerFailed(apiResourceFailure);
    }
}
