/*
 * Builds a value chosen by an integer kind when invoked, acting as a lazy initializer. Kind 0
 * assembles the DNS resolver chain: it reads a comma-separated priority list and per-resolver
 * timeouts from remote config and maps each trimmed name to a resolver. Those resolvers that also
 * implement DnsCallback are kept in a second list. Other kinds return true, a class reference, the
 * account uid as text, the Android ID, or Unit.
 */
package app.net.dns

import android.provider.Settings
import app.log.LogHub
import network.route.RouteType
import app.remote.RemoteConfigHelper
import app.room.state.RoomStreams
import com.synomex.base.db.mkv.AccountManager
import com.synomex.base.firebase.bean.DnsTimeoutConfig
import com.synomex.base.utils.AppContext2
import com.lanvalix.libx.dns.DnsCallback
import com.lanvalix.libx.dns.ChainResolver
import com.lanvalix.libx.dns.core.DnsResolver
import com.lanvalix.libx.dns.core.resolver.DefaultResultResolver
import com.lanvalix.libx.dns.core.resolver.LocalDnsResolver
import com.lanvalix.libx.dns.core.resolver.ParallelAggregateResolver
import com.lanvalix.libx.dns.core.resolver.cache.DiskCacheDnsResolver
import com.lanvalix.libx.dns.core.resolver.external.DohDnsResolver
import com.lanvalix.libx.dns.core.resolver.external.SimpleDnsResolver
import com.lanvalix.libx.dns.httpdns.HttpDnsResolver
import libx.android.common.AppInfoUtils

class DnsResolverProvider(private val kind: Int) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                // 解析器列表
                val resolvers = arrayListOf<ChainResolver>()

                // 回调列表（解析器中实现了 DnsCallback 的部分）
                val callbacks = arrayListOf<DnsCallback>()

                // A null from this cast is handled the same as a blank value.
                val resolverName =
                    RemoteConfigHelper.getConfigValue("", "dns_custom_priority", false) as String?

                // 配置为空或全为空白时，使用默认顺序：Local -> Parallel -> HttpDns -> Cache -> Default
                val segments = (if (resolverName != null && resolverName.isNotBlank()) resolverName else "")
                    .split(",")
                    .filter { it.isNotBlank() }
                    .ifEmpty {
                        // Reached only when no non-blank segment is left: "LOCAL,,CACHE" gives
                        // [LOCAL, CACHE] and skips this default.
                        listOf(
                            RouteType.LOCAL.name,
                            RouteType.PARALLEL.name,
                            RouteType.HTTP_DNS.name,
                            RouteType.CACHE.name,
                            RouteType.DEFAULT.name,
                        )
                    }


                // One default instance serves as both the lookup default and the null fallback, so
                // dnsTimeoutConfig is never null.
                val emptyDnsTimeoutConfig = DnsTimeoutConfig()
                val dnsTimeoutConfig =
                    RemoteConfigHelper.getConfigValue(emptyDnsTimeoutConfig, "dns_timeout_config", false) as DnsTimeoutConfig?
                        ?: emptyDnsTimeoutConfig

                LogHub.webviewLog.i("dnsResolverList: $segments, dnsTimeoutConfig: $dnsTimeoutConfig")

                segments
                    .map { name ->
                        val s = name.trim()

                        when (s) {
                            "Force" -> DefaultResultResolver(RemoteConfigHelper.getDefaultIpMap().forceResult.also {
                                LogHub.webviewLog.i("remoteValue.foreResult: $it")
                            })

                            RouteType.LOCAL.name -> LocalDnsResolver(dnsTimeoutConfig.local)

                            // EXTERNAL queries a fixed pair of public servers; the pair inside
                            // PARALLEL differs in its second address.
                            RouteType.EXTERNAL.name -> SimpleDnsResolver(listOf("8.8.8.8", "8.8.4.4"), dnsTimeoutConfig.external)

                            RouteType.DOH.name -> DohDnsResolver(DnsServers.dohList, dnsTimeoutConfig.doh)

                            // appContext must be set before the first build reaches this line, or
                            // the !! throws.
                            RouteType.HTTP_DNS.name -> HttpDnsResolver(
                                AppInfoUtils.appContext!!,
                                dnsTimeoutConfig.httpDns
                            )

                            // The three inner resolvers share the parallel timeout, and the
                            // aggregate itself gets the same value.
                            RouteType.PARALLEL.name -> ParallelAggregateResolver(
                                listOf(
                                    LocalDnsResolver(dnsTimeoutConfig.parallel),

                                    SimpleDnsResolver(
                                        listOf("8.8.8.8", "1.1.1.1"),
                                        dnsTimeoutConfig.parallel
                                    ),

                                    DohDnsResolver(DnsServers.dohList, dnsTimeoutConfig.parallel)
                                ), dnsTimeoutConfig.parallel
                            )

                            RouteType.CACHE.name -> DiskCacheDnsResolver()

                            RouteType.DEFAULT.name -> DefaultResultResolver(RemoteConfigHelper.getDefaultIpMap().dnsResult.also {
                                LogHub.webviewLog.i("remoteValue.dnsResult: $it")
                            })

                            else -> null
                        }
                    }
                    .filterNotNull()
                    .ifEmpty {
                        // Used when every name was unrecognised, e.g. "lcoal,cahce"; this fallback
                        // ignores the remote timeouts.
                        listOf(
                            LocalDnsResolver(5000),

                            DiskCacheDnsResolver()
                        )
                    }
                    .also {
                        // Both lists hold the same instances, so a resolver implementing
                        // DnsCallback appears in each.
                        resolvers.addAll(it)

                        callbacks.addAll(it.filterIsInstance<DnsCallback>())
                    }


                // Resolver order here matches the configured segment order.
                DnsResolver(
                    resolvers,
                    callbacks
                ).also {
                    LogHub.webviewLog.i("DnsNameResolver: ${it.resolvers.map { resolver -> resolver.type }}")
                }
            }

            1 -> true

            2 -> {
                RoomStreams::class.java
            }

            3 -> {
                AccountManager.getUid().toString()
            }

            4 -> {
                // Any failure reading the Android ID yields an empty string instead of
                // propagating.
                try {
                    Settings.Secure.getString(
                        AppContext2.appContext.getContentResolver(),
                        Settings.Secure.ANDROID_ID
                    )
                } catch (ex: Throwable) {
                    ""
                }
            }

            5 -> Unit

            // This branch only logs; it returns Unit, like kind 5 and the default branch.
            6 -> {
                LogHub.defaultLog.d("PartialBottomSheet: webp 开始")
                Unit
            }

            else -> Unit
        }
    }
}
