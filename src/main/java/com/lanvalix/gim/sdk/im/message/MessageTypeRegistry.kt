package com.lanvalix.gim.sdk.im.message

import com.lanvalix.gim.sdk.model.message.content.GimBaseElement
import java.util.concurrent.ConcurrentHashMap

/** Message types the SDK knows beyond the built-in ones. */
internal object MessageTypeRegistry {
    /** Element classes of the custom types, by msgType (registerCustomElement). */
    val customElements: MutableMap<Int, Class<out GimBaseElement>> = ConcurrentHashMap()

    /** Types that are acknowledged but neither stored nor shown. */
    val deprecatedTypes: MutableSet<Int> = ConcurrentHashMap.newKeySet()
}
