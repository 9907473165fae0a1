/*
 * Platform error whose desc prefers a non-blank localizedMsg over devMsg.
 */
package libx.android.billing.base.model.sdk

data class PlatformError(val code: Int, val devMsg: String, val localizedMsg: String) {
    val desc: String get() = localizedMsg.ifBlank { devMsg }
    val success: Boolean get() = code == 0
}
