/*
 * Carries independent refreshing and load-more flags; it is not a data class, so instances compare
 * by identity.
 */
package square.ui

class RefreshingState(
    val isRefreshing: Boolean,
    val isLoadingMore: Boolean
) {
    override fun toString(): String {
        return "RefreshingState(isRefreshing=$isRefreshing, isLoadingMore=$isLoadingMore)"
    }
}
