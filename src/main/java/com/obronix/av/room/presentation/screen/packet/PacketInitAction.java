/*
 * Its result depends on caseIndex. Index 1 returns a GiftPanelApiService proxy built by
 * GrpcManager. Index 2 logs a message and stores false in a DeviceInfoCache boolean property.
 * Index 0 or any other value only returns Unit.
 */
package com.obronix.av.room.presentation.screen.packet;

import com.obronix.grpc.api.GiftPanelApiService;
import com.synomex.base.db.mkv.DeviceInfoCache;
import com.synomex.base.grpc.GrpcManager;

import app.log.LogHub;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PacketInitAction implements Function0
{
    public final int caseIndex;

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                return Unit.INSTANCE;
            }
            case 1: {
                final GrpcManager instance = GrpcManager.INSTANCE;
                // This branch returns the proxy rather than Unit, so a caller using index 1
                // receives a service object.
                return (GiftPanelApiService)GrpcManager.createProxy(GiftPanelApiService.class);
            }
            case 2: {
                LogHub.getMainLog().i("MainPageWorkFlow onCompleted()");
                DeviceInfoCache.instance.getClass();
                DeviceInfoCache.booleanDelegate.setValue(Boolean.FALSE, DeviceInfoCache.propertyDelegates[37]);
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
    
    public PacketInitAction(final int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
