/*
 * Maps a failed prize-room fetch by casting the argument to ApiResource.Failure and returning what
 * onAudioPrizeFailure returns. Any other argument type throws ClassCastException.
 */
package com.synomex.feature.main.ui.social.room;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class CylaRaPrizeFailureMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ApiResource.Failure apiResourceFailure = (ApiResource.Failure) obj;
        return RoomRealTimeDataSource$fetchCylaRaPrizeRoomData$1.onAudioPrizeFailure(apiResourceFailure);
    }
}
