/*
 * When kind is non-zero, opens the vehicle wall web page for userId through MeModuleService. When
 * kind is 0, invoke does nothing.
 */
package com.synomex.feature.profile;

import android.content.Context;

import app.web2.H5UrlProvider;

import com.api.MeModuleService;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VehicleWallAction implements Function0 {

    public final Context context;
    public final long userId;
    public final int kind;

    public VehicleWallAction(long userId, int kind, Context context) {
        this.kind = kind;
        this.context = context;
        this.userId = userId;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            MeModuleService service = MeModuleService.Locator.getService();
            // userId is appended as a decimal uid query value, so 42 gives index.html?uid=42,
            // before H5UrlProvider builds the final URL.
            String url = H5UrlProvider.buildUrl("/synomex-mobile/routine/vehicle_wall/index.html?uid=" + this.userId, true);
            MeModuleService.Navigation.openWeb(service, this.context, url);
        }
        return Unit.INSTANCE;
    }

}
