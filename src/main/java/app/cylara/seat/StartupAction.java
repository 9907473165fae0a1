/*
 * Bundles no-argument startup callbacks keyed by kind. Most kinds do nothing and return Unit; kind
 * 1 writes a network log line, and kinds 4 and 5 return a value instead of Unit.
 */
package app.cylara.seat;

import com.obronix.grpc.api.ApiSvrConfigService;
import com.synomex.base.app.AppInfoData;
import com.synomex.base.grpc.GrpcManager;
import com.obronix.liveness.core.FaceModuleStats;
import app.log.LogHub;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartupAction implements Function0 {
    public final int kind;

    public StartupAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                return unit;
            case 1:
                LogHub.getNetworkLog().i("Score TimerCompleted: ");
                return unit;
            case 2:
                return unit;
            case 3:
                return unit;
            case 4:
                FaceModuleStats faceModuleStats = FaceModuleStats.INSTANCE;
                Object companion = AppInfoData.Companion.INSTANCE;
                // Returns the GPS version that FaceModuleStats reports for the application context
                // held by AppInfoData, so callers of kind 4 receive that object rather than Unit.
                return faceModuleStats.getGPSVersion(AppInfoData.AppContextHolder.getAppContext());
            case 5:
                // Kind 5 yields a gRPC proxy for ApiSvrConfigService created through GrpcManager.
                return GrpcManager.createProxy(ApiSvrConfigService.class);
            case 6:
                return unit;
            default:
                return unit;
        }
    }
}
