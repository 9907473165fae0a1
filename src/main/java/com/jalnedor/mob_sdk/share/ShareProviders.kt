/*
 * Holds single shared handler instances, created together when this object is first accessed.
 */
package com.jalnedor.mob_sdk.share

import app.share2.FacebookShareHandler
import platforms.ImageTextShareHandler
import app.share2.TwitterShareHandler
import app.share2.WhatsAppShareHandler

object ShareProviders {
    /**
     * Each property is read-only, so every caller gets the same handler.
     */
    val textSharer: FacebookShareHandler = FacebookShareHandler()
    val imageSharer: TwitterShareHandler = TwitterShareHandler()
    val linkSharer: WhatsAppShareHandler = WhatsAppShareHandler()
    val imageTextSharer: ImageTextShareHandler = ImageTextShareHandler()
}
