/*
 * Gives view ids fixed Kotlin names, each equal to its R.id integer, for findViewById or similar
 * lookups. Several views appear under both camelCase and snake_case names; these are distinct ids,
 * not aliases.
 */
package res

import com.synomex.R

/** The app's view id resources under the names that callers use (R.id). */
object ViewIds {
    const val albumNameTv = R.id.albumNameTv
    const val backBtn = R.id.backBtn
    const val bottom_line = R.id.bottom_line
    const val btnCapture = R.id.btnCapture
    const val btn_cancel = R.id.btn_cancel
    const val btn_capture = R.id.btn_capture
    const val btn_next = R.id.btn_next
    const val cameraFlashBtn = R.id.cameraFlashBtn
    const val cameraSwitchBtn = R.id.cameraSwitchBtn
    /**
     * cameraView and camera_view, like the flash and switch buttons beside them, resolve to two
     * different R.id entries. A view tagged with one is not found by the other.
     */
    const val cameraView = R.id.cameraView
    const val camera_flash_btn = R.id.camera_flash_btn
    const val camera_switch_btn = R.id.camera_switch_btn
    const val camera_view = R.id.camera_view
    const val doneBtn = R.id.doneBtn
    const val hintTv = R.id.hintTv
    const val image_edit = R.id.image_edit
    const val image_pager = R.id.image_pager
    const val iv_delete = R.id.iv_delete
    const val maskedLayout = R.id.maskedLayout
    const val recyclerview = R.id.recyclerview
    const val selected_album = R.id.selected_album
    const val status_bar = R.id.status_bar
    /**
     * tabLayout and tab_layout are separate ids, as are viewPager and view_pager; using the wrong
     * one finds no view.
     */
    const val tabLayout = R.id.tabLayout
    const val tab_layout = R.id.tab_layout
    const val timerTv = R.id.timerTv
    const val tip_tv = R.id.tip_tv
    const val title = R.id.title
    const val titlebar = R.id.titlebar
    const val titlebar_bg = R.id.titlebar_bg
    const val titlebar_left_img = R.id.titlebar_left_img
    const val titlebar_left_text = R.id.titlebar_left_text
    const val titlebar_right_img = R.id.titlebar_right_img
    const val titlebar_right_text = R.id.titlebar_right_text
    const val titlebar_title = R.id.titlebar_title
    const val videoDurationTv = R.id.videoDurationTv
    const val viewPager = R.id.viewPager
    const val view_pager = R.id.view_pager
}
