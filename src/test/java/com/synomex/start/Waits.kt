package com.synomex.start

/** Lets virtual and real time pass (the backend and IO work run on real threads) until [done] holds, 10 s at most. */
fun AppHost.settleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        settle(100)
        Thread.sleep(20)
    }
    return done()
}
