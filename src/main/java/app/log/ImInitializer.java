/*
 * Index-dispatch Function0: index 0 returns a logger under "app" with tag "im", index 3 returns
 * the app's semantic version as a String, and every other index returns Unit.
 */
package app.log;

import com.synomex.base.app.AppInfoData;
import com.synomex.feature.dialog.share.ShareDialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ImInitializer implements Function0 {
    public final int index;

    public ImInitializer(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LogHub.getOrCreateLogger("app", "im");
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                // The version is read and converted on every call, so the result follows the
                // current AppInfoData value.
                return String.valueOf(AppInfoData.INSTANCE.getSemanticVersion());
            case 4:
                int i = ShareDialog.EMPTY_INDEX;
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
