/*
 * Packs several unrelated zero-argument actions into one Function0, with the constructor's index
 * choosing which branch invoke runs. The index is final, so an instance always runs the same
 * branch. Branches return a logger, a Regex, a gRPC proxy, an APM sampler or Unit.
 */
package app.log;

import com.obronix.grpc.api.ApiRelationService;
import com.synomex.base.common.workflow.WorkflowLog;
import com.synomex.base.grpc.GrpcManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

import libx.apm.stat.sample.LibxApmStatSampler;
import libx.apm.stat.sample.frequency.SampleFrequencyConfig;

public final class AppInitializer implements Function0 {
    public final int index;

    public AppInitializer(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return LogHub.getOrCreateLogger("app", "app");
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return new Regex("^(25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]?\\d)(\\.(25[0-5]|2[0-4]\\d|1\\d{2}|[1-9]?\\d)){3}$");
            case 4:
                WorkflowLog.log("onFailed");
                return Unit.INSTANCE;
            case 5:
                return (ApiRelationService) GrpcManager.INSTANCE.createProxy(ApiRelationService.class);
            default:
                // Reached by index 6 and by any negative or larger index.
                return new LibxApmStatSampler(new SampleFrequencyConfig(true, true, 100, true, 100));
        }
    }
}
