package app.tracking

/**
 * 商品分类：goods type 1, 2 and 3 (reported as "type").
 */
sealed class GoodsCategory(val code: Int) {
    object DefaultGoodsCategory : GoodsCategory(1)

    object SecondGoodsCategory : GoodsCategory(2)

    object ThirdGoodsCategory : GoodsCategory(3)
}
