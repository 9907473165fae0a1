/*
 * Supplies one of several room values, picked by the kind given at construction and recomputed on
 * every invoke rather than cached here.
 */
package com.obronix.av.room.service;

import com.obronix.im.onlineservice.OnlineServiceUtils;
import com.synomex.base.ext.PriceFormatKt;
import com.synomex.base.utils.SimInfoUtils;

import app.room.state.RoomControlState;

import kotlin.Unit;
import kotlin.f_2;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.H_2;
import kotlinx.coroutines.V_2;

public final class RoomLazyValueSupplier implements Function0 {
    public final int kind;

    public RoomLazyValueSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    f_2 controlState = RoomServiceHolder.controlState;
                    // Returns the RoomControlState class object itself, not an instance of it.
                    return RoomControlState.class;
                }
            case 1:
                // Gives the same number as kind 3, but as a String; the SIM country code goes to
                // toIntOrDefault together with 0.
                return String.valueOf(PriceFormatKt.toIntOrDefault(0, SimInfoUtils.getCountryCode()));
            case 2:
                return H_2.a(V_2.a);
            case 3:
                return PriceFormatKt.toIntOrDefault(0, SimInfoUtils.getCountryCode());
            default:
                // The default kind does work instead of computing a value: it sets the online
                // service to online and returns Unit.
                OnlineServiceUtils.setOnline(true);
                return Unit.INSTANCE;
        }
    }
}
