/*
 * Yields the game_id analytics pair from the stored int's decimal text; the receiver is unused.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class GameIdParam2(val gameId: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return "game_id" to gameId.toString()
    }


}
