/*
 * Models the bot act display as a sealed hierarchy. PkBotActNone and PkBotActIdle are single
 * shared instances. PkBotActAvatar and PkBotActCountDown carry a live countdown flow and a
 * duration. None of them overrides equals, so they compare by identity.
 */
package com.obronix.av.room.model

import kotlinx.coroutines.flow.MutableStateFlow

sealed class PkBotActState {
    class PkBotActNone private constructor():PkBotActState(){
        companion object{
            val instance = PkBotActNone()
        }
    }
    class PkBotActAvatar(val countDown :MutableStateFlow<Int>,val avtar:String , val duration:Long):PkBotActState()

    class PkBotActCountDown(val countDown :MutableStateFlow<Int>,val duration:Long):PkBotActState()

    class PkBotActIdle private constructor(): PkBotActState() {
        companion object{
            val instance = PkBotActIdle()
        }
    }
}
