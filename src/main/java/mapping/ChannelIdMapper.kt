package mapping

// Written from its callers: the tree holds no ChannelIdMapper. The subscription list carries its
// channel ids as text and the coin channels as numbers; the callers compare the two (channel 2 and 5
// are the store's). Text that is not a number is no channel: 0.

/** A pay channel id given as text, as a number. */
object ChannelIdMapper {
    fun toLong(channelId: String?): Long = channelId?.trim()?.toLongOrNull() ?: 0L

    fun channelIdOf(channelId: String?): Long = toLong(channelId)
}
