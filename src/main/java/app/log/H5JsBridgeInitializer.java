/*
 * Index-dispatch Function0 like its siblings, where the fixed index selects a branch of invoke.
 * Index 0 returns the "h5JsBridge" logger, 4 returns the default SIM value and 8 opens the upload
 * web page. Every other index, including negatives and values above 8, returns Unit.
 */
package app.log;

import app.web2.H5UrlProvider;

import com.synomex.base.utils.SimInfoUtils;
import com.synomex.feature.dialog.share.ShareDialog;
import com.synomex.feature.main.ui.me.widget.MeScreenKt;
import com.synomex.feature.main.ui.setting.SettingActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class H5JsBridgeInitializer implements Function0 {
    public final int index;

    public H5JsBridgeInitializer(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LogHub.getOrCreateLogger("h5JsBridge", "h5JsBridge");
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // getValue on the Kotlin Lazy computes the value on first use and returns the
                // cached value after that; the cast throws if that value is not a String.
                return (String) SimInfoUtils.defaultSimLazy.getValue();
            case 5:
                return Unit.INSTANCE;
            case 6:
                return Unit.INSTANCE;
            case 7:
                int i = ShareDialog.EMPTY_INDEX;
                return Unit.INSTANCE;
            case 8:
                int entryIndex = SettingActivity.ENTRY_INDEX;
                MeScreenKt.openWebPageDefault(H5UrlProvider.UPLOAD_URL);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
