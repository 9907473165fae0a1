/*
 * Defines one shared RouteEntry per route kind; LOCAL, EXTERNAL, HTTP_DNS and DOH each pair a
 * display name with a distinct costName key.
 */
package network.route

object RouteType {
    val NONE: RouteEntry = RouteEntry("", "")

    val IP: RouteEntry = RouteEntry("IP", "")

    val LOCAL: RouteEntry = RouteEntry("Local", "local_cost")

    val EXTERNAL: RouteEntry = RouteEntry("External", "external_cost")

    val HTTP_DNS: RouteEntry = RouteEntry("HttpDns", "httpdns_cost")

    val DOH: RouteEntry = RouteEntry("Doh", "doh_cost")

    // 缓存
    val CACHE: RouteEntry = RouteEntry("Cache", "")

    val PARALLEL: RouteEntry = RouteEntry("Parallel", "")

    val DEFAULT: RouteEntry = RouteEntry("Default", "")

    /**
     * equals is not overridden, so entries compare by identity, and toString returns only name.
     */
    class RouteEntry(override val name: String, override val costName: String) : RouteCost {
        override fun toString(): String {
            return name
        }
    }
}
