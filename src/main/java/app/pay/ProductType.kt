/*
 * Tags a product as default or gold goods, each carrying an index that defaults to -1.
 */
package app.pay

sealed class ProductType{
    internal data class DefaultType(val index: Int = -1):ProductType()

    //金币商品
    internal data class GoldGood(val index: Int = -1):ProductType()
}
