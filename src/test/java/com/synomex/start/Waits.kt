package com.synomex.start

/** Lets virtual and real time pass (the backend and IO work run on real threads) until [done] holds, [seconds] at most. */
fun AppHost.settleUntil(seconds: Int = 10, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!done() && System.currentTimeMillis() < end) {
        settle(100)
        Thread.sleep(20)
    }
    return done()
}

/** The onboarding a bind opens (the backend's into_set_page, FillUserInfoActivity) shows; its toolbar action closes it. */
fun AppHost.closeOnboarding() {
    org.junit.Assert.assertTrue(settleUntil { current is com.synomex.feature.profile.fill.FillUserInfoActivity })
    press("Fill profile toolbar")
}

/**
 * The guest sign-in the shell makes (SignInNowHandler), made here directly: the device
 * signs in to the backend stand-in and keeps its uid and token, as SignedIn does for the pay tests.
 */
fun AppHost.signInAsGuest() {
    kotlinx.coroutines.runBlocking {
        val login = (com.synomex.base.grpc.GrpcManager.getUserService().signIn("", emptyList(), "en", "US").execute()
            as com.lanvalix.cake.core.ApiResource.Success).data
        com.synomex.base.db.mkv.AccountManager.setUid(login.uid)
        com.synomex.base.db.mkv.AccountManager.setAccessToken(login.accessToken?.token ?: "")
    }
}
