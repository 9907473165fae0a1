package com.lanvalix.gim.sdk.utils

import java.util.Random

/** Hands out random notification ids; NotifyServer keeps one shared instance. */
class RandomNumberGenerator {
    private val random = Random()

    fun generate(): Int = random.nextInt(Int.MAX_VALUE)

    companion object {
        @Volatile
        var instance: RandomNumberGenerator? = null
    }
}
