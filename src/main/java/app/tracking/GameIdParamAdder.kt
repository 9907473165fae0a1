/*
 * Yields the "game_id" tracking pair from the stored integer as decimal text and ignores the
 * receiver argument.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class GameIdParamAdder(private val gameId: Int) : (DefaultReceiver) -> Pair<String, String> {
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return Pair("game_id", gameId.toString())
    }
}
