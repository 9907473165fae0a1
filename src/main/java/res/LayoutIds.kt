/*
 * Gives layout resource ids fixed Kotlin names. Each constant is the R.layout integer itself, so
 * it can be passed wherever a layout id is expected. Because each is a const, it also works in
 * annotations and when-branches.
 */
package res

import com.synomex.R

/** The app's layout resources under the names that callers use (R.layout). */
object LayoutIds {
    const val activityImageSelector = R.layout.activity_image_selector
    const val activity_capture_choose = R.layout.activity_capture_choose
    const val app_layout_title_bar = R.layout.app_layout_title_bar
    const val layoutImageSelectorRecord = R.layout.layout_image_selector_record
    const val layout_image_selector_activity = R.layout.layout_image_selector_activity
    const val layout_image_selector_camera = R.layout.layout_image_selector_camera
    const val layout_image_selector_gallery = R.layout.layout_image_selector_gallery
    const val layout_image_selector_preview_activity = R.layout.layout_image_selector_preview_activity
    const val layout_image_selector_preview_banner_item = R.layout.layout_image_selector_preview_banner_item
    /**
     * The constant and the resource it names differ only in casing style.
     */
    const val playerView = R.layout.player_view
}
