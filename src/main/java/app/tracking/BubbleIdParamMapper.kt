package app.tracking

import com.obronix.grpc.model.customization.BubbleInfoBinding

class BubbleIdParamMapper(
    val bubbleId: Long,
    val mode: Int
) : (Any?) -> Any? {

    /**
     * Mode 0 ignores p1 and returns a click_uid pair. Any other mode casts p1 to a list of
     * BubbleInfoBinding and throws on anything else.
     */
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                "click_uid" to bubbleId.toString()
            }
            else -> {
                // Clears the flag of the bubble whose id matches and returns the updated copy of the list
                val bubbleList = (p1 as List<*>).toMutableList()
                bubbleList.forEachIndexed { index, item ->
                    val bubble = item as BubbleInfoBinding
                    if (bubble.id == bubbleId) bubbleList[index] = bubble.copy(newGoods = false)
                }
                bubbleList
            }
        }
    }
}
