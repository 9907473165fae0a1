/*
 * Casts a Play Billing AccountIdentifiers passed as Any once at construction, then reads its two
 * optional ids on each access.
 */
package libx.android.billing.subscribe

import com.android.billingclient.api.AccountIdentifiers

class JustAccountIdentifiers internal constructor(private val underlyingObject: Any) {
    private val actualObject = underlyingObject as AccountIdentifiers
    val obfuscatedAccountId: String? get() = actualObject.obfuscatedAccountId
    val obfuscatedProfileId: String? get() = actualObject.obfuscatedProfileId
}
