/*
 * Uses the same index-dispatch Function0 pattern as the other initializers, where the final index
 * chosen at construction selects one branch of invoke. Branches return the "grpc" logger, fetch
 * the Sobot config with a false or true flag, build a package-name string, open the coin-records
 * page and send a tracking event, or just return Unit.
 */
package app.log;

import app.tracking.CodeType;
import app.tracking.EventSender;
import app.web2.H5UrlProvider;

import androidx.camera.core.impl.utils.a_2;

import com.obronix.im.onlineservice.OnlineServiceUtils;
import com.synomex.base.app.AppInfoData;
import com.synomex.base.utils.FeatureToggle;
import com.synomex.feature.dialog.share.ShareDialog;
import com.synomex.feature.main.ui.me.widget.MeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class GrpcInitializer implements Function0 {
    public final int index;

    public GrpcInitializer(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LogHub.getOrCreateLogger("grpc", "grpc");
            case 1:
                {
                    // Read only so that the utility class is initialised first.
                    kotlinx.coroutines.internal.c_2 scope = OnlineServiceUtils.scope;
                    // Index 1 passes false and index 2 passes true; apart from the scope read
                    // above, the two branches are the same.
                    OnlineServiceUtils.fetchSobotConfig(false);
                    return Unit.INSTANCE;
                }
            case 2:
                OnlineServiceUtils.fetchSobotConfig(true);
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                // With an empty suffix the result is the bare package name; otherwise the package
                // name, "-" and the suffix are passed to a_2.b.
                return FeatureToggle.getSuffix().length() == 0 ? AppInfoData.INSTANCE.getPackName() : a_2.b(AppInfoData.INSTANCE.getPackName(), "-", FeatureToggle.getSuffix());
            case 5:
                int i = ShareDialog.EMPTY_INDEX;
                return Unit.INSTANCE;
            case 6:
                // The page is opened before the Code4 event is sent.
                MeScreenKt.openWebPage(H5UrlProvider.COIN_RECORDS_URL, "5");
                EventSender.sendEvent(CodeType.Code4.INSTANCE);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
