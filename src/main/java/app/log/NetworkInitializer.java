/*
 * Index-dispatch Function0: index 0 returns the "app"/"network" logger and 2 returns the region
 * from the account store's user info. The default branch opens the coin-records page, and indexes
 * 1, 3 and 4 return Unit.
 */
package app.log;

import app.web2.H5UrlProvider;

import com.synomex.base.db.mkv.AccountManager;
import com.synomex.feature.main.ui.me.widget.MeScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkInitializer implements Function0 {
    public final int index;

    public NetworkInitializer(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LogHub.getOrCreateLogger("app", "network");
            case 1:
                return Unit.INSTANCE;
            case 2:
                return AccountManager.INSTANCE.getUserInfoMkv().getUserInfo().getRegion();
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                // Reached by index 5 and by any negative or larger index.
                MeScreenKt.openWebPage(H5UrlProvider.COIN_RECORDS_URL, "5");
                return Unit.INSTANCE;
        }
    }
}
