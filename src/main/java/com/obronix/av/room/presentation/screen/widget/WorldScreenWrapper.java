/*
 * Holds one payload and a screenId that picks a banner to render when invoked with a Composer. Id
 * 0 renders FreeGiftBanner with the payload as RoomViewModels, and any other id renders
 * UserUpgradeBanner with the payload as a Banner.UserUpgradeBanner.
 */
package com.obronix.av.room.presentation.screen.widget;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.obronix.av.room.model.Banner;
import com.obronix.av.room.presentation.screen.world.UserUpgradeBannerKt;

import app.viewmodels.RoomViewModels;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WorldScreenWrapper implements Function2 {
    public final int screenId;
    /**
     * payload is cast differently in each branch, so its type must match screenId or invoke throws
     * ClassCastException.
     */
    public final Object payload;
    public final int renderFlags;

    public WorldScreenWrapper(int renderFlags, 
        int screenId, 
        Object payload) {
        this.screenId = screenId;
        this.payload = payload;
        this.renderFlags = renderFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object item = payload;
        int id = screenId;
        Composer p1_c = (Composer) p1;
        ((Integer) p2).intValue();
        switch (id) {
            case 0:
                int changed = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
                FreeGiftBannerKt.FreeGiftBanner((RoomViewModels) item, p1_c, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(renderFlags | 1);
                UserUpgradeBannerKt.UserUpgradeBanner((Banner.UserUpgradeBanner) item, p1_c, changed2);
                return Unit.INSTANCE;
        }
    }
}
