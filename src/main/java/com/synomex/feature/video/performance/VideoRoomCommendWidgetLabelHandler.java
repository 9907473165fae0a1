/*
 * Casts its arguments to String and Integer and passes them, number first, to
 * VideoRoomCommendViewWidget$5.alwaysTrue, returning that result.
 */
package com.synomex.feature.video.performance;

import kotlin.jvm.functions.Function2;

public final class VideoRoomCommendWidgetLabelHandler implements Function2 {
    @Override
    public final Object invoke(Object textValue, Object numberValue) {
        String text = (String) textValue;
        return PauseVideoRoomCommendKt$VideoRoomCommendViewWidget$5.alwaysTrue(((Integer) numberValue).intValue(), text);
    }
}
