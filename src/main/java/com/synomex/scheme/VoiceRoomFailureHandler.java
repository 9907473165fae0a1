/*
 * Forwards a Kotlin function call to the voice-room failure reporter, casting its argument to
 * ApiResource.Failure and returning the reporter's result.
 */
package com.synomex.scheme;

import com.lanvalix.cake.core.ApiResource;

import kotlin.jvm.functions.Function1;

public final class VoiceRoomFailureHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return VoiceRoomSchemeHandler$handle$2$1.reportFailure((ApiResource.Failure) obj);
    }
}
