/*
 * Routes a failed square banner request: the argument is cast to ApiResource.Failure, handed to
 * logRecBannerFailure, and its return value is passed back.
 */
package com.synomex.feature.main.ui.social.vm;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class SquareRecBannerFailureMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiResource.Failure apiResourceFailure = (ApiResource.Failure) obj;
        return SocialSquareViewModel$getRecBanner$1.logRecBannerFailure(apiResourceFailure);
    }
}
