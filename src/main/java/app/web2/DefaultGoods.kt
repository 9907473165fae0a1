/*
 * Holds one shared placeholder Goods built from zero and empty-string fields.
 */
package app.web2

import libx.android.billing.base.model.api.Goods

object DefaultGoods {
    /** 商品·默认空对象 */
    val DEFAULT = Goods(0, "", "", "", "", "", "", 0, 0L)
}
