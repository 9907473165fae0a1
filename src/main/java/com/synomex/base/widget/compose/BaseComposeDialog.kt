/*
 * Two composable dialog wrappers plus two helpers that look up windows. BaseComposeBottomDialog
 * shows a full-screen, undimmed dialog with its content at the bottom, lifted above the soft
 * keyboard. A SideEffect then gives its window the activity window's attributes and decor size
 * before running the caller's sideEffectFunction. BaseComposeDialog is a plain wrap-content dialog
 * with configurable back and outside dismissal. getActivityWindow and getDialogWindow read
 * LocalView, so they can only be called during composition.
 */
package com.synomex.base.widget.compose

import android.graphics.PixelFormat
import android.util.DisplayMetrics
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.DialogWindowProvider
import com.zalrimex.utils.ResourceUtil
import com.synomex.base.BaseColors
import com.synomex.base.ext.clickAction
import com.synomex.base.ext.findWindow
import com.synomex.base.utils.AppContext2

@Preview
@Composable
fun BaseComposeBottomDialog(
    color: Color = Color.Black,
    onDismiss: () -> Unit = {},
    cancelOnTouchOutside: Boolean = true,
    sideEffectFunction: () -> Unit = {},
    content: @Composable BoxScope.() -> Unit = `ComposableSingletons$BaseComposeDialogKt`.baseDialogContent1
) {
    val focusManager = LocalFocusManager.current
    val density = LocalDensity.current
    // Despite its name, this value is the keyboard inset in pixels, read in the caller's
    // composition and captured by the dialog content below.
    val imeBottomDp = WindowInsets.ime.getBottom(density)
    val keyboard = LocalSoftwareKeyboardController.current

    Box(modifier = Modifier.fillMaxSize()) {
        // Back presses and outside taps both arrive through onDismissRequest, so here
        // cancelOnTouchOutside also gates dismissal by the back button.
        Dialog(
            onDismissRequest = {
                if (cancelOnTouchOutside) onDismiss()
            },
            properties = DialogProperties(
                usePlatformDefaultWidth = true,
                decorFitsSystemWindows = false
            )
        ) {
            //移除背景颜色
            getDialogWindow()?.setDimAmount(0f)

            // The background fills the whole dialog window, so a tap anywhere outside the content
            // clears focus and, when allowed, dismisses.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color)
                    .pointerInput(Unit) {
                        detectTapGestures {
                            // Passing true forces focus to be cleared even if the focused element
                            // would not give it up.
                            focusManager.clearFocus(true)
                        }
                    }
                    .clickAction {
                        if (cancelOnTouchOutside) {
                            onDismiss()
                        }
                    },
                contentAlignment = Alignment.BottomCenter
            ) {
                // Lift the content above the soft keyboard
                val bottom = if (imeBottomDp > 0) {
                    // Converts the IME inset from pixels to dp with density, or 1 when the
                    // metrics are missing. For example, 840 px at 3.0 gives 280.5 dp.
                    val displayMetrics: DisplayMetrics? = AppContext2.getContext().resources.displayMetrics
                    (imeBottomDp / (displayMetrics?.density ?: 1f) + 0.5f).dp
                } else {
                    // With the keyboard hidden, the content rests directly on the bottom edge.
                    0.dp
                }
                Box(
                    modifier = Modifier
                        .padding(bottom = bottom)
                        .wrapContentSize()
                        .clickAction {
                            keyboard?.hide()
                        }
                ) {
                    val activityWindow = getActivityWindow()
                    val dialogWindow = getDialogWindow()
                    val view = LocalView.current
                    val dialogView = view.parent as View
                    // SideEffect runs after every successful composition of this box, so the
                    // colors, attributes and layout size are reapplied and sideEffectFunction is
                    // called each time; nothing happens while either window is null.
                    SideEffect {
                        if (activityWindow != null && dialogWindow != null) {
                            dialogWindow.setStatusBarColor(ResourceUtil.getColor(BaseColors.systemBar))
                            dialogWindow.setNavigationBarColor(ResourceUtil.getColor(BaseColors.systemBar))

                            // Copying the activity window's attributes gives the dialog the
                            // activity's size and flags, while keeping the dialog's own window
                            // type so it is still a dialog window; zero dim and a transparent
                            // format keep the backdrop from darkening.
                            val layoutParams = WindowManager.LayoutParams().apply {
                                copyFrom(activityWindow.attributes)
                                type = dialogWindow.attributes.type
                                dimAmount = 0f
                                format = PixelFormat.TRANSPARENT
                            }
                            dialogWindow.attributes = layoutParams
                            // The dialog's host view gets the activity decor view's current pixel
                            // size; before the decor is laid out, both are 0.
                            dialogView.layoutParams = FrameLayout.LayoutParams(
                                activityWindow.decorView.width,
                                activityWindow.decorView.height,
                            )
                            sideEffectFunction()
                        }
                    }
                    content()
                }
            }
        }
    }
}

@Preview
@Composable
fun BaseComposeDialog(
    onDismiss: () -> Unit = {},
    cancelOnTouchOutside: Boolean = true,
    dismissOnBackPress: Boolean = true,
    content: @Composable BoxScope.() -> Unit = `ComposableSingletons$BaseComposeDialogKt`.baseDialogContent2
) {
    // Every dismiss request is forwarded to onDismiss; the two flags in the properties decide
    // which gestures produce one.
    Dialog(
        onDismissRequest = { onDismiss() },
        properties = DialogProperties(
            dismissOnBackPress = dismissOnBackPress,
            dismissOnClickOutside = cancelOnTouchOutside,
            //允许用户手势外部宽度和高度
            usePlatformDefaultWidth = false
        )
    ) {
        Box(
            modifier = Modifier.wrapContentSize()
        ) {
            content()
        }
    }
}

/**
 * 获取当前Activity的Window对象
 */
@Composable
fun getActivityWindow(): Window? {
    // 获取当前View关联的Context，并尝试找到Activity的Window
    return LocalView.current.context.findWindow()
}

/**
 * 获取当前Dialog的Window对象
 */
@Composable
fun getDialogWindow(): Window? {
    // Inside a Compose Dialog the composition view's parent provides the dialog window; elsewhere
    // the safe cast yields null.
    return  (LocalView.current.parent as? DialogWindowProvider)?.window
}
