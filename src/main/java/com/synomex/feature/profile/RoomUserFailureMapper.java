/*
 * Forwards an ApiResource.Failure to the room-user query's failure lambda in ProfileViewModel and
 * returns that lambda's result.
 */
package com.synomex.feature.profile;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class RoomUserFailureMapper implements Function1 {

    @Override
    public final Object invoke(Object failure) {
        return ProfileViewModel$queryRoomUserIsIn$1.invoke$lambda$0((ApiResource.Failure) failure);
    }

}
