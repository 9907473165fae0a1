/*
 * Wraps one of two no-argument actions, chosen by kind when the object is built; each opens a web
 * destination from the stored context and returns Unit. Kind 0 looks up the me-module service and
 * opens the grade page URL built for the default H5 source. Any other kind fetches a login
 * navigator from the service registry and, only when one comes back, opens the login dialog aimed
 * at the audio ranking URL.
 */
package com.obronix.av.room.presentation.dialog.screen.widget;

import android.content.Context;

import app.log.LogHub;
import app.navigation.LoginNavigator;
import app.service.ServiceRegistry;
import app.web2.H5Source;
import app.web2.H5UrlProvider;

import com.api.MeModuleService;
import com.obronix.stat.mtd.LiveChatroomEnterSource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RoomDialogAction implements Function0 {
    /**
     * Picks the branch in invoke: 0 opens the grade page, and every other value opens the ranking
     * login dialog.
     */
    public final int kind;
    public final Context context;

    public RoomDialogAction(Context context, int i) {
        this.kind = i;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MeModuleService.Companion.getClass();
                MeModuleService service = MeModuleService.ServiceLocator.getService();
                H5UrlProvider h5UrlProvider = H5UrlProvider.INSTANCE;
                MeModuleService.WebLinkHelper.openWebLink(service, this.context, h5UrlProvider.buildGradeUrl(H5Source.DefaultSource.INSTANCE));
                return Unit.INSTANCE;
            default:
                LoginNavigator loginNavigator = null;
                // A failing registry lookup is logged and its stack trace printed instead of being
                // rethrown, so the navigator stays null and the dialog step below is skipped.
                try {
                    loginNavigator = (LoginNavigator) ServiceRegistry.getService(LoginNavigator.class);
                } catch (Exception e) {
                    LogHub.getMainLog().i("MainModuleService 获取失败");
                    e.printStackTrace();
                }
                LoginNavigator loginNavigator2 = loginNavigator;
                if (loginNavigator2 != null) {
                    loginNavigator2.createLoginDialog(this.context, H5UrlProvider.buildRankingUrl(LiveChatroomEnterSource.AudioRanking.instance.sourceCode, 7, false), 150, 16, false, false);
                }
                return Unit.INSTANCE;
        }
    }
}
