package h5

/** The coin goods of one pay channel as the H5 pages get them. */
data class GoodsListResult(
    val success: Boolean = false,
    val goodsInfoArr: List<GoodsInfo> = emptyList()
)

data class GoodsInfo(
    val goodsId: Int,
    val config: String,
    val goodsDesc: String,
    val goodsPrice: String
)
