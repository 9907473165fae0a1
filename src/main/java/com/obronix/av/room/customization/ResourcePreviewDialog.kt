/*
 * Shows one resource's preview as a dialog fragment. show puts the params into the fragment's
 * arguments, and onCreateView reads them back and gives each of the five customization view models
 * its own conversion of them. It then returns a ComposeView that draws CustomizationPanelContent
 * for this dialog. The view models are scoped to this fragment, so the selections made here last
 * only as long as the dialog.
 */
package com.obronix.av.room.customization

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.obronix.av.room.customization.bean.H5ResourcePreviewParams
import com.obronix.av.room.customization.viewmodel.AvatarCustomizationViewModel
import com.obronix.av.room.customization.viewmodel.BackgroundCustomizationViewModel
import com.obronix.av.room.customization.viewmodel.BubbleCustomizationViewModel
import com.obronix.av.room.customization.viewmodel.CarCustomizationViewModel
import com.obronix.av.room.customization.viewmodel.EntrySlipCustomizationViewModel
import com.synomex.base.widget.AppBaseDialogFragment

/**
 * A web page's resource preview (PreviewResourceBridge): the resource of [params] is selected in its
 * type's view model, and PreviewScreen, through CustomizationPanelContent, draws it over the page.
 */
class ResourcePreviewDialog : AppBaseDialogFragment() {

    /**
     * Read from the arguments on every access. It is null when the dialog was created without
     * show's bundle, and then every selectItem below receives null.
     */
    val params: H5ResourcePreviewParams? get() = arguments?.getParcelable("params")

    private val avatarViewModel: AvatarCustomizationViewModel by viewModels()
    private val backgroundViewModel: BackgroundCustomizationViewModel by viewModels()
    private val carViewModel: CarCustomizationViewModel by viewModels()
    private val entrySlipViewModel: EntrySlipCustomizationViewModel by viewModels()
    private val bubbleViewModel: BubbleCustomizationViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each resource type gets its own conversion of the same params. Selection happens before
        // the ComposeView is returned, so it is already set when the content first composes.
        avatarViewModel.selectItem(params?.toAvatarResource())
        backgroundViewModel.selectItem(params?.toRoomBgResource())
        carViewModel.selectItem(params?.toCarResource())
        entrySlipViewModel.selectItem(params?.toEntranceResource())
        bubbleViewModel.selectItem(params?.toBubbleResource())
        return ComposeView(requireContext()).apply {
            setContent { CustomizationPanelContent(this@ResourcePreviewDialog).invoke() }
        }
    }

    companion object {
        /**
         * The bundle key "params" must match the key the params getter reads, or the dialog opens
         * with null params.
         */
        fun show(context: Context, params: H5ResourcePreviewParams) {
            ResourcePreviewDialog().apply { arguments = bundleOf("params" to params) }.show(context)
        }
    }
}
