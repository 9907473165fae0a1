package com.lanvalix.gim.sdk.model.sso

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The version number sent at the handshake: a newer version name gives a larger number. */
class SsoConnParamsTest {

    private fun params(versionName: String) =
        SsoConnParams("app", "1", "", "", "en", versionName, 31210, "com.synomex", "US", true, "")

    @Test
    fun semanticVersionWeighsTheMajorMost() {
        assertEquals(3012001L, params("3.12.1").semanticVersion)
        assertTrue(params("4.0.0").semanticVersion > params("3.12.1").semanticVersion)
    }
}
