/*
 * Holds process-wide lazy singletons for the web resource interceptor and the DNS resolver chain,
 * plus a DoH server list that is reread from remote config on every access.
 */
package app.net.dns

import app.log.LogHub
import app.remote.RemoteConfigHelper
import com.synomex.base.firebase.bean.DohList

object DnsServers {
    val clientLazy = lazy(InitValueProvider(0))

    val dohList: List<String>
        get() {
            val emptyDohList = DohList()
            val list = ((RemoteConfigHelper.getConfigValue(emptyDohList, "dns_doh_list", false) as DohList?)
                ?: emptyDohList).list
            LogHub.webviewLog.i("DohServers: $list")
            return list
        }

    val resolverLazy = lazy(DnsResolverProvider(0))
}
