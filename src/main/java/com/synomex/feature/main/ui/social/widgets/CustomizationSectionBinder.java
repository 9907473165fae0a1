/*
 * Takes two Numbers and reports a ShowEvent.HomeBannerShow through LiveRoomStats.reportButtonL. It
 * passes the first as an int and the second as its decimal string, with the default source and an
 * empty string.
 */
package com.synomex.feature.main.ui.social.widgets;

import app.tracking.LiveRoomStats;
import app.codes.ShowEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CustomizationSectionBinder implements Function2 {
    @Override
    public Object invoke(Object p1, Object p2) {
        int p1Int = ((Number) p1).intValue();
        // Any Number is accepted and truncated by intValue; for example 42 becomes the text "42"
        // below.
        int p2Int = ((Number) p2).intValue();
        LiveRoomStats.reportButtonL(new ShowEvent.HomeBannerShow(p1Int, String.valueOf(p2Int), ShowEvent.Source.Default.INSTANCE, ""));
        return Unit.INSTANCE;
    }
}
