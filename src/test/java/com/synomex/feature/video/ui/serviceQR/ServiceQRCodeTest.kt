/*
 * Opens ServiceQRCodeActivity and checks that its support text is shown. It then presses the share
 * button and checks that the code was written to the shared pictures store. The write is read from
 * Robolectric's content-resolver shadow, which records insert statements.
 */
package com.synomex.feature.video.ui.serviceQR

import android.provider.MediaStore
import com.synomex.feature.video.R
import com.synomex.start.AppHost
import com.synomex.start.AppStartHost
import com.synomex.start.StartInstrumentation
import com.synomex.start.settleUntil
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The customer-service QR page shows its code and text, and its button saves the code to the pictures. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w375dp-h812dp-xhdpi", shadows = [StartInstrumentation::class])
class ServiceQRCodeTest {
    private val host = AppHost()

    @After
    fun close() {
        host.close()
        AppStartHost.closeBackend()
    }

    @Test
    fun theQrPageShowsAndSavesItsCode() {
        // openActivity returns the started activity, and its getString resolves the expected
        // labels.
        val page = host.openActivity(ServiceQRCodeActivity::class.java.name)
        assertTrue(host.text().contains(page.getString(R.string.feed_qr_code_qr_code_support)))

        host.press(page.getString(R.string.feed_qr_code_share))
        // The test waits for the first insert, then settles another second so later inserts are
        // also recorded.
        host.settleUntil { shadowOf(page.contentResolver).insertStatements.isNotEmpty() }
        host.settle(1000)

        // single throws unless exactly one insert targets external images.
        val saved = shadowOf(page.contentResolver).insertStatements.single { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertTrue(saved.contentValues.getAsString(MediaStore.Images.Media.DISPLAY_NAME).endsWith("exampleappqrcode.jpg"))
    }
}
