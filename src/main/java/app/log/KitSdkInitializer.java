/*
 * Index-dispatch Function0: index 0 returns the "kitSDK" logger and 2 posts a GetUpdateConfig
 * event. Index 4 and the default branch each hand a videoweb route and 0 to C_2.b, and the
 * remaining indexes return Unit.
 */
package app.log;

import androidx.media3.exoplayer.analytics.C_2;

import com.synomex.common.eventbus.EventBus;
import com.synomex.base.common.eventbus.GetUpdateConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class KitSdkInitializer implements Function0 {
    public final int index;

    public KitSdkInitializer(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LogHub.getOrCreateLogger("kitSDK", "kitSDK");
            case 1:
                return Unit.INSTANCE;
            case 2:
                EventBus.post(GetUpdateConfig.INSTANCE);
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                C_2.b(0, "videoweb://videoHomeList");
                return Unit.INSTANCE;
            case 5:
                return Unit.INSTANCE;
            default:
                // The default covers index 6 and any negative or larger index, so all of them
                // trigger the memberPoints route.
                C_2.b(0, "videoweb://memberPoints");
                return Unit.INSTANCE;
        }
    }
}
