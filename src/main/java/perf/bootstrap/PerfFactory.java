/*
 * Dagger factory that builds a new HostCacheBucket on every get(). It holds seven module providers
 * and takes one value from each on each call. Those values are cast to the constructor's types and
 * passed in a fixed order. There is no caching, so each call also asks every provider again.
 */
package perf.bootstrap;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import inject.ValueProvider;
import modules.AppModule;
import modules.ConfigModule;
import modules.FirstProviderModule;
import modules.HandleModule;
import modules.RemoteConfigModule;
import modules.SecondProviderModule;
import modules.SessionManagerModule;
import service.ServiceHandle;

public final class PerfFactory implements dagger.internal.d {
    public final AppModule appProvider;
    public final FirstProviderModule clockProvider;
    public final HandleModule executorProvider;
    public final RemoteConfigModule remoteConfigProvider;
    public final ConfigModule configProvider;
    public final SecondProviderModule sessionClockProvider;
    public final SessionManagerModule sessionManagerProvider;

    /**
     * The parameter order matches HostCacheBucket's constructor, so the generated wiring must
     * supply modules in exactly this sequence.
     */
    public PerfFactory(AppModule appModule, FirstProviderModule firstProviderModule, HandleModule handleModule, SecondProviderModule secondProviderModule, RemoteConfigModule remoteConfigModule, ConfigModule configModule, SessionManagerModule sessionManagerModule) {
        this.appProvider = appModule;
        this.clockProvider = firstProviderModule;
        this.executorProvider = handleModule;
        this.sessionClockProvider = secondProviderModule;
        this.remoteConfigProvider = remoteConfigModule;
        this.configProvider = configModule;
        this.sessionManagerProvider = sessionManagerModule;
    }

    @Override
    public final Object get() {
        com.google.firebase.f_2 app = (com.google.firebase.f_2) this.appProvider.get();
        ValueProvider firstProvider = (ValueProvider) this.clockProvider.get();
        ServiceHandle handle = (ServiceHandle) this.executorProvider.get();
        ValueProvider secondProvider = (ValueProvider) this.sessionClockProvider.get();
        RemoteConfigManager remoteConfigManager = (RemoteConfigManager) this.remoteConfigProvider.get();
        com.google.firebase.perf.config.a_2 config = (com.google.firebase.perf.config.a_2) this.configProvider.get();
        SessionManager sessionManager = (SessionManager) this.sessionManagerProvider.get();
        // Keep this argument order: the second and fourth arguments are both ValueProvider, so the
        // compiler would not catch a swap between them.
        HostCacheBucket instance = new HostCacheBucket(app, firstProvider, handle, secondProvider, remoteConfigManager, config, sessionManager);
        return instance;
    }
}
