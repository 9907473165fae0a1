/*
 * Function object taking an error code, a message and three ad strings; its invoke body is empty.
 */
package app.ad

class AdErrorReporter : (String, String, String, String, String) -> Unit {

    override fun invoke(code: String, msg: String, channel: String, ad_placement: String, ad_unit_id: String) {
    }
}
