package com.obronix.av.room.presentation.screen.preapred.screen

import android.content.Context
import android.util.Size
import app.picture.PictureSelectListener
import com.obronix.av.room.presentation.screen.preapred.viewmodel.VideoSearchViewModel
import com.synomex.base.widget.matisse.PictureSelectActivity

/**
 * The cover page's frame tap (in no file; RoomScreenActionTask's kind 2, a class not built, is its
 * body): the picker with its crop to 720 by 1080; the cropped picture is uploaded as the page's cover
 * (PictureSelectListener → uploadCover).
 */
fun VideoSearchViewModel.pickCover(context: Context) =
    PictureSelectActivity.launchCrop(context, Size(720, 1080), PictureSelectListener(this))
