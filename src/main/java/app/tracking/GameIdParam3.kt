/*
 * Yields ("game_id", "12") for gameId 12; the receiver argument is ignored.
 */
package app.tracking

import app.analytics.dsl.DefaultReceiver

class GameIdParam3(val gameId:Int) : Function1<DefaultReceiver,Pair<String,String>>{
    override fun invoke(p1: DefaultReceiver): Pair<String, String> {
        return "game_id" to gameId.toString()
    }
}
