/*
 * Lists PK outcomes as singletons behind private constructors. None overrides equals, so an
 * outcome matches only its own instance, by identity.
 */
package com.obronix.av.room.model

sealed class PkResultType(){

    class PkNoneResult private constructor() : PkResultType() {
        companion object {
            val instance = PkNoneResult()
        }
    }
    class PkDrawResult private constructor() : PkResultType() {
        companion object {
            val instance = PkDrawResult()
        }
    }

    class PkLossResult private constructor() : PkResultType() {
        companion object {
            val instance = PkLossResult()
        }
    }


}
