package network.route

/**
 * Implemented by RouteType.RouteEntry, whose toString also returns getName.
 */
interface RouteCost {
    fun getCostName() : String

    fun getName() : String
}
