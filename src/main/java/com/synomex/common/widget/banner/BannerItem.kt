/*
 * Holds an immutable banner whose equality, hash and string form cover id, url, type and route.
 * bannerType is fixed to Unknown because the constructor takes no type, so it never tells two
 * items apart.
 */
package com.synomex.common.widget.banner

public class BannerItem(
    id: Int,
    bannerUrl: String,
    route: String,
) {

    public val bannerId: Int = id
    public val bannerUrl: String = bannerUrl
    public val bannerType: BannerType = BannerType.Unknown
    public val route: String = route

    /**
     * Items are equal only when all four properties match.
     */
    public override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is BannerItem -> false
            bannerId != other.bannerId -> false
            bannerUrl != other.bannerUrl -> false
            bannerType != other.bannerType -> false
            route != other.route -> false
            else -> true
        }
    }

    /**
     * Combines the same four properties with multiplier 31, which keeps the hash consistent with
     * equals.
     */
    public override fun hashCode(): Int {
        var result = bannerId.hashCode()
        result = 31 * result + bannerUrl.hashCode()
        result = 31 * result + bannerType.hashCode()
        result = 31 * result + route.hashCode()
        return result
    }

    /**
     * Prints bannerId under the label "id".
     */
    public override fun toString(): String {
        val builder = StringBuilder()
        builder.append("Banner")
        builder.append("(id=").append(bannerId)
        builder.append(", bannerUrl=").append(bannerUrl)
        builder.append(", bannerType=").append(bannerType)
        builder.append(", route=").append(route)
        builder.append(')')
        return builder.toString()
    }
}
