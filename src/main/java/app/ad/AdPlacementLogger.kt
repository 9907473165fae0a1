/*
 * Default placementLogger of AdManager: accepts six placement strings and does nothing with them.
 */
package app.ad

class AdPlacementLogger : (String, String, String, String, String, String) -> Unit {

    override fun invoke(cid: String, vid: String, channel: String, ad_placement: String, ad_unit_id: String, ad_placeFrom: String) {
    }
}
