package network.route

/**
 * Implemented by RouteType.RouteEntry, whose toString also returns name.
 */
interface RouteCost {
    val costName: String

    val name: String
}
