package subscribeinfo

/** The price lines of every plan/offer of one subscription group, as the H5 pages get them. */
data class SubscribeInfoResult(
    val success: Boolean = false,
    val list: List<SubscribeOfferInfo> = emptyList()
)

data class SubscribeOfferInfo(
    val planId: String,
    val offerId: String,
    val monthPrice: String,
    val monthOriginPrice: String
)
