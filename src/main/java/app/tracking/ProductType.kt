/*
 * Models product kinds as small subclasses that each expose one shared instance. Equality is not
 * overridden, so a newly built instance with the same code does not equal the shared one.
 */
package app.tracking

/**
 * 商品类型：coin、subs、coin_sub
 */
abstract class ProductType(val code: String) {
    class CoinType(code: String) : ProductType(code) {
        companion object {
            @JvmField
            val COIN = CoinType("coin")
        }
    }

    class SubsType(code: String) : ProductType(code) {
        companion object {
            @JvmField
            val SUBS = SubsType("subs")
        }
    }

    class CoinSubType(code: String) : ProductType(code) {
        companion object {
            @JvmField
            val COIN_SUB = CoinSubType("coin_sub")
        }
    }
}
