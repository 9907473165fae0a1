/*
 * Default adShowListener of AdSettings; invoke ignores its three strings.
 */
package app.ad

class AdNoopListenerTwo : (String, String, String) -> Unit {

    override fun invoke(channel: String, ad_placement: String, ad_unit_id: String) {
    }
}
