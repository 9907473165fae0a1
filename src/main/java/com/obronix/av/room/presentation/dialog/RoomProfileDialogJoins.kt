package com.obronix.av.room.presentation.dialog

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.obronix.av.room.presentation.viewmodel.RoomViewModel
import com.obronix.grpc.model.room.RoomProfileBinding
import com.synomex.base.widget.matisse.PictureSelectActivity

/*
 * The room settings dialog's pieces (RoomProfileDialog / ProfileEditor in RoomProfileDialogKt2),
 * written from their calls: no file of the tree holds them in a built form.
 */

/**
 * Whether the room settings' Save is enabled: the room has a name and the name, the notice or the
 * cover differs from the room's profile the dialog opened with.
 */
class ProfileSubmitEnabledCheck(
    private val titleState: MutableState<String>,
    private val coverState: MutableState<String>,
    private val binding: RoomProfileBinding,
    private val noticeState: MutableState<String>,
) : () -> Boolean {
    override fun invoke(): Boolean = titleState.value.isNotBlank() &&
        (titleState.value != binding.title || noticeState.value != binding.notice || coverState.value != binding.cover)
}

/**
 * The cover's tap: the picker with its crop; the cropped image is uploaded and becomes the room's
 * cover. It is av/create/ActionDispatcher's kind 1, a class not built (its kind 3 takes a
 * MiniCardState, in no file; its kind 5 reports through LiveRoomStats, whose events are in no file).
 */
fun pickRoomCover(context: Context, model: RoomViewModel) =
    PictureSelectActivity.launchCropDefault(context, RoomCoverSelectCallback(model))

/**
 * The room cover's crop result (ActionDispatcher's kind 1 builds it; its class is in no file): the
 * first picked image is uploaded (RoomViewModel.upLoadPicture).
 */
class RoomCoverSelectCallback(private val model: RoomViewModel) : PictureSelectActivity.SelectCallback {
    override fun onResult(list: List<Uri>?) {
        list?.firstOrNull()?.let { model.upLoadPicture(it) }
    }
}

/**
 * The room settings' Save: the name and the notice trimmed, the cover as it stands, read at the tap
 * (the tree's SubmitTrimmedInputAction is that lambda in decompiled form, over another callback type).
 */
fun submitTrimmedInput(
    onSubmit: (String, String, String) -> Unit,
    titleState: MutableState<String>,
    noticeState: MutableState<String>,
    coverState: MutableState<String>,
): () -> Unit = { onSubmit(titleState.value.trim(), noticeState.value.trim(), coverState.value) }

/**
 * The room settings' answer (RoomSettingsSubmitAction; the tree's RoomDialogCallback case 1, a
 * grab-bag not built): the spinner stops; once kept, the picked cover is let go and the dialog closes.
 */
fun roomSettingsSaved(submitting: MutableState<Boolean>, viewModel: RoomViewModel, onDone: () -> Unit): (Boolean) -> Unit = { kept ->
    submitting.value = false
    if (kept) {
        viewModel.roomCoverState.value = ""
        onDone()
    }
}
