/*
 * Maps interface classes to lists of implementation instances, which loadLazy registers in code
 * and getService and getServices read back. The first lookup from any thread runs loadLazy once
 * under a lock, and later reads go straight to the map. A class with nothing registered falls back
 * to java.util.ServiceLoader, so the registry takes precedence only for the types it binds.
 * SchemeRouter builds its handler table from getServices(ISchemeHandler::class.java).
 */
package app.service

import androidx.compose.runtime.internal.StabilityInferred
import app.launcher.ActivityLauncherImpl
import app.log.LogHub
import me.MeModuleServiceImpl
import app.navigation.ActivityLauncher
import app.navigation.AdsModuleService
import app.navigation.ChatroomEnterNavigator
import app.navigation.ChatroomEventReporter
import app.navigation.ConfigFetcher
import app.navigation.LoginNavigator
import app.navigation.MainNavigator
import app.navigation.UploadContract
import app.room.nav.RoomNavigator
import app.stat.HeartBeatInitializer
import app.webbridge.PreviewResourceBridge
import com.api.MeModuleService
import com.obronix.av.zego.ZegoInitializer
import com.obronix.im.im.ChatPageNavigator
import com.synomex.MainModuleImpl
import com.synomex.advertise.AdManagerImpl
import com.synomex.base.common.initializer.IModuleInitializer
import com.synomex.base.route.scheme.ISchemeHandler
import com.synomex.base.stat.AppHeartBeatInitializer
import com.synomex.base.web.JSInvoke
import com.synomex.common.moduleImpl.ModuleInitImpl
import com.synomex.common.moduleImpl.UploadManagerImpl
import com.synomex.scheme.AgencyInviteSchemeHandler
import com.synomex.scheme.BoundAccountSchemeHandler
import com.synomex.scheme.CallRechargeSchemeHandler
import com.synomex.scheme.ChatListSchemeHandler
import com.synomex.scheme.CoinCenterSchemeHandler
import com.synomex.scheme.CreateChatRoomSchemeHandler
import com.synomex.scheme.DeliveryDetailRoomSchemeHandler
import com.synomex.scheme.DetailRoomSchemeHandler
import com.synomex.scheme.DiamondCenterSchemeHandler
import com.synomex.scheme.EditProfileSchemeHandler
import com.synomex.scheme.EmailBoundTaskPageSchemeHandler
import com.synomex.scheme.EmailBoundTaskSchemeHandler
import com.synomex.scheme.FeedbackSchemeHandler
import com.synomex.scheme.ForYouSchemeHandler
import com.synomex.scheme.LiveListSchemeHandler
import com.synomex.scheme.LoginSchemeHandler
import com.synomex.scheme.MeSchemeHandler
import com.synomex.scheme.MemberPointsSchemeHandler
import com.synomex.scheme.MessageDetailSchemeHandler
import com.synomex.scheme.MyLookSchemeHandler
import com.synomex.scheme.OfficialNotifyListSchemeHandler
import com.synomex.scheme.OtherWebUrlSchemeHandler
import com.synomex.scheme.PhoneAccountPageSchemeHandler
import com.synomex.scheme.PrepareLiveRoomPageSchemeHandler
import com.synomex.scheme.ProfileSchemeHandler
import com.synomex.scheme.RelationPageSchemeHandler
import com.synomex.scheme.RoomListSchemeHandler
import com.synomex.scheme.SubscriptionListSchemeHandler
import com.synomex.scheme.UserBindSchemeHandler
import com.synomex.scheme.UserTaskCenterSchemeHandler
import com.synomex.scheme.VideoHomeListSchemeHandler
import com.synomex.scheme.VideoSchemeHandler
import com.synomex.scheme.VideoWebSchemeHandler
import com.synomex.scheme.VoiceRoomSchemeHandler
import com.synomex.feature.profile.ProfileNavigator
import java.util.ServiceLoader

@StabilityInferred(parameters = 0)
internal object ServiceRegistry {
    /**
     * Keyed by the exact Class passed to register, so a lookup by a supertype or subtype finds
     * nothing here. Each list keeps registration order, which decides what getService returns.
     */
    private val services: MutableMap<Class<*>, MutableList<Any>> = mutableMapOf()
    /**
     * Guards only the one-time load; register and the map reads take no lock.
     */
    private val lock = Any()
    /**
     * Volatile, so a thread that reads true also sees the map entries that loadLazy wrote before
     * the flag was set.
     */
    @Volatile
    private var initialized = false
    /**
     * Set once and never cleared; it matters only while initialized is still false.
     */
    private var loading = false

    /**
     * Appends rather than replaces. Registering a class twice keeps both instances, and getService
     * still returns the first.
     */
    fun <T : Any> register(klass: Class<T>, service: T) {
        services.getOrPut(klass) { mutableListOf() }.add(service)
    }

    @JvmStatic
    fun <T : Any> getService(service: Class<T>): T? {
        // Returns the earliest registered instance, else the first ServiceLoader result, else
        // null.
        return getServices(service).firstOrNull()
    }

    @JvmStatic
    fun <T : Any> getServices(service: Class<T>): List<T> {
        // Used only in the log line; canonicalName is null for local or anonymous classes.
        val clsName = service.canonicalName

        // Double-checked initialization. The loading flag is set before loadLazy runs, so a nested call
        // from the same thread skips loading instead of recursing, and it sees only what has been
        // registered so far.
        if (!initialized) {
            // Other threads block here until loading finishes, then see initialized as true and
            // skip the load.
            synchronized(lock) {
                if (!initialized && !loading) {
                    loading = true
                    loadLazy()
                    initialized = true
                }
            }
        }

        // Builds a new list on each call. The unchecked cast holds because register only accepts a
        // T for a Class<T> key.
        val injectedServices = services[service]?.map { it as T }

        // An absent entry and an empty list both fall through to ServiceLoader.
        if (!injectedServices.isNullOrEmpty()) {
            LogHub.getMainLog().d("loadAll: inject service = $clsName, size = ${injectedServices.size}")
            return injectedServices
        }

        // Each call creates a new ServiceLoader that instantiates providers from META-INF/services
        // entries, so these results are neither cached nor shared between calls.
        return ServiceLoader.load(service).toList()
    }


    /**
     * Public, so calling it directly registers every instance again and doubles each list;
     * getServices calls it only once.
     */
    fun loadLazy() {
        LogHub.getMainLog().d("XServiceLoader", "loadLazy: load service")
        // Each line binds one interface to one new instance, created at the first lookup rather
        // than at app start. For example, getService(ChatroomEventReporter::class.java) returns
        // this ChatPageNavigator.
        register(ChatroomEnterNavigator::class.java, RoomNavigator())
        register(JSInvoke::class.java, PreviewResourceBridge())
        register(IModuleInitializer::class.java, ZegoInitializer())
        register(ChatroomEventReporter::class.java, ChatPageNavigator())
        register(AdsModuleService::class.java, AdManagerImpl())
        register(ActivityLauncher::class.java, ActivityLauncherImpl())
        register(HeartBeatInitializer::class.java, AppHeartBeatInitializer())
        val meModuleService = MeModuleService.ServiceLocator
        register(MeModuleService::class.java, MeModuleServiceImpl())

        //upload 模块实现
        register(UploadContract::class.java, ModuleInitImpl())
        register(ConfigFetcher::class.java, UploadManagerImpl())

        register(LoginNavigator::class.java, MainModuleImpl())

        // The order of these handlers matters only when two share a scheme, because SchemeRouter
        // then keeps the later one.
        register(ISchemeHandler::class.java, ChatListSchemeHandler())
        register(ISchemeHandler::class.java, VideoSchemeHandler())
        register(ISchemeHandler::class.java, PhoneAccountPageSchemeHandler())
        register(ISchemeHandler::class.java, MeSchemeHandler())
        register(ISchemeHandler::class.java, RoomListSchemeHandler())
        register(ISchemeHandler::class.java, CoinCenterSchemeHandler())
        register(ISchemeHandler::class.java, UserBindSchemeHandler())
        register(ISchemeHandler::class.java, OtherWebUrlSchemeHandler())
        register(ISchemeHandler::class.java, OfficialNotifyListSchemeHandler())
        register(ISchemeHandler::class.java, DeliveryDetailRoomSchemeHandler())
        register(ISchemeHandler::class.java, AgencyInviteSchemeHandler())
        register(ISchemeHandler::class.java, EmailBoundTaskPageSchemeHandler())
        register(ISchemeHandler::class.java, MemberPointsSchemeHandler())
        register(ISchemeHandler::class.java, PrepareLiveRoomPageSchemeHandler())
        register(ISchemeHandler::class.java, UserTaskCenterSchemeHandler())
        register(ISchemeHandler::class.java, LoginSchemeHandler())
        register(ISchemeHandler::class.java, ProfileSchemeHandler())
        register(ISchemeHandler::class.java, MessageDetailSchemeHandler())
        register(ISchemeHandler::class.java, DiamondCenterSchemeHandler())
        register(ISchemeHandler::class.java, CreateChatRoomSchemeHandler())
        register(ISchemeHandler::class.java, MyLookSchemeHandler())
        register(ISchemeHandler::class.java, ForYouSchemeHandler())
        register(ISchemeHandler::class.java, LiveListSchemeHandler())
        register(ISchemeHandler::class.java, BoundAccountSchemeHandler())
        register(ISchemeHandler::class.java, RelationPageSchemeHandler())
        register(ISchemeHandler::class.java, DetailRoomSchemeHandler())
        register(ISchemeHandler::class.java, FeedbackSchemeHandler())
        register(ISchemeHandler::class.java, SubscriptionListSchemeHandler())
        register(ISchemeHandler::class.java, EditProfileSchemeHandler())
        register(ISchemeHandler::class.java, VideoHomeListSchemeHandler())
        register(ISchemeHandler::class.java, CallRechargeSchemeHandler())
        register(ISchemeHandler::class.java, VideoWebSchemeHandler())
        register(ISchemeHandler::class.java, EmailBoundTaskSchemeHandler())
        register(ISchemeHandler::class.java, VoiceRoomSchemeHandler())
        // The final binding; MainNavigator lookups resolve to this single ProfileNavigator
        // instance.
        register(MainNavigator::class.java, ProfileNavigator())
    }


}
