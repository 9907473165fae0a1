/*
 * Shows an invite-code dialog whose Compose content switches between a code-entry panel and a
 * success panel, both driven by one view model scoped to the fragment. The companion show() packs
 * a Builder holding the reward coin count into the arguments. onCreateView reads it back and hands
 * it to the view model before composing, so the entry panel can display it. On confirm, the view
 * model binds the entered code. Success hides the window, flips the view model's panel type and
 * shows it again. Failure dismisses. The success panel's button dismisses and then runs the
 * caller's callback.
 */
package com.synomex.feature.main.ui.me.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.ColorRes
import com.synomex.DrawableRes
import com.synomex.StringRes
import com.synomex.base.ext.withOnClick
import com.synomex.base.widget.BaseDialog
import com.synomex.base.widget.compose.ShortVideoTheme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InviteCodeDialog : BaseDialog() {

    /**
     * Set by the companion show() and run only from the success panel's button, after dismiss().
     * It is held in memory, not in the arguments bundle.
     */
    var successDismissFunction: () -> Unit = {}

    /**
     * Cancelling by back press or an outside touch does not go through dismiss(), so the keyboard
     * hiding is repeated here. If the view is already gone, its token is null and the hide call is
     * skipped.
     */
    override fun onCancel(dialog: DialogInterface) {
        val windowToken = view?.windowToken
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        windowToken?.let { token ->
            inputMethodManager.hideSoftInputFromWindow(
                token, 0
            )
        }
        super.onCancel(dialog)
    }

    override fun dismiss() {
        // Hides the soft keyboard before the window closes, using the root view's window token.
        // When there is no view, nothing is hidden and the dismiss still proceeds.
        val windowToken = view?.windowToken
        val inputMethodManager =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        windowToken?.let { token ->
            inputMethodManager.hideSoftInputFromWindow(
                token, 0
            )
        }
        super.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Scoped to this fragment. Panel passes this instance explicitly to both screens, so the panel
     * type, pre-reward coins and reward coins they read all come from one shared state.
     */
    private val viewModel: InviteCodeDialogViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The key "info" must match the one used in the companion show(). Missing arguments or a
        // missing Builder fall back to 0 coins.
        val builder: Builder? = arguments?.getParcelable("info")
        // This must run before composition so the entry panel's reward message reads the passed
        // count. For example, Builder(50) makes preRewardCoin 50.
        viewModel.setPreRewardCoin(builder?.coins ?: 0)
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            ShortVideoTheme {
                Box(
                    modifier = Modifier
                ) {
                    Panel()
                }
            }
        }
        return composeView
    }

    /**
     * Recomposes whenever the view model's uiState changes, so setPanelType from hideAndShow swaps
     * which screen is drawn. Any panel type other than the two handled renders nothing.
     */
    @Composable
    fun Panel() {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        when (uiState.panelType) {
            InviteCodePanelType.BindSuccess -> InviteSuccessScreen(viewModel)
            InviteCodePanelType.InviteCodeWrite -> InviteCodeDialogScreen(viewModel)
            else -> {}
        }

    }

    /**
     * Holds the typed code only in local remembered state; the view model receives it just when
     * confirm is tapped. Leaving the composition, such as switching to the success panel, discards
     * it.
     */
    @Composable
    fun InviteCodeDialogScreen(viewModel: InviteCodeDialogViewModel = hiltViewModel()) {
        val focusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        // 自动弹出键盘
        LaunchedEffect(Unit) {
            // Waits briefly so the text field carrying this focusRequester is in the composition
            // before focus is requested and the keyboard is shown. This effect runs once each time
            // the screen enters composition.
            delay(100)
            focusRequester.requestFocus()
            keyboardController?.show()
        }
        var inputCode by remember { mutableStateOf("") }
        // Tracks focus only to decide whether the placeholder hint is drawn.
        var isFocused by remember { mutableStateOf(false) }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp)
                .padding(end = 32.dp)
                .background(colorResource(ColorRes.dialogBackground), RoundedCornerShape(16.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Title
            Text(
                modifier = Modifier.padding(top = 32.dp),
                text = stringResource(StringRes.inviteCodeTitle),
                color = colorResource(ColorRes.titleText),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold
            )

            // Message
            Text(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .padding(top = 8.dp),
                text = stringResource(StringRes.inviteCodeReward, uiState.preRewardCoin),
                color = colorResource(ColorRes.contentText),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center
            )

            // Input Box
            BasicTextField(
                value = inputCode,
                onValueChange = {
                    if (TextUtils.isDigitsOnly(it)) {
                        // Input that is not all digits, or longer than 7, is rejected whole rather
                        // than trimmed. Pasting "12a" or "12345678" leaves the field unchanged,
                        // while clearing to "" is accepted because an empty string counts as
                        // digits only.
                        if (it.length <= 7) {
                            inputCode = it
                        }
                    }
                },
                modifier = Modifier
                    .padding(start = 24.dp)
                    .padding(top = 16.dp)
                    .padding(end = 24.dp)
                    .fillMaxWidth()
                    .height(48.dp)
                    .onFocusChanged { focusState ->
                        isFocused = focusState.isFocused
                    }
                    .focusRequester(focusRequester)
                    .background(
                        color = Color(0xFF272235),
                        shape = RoundedCornerShape(24.dp)
                    ),
                textStyle = TextStyle(
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    letterSpacing = 4.sp,
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Number
                ),
                singleLine = false,
                maxLines = 1,
                cursorBrush = SolidColor(Color.White),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        // The hint shows only while the field is both empty and unfocused. Since
                        // focus is requested on entry, it usually disappears about 100 ms after
                        // the panel appears.
                        if (inputCode.isEmpty() && !isFocused) {
                            Text(
                                text = stringResource(StringRes.inviteCodeHint),
                                color = colorResource(ColorRes.hintText),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold
                            )
                        }
                        // The actual editable text must always be drawn, whether or not the hint
                        // is shown, or the field would render no input.
                        innerTextField()
                    }
                }
            )

            val brush = Brush.linearGradient(
                colors = listOf(
                    colorResource(ColorRes.gradientStart),
                    colorResource(ColorRes.gradientCenter),
                    colorResource(ColorRes.gradientEnd)
                )
            )
            // The two buttons split the row evenly through weight(1f) each. The 8 dp end and start
            // paddings make a 16 dp gap between them.
            Row(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .padding(top = 24.dp)
                    .padding(end = 24.dp)
            ) {
                // Cancel Button
                Box(
                    modifier = withOnClick(
                        Modifier
                            .padding(end = 8.dp)
                            .height(40.dp)
                            .weight(1f)
                            .background(Color.Transparent, RoundedCornerShape(24.dp))
                            .border(
                                1.dp,
                                colorResource(ColorRes.hintText),
                                RoundedCornerShape(40.dp)
                            ),
                        onClick = {
                            dismiss()
                        }
                    ),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(StringRes.cancel),
                        color = colorResource(ColorRes.cancelText),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }

                // Confirm Button
                val modifier = if (inputCode.length >= 7) {
                    // Reached only when the code has 7 digits, which is also the input cap, so the
                    // button is live just at full length. Below that, the else branch gives a
                    // half-transparent gradient with no click handler, so "123456" shows dimmed
                    // and taps do nothing.
                    withOnClick(Modifier.background(
                        brush, RoundedCornerShape(24.dp)
                    ), onClick = {
                        if (inputCode.length >= 6) {
                            // Success swaps to the success panel through hideAndShow rather than
                            // closing. Failure closes the dialog, and the typed code is discarded
                            // with it.
                            viewModel.inviteCodeBind(inputCode,
                                successFunction = {
                                    hideAndShow(InviteCodePanelType.BindSuccess)
                                }, failFunction = {
                                    dismiss()
                                })
                        }
                    })
                } else {
                    // The dimmed look is the only disabled state; no click handling is attached
                    // here.
                    Modifier.background(brush, RoundedCornerShape(24.dp), alpha = 0.5f)
                }
                // then(modifier) goes after the padding and weight, so the gradient and click area
                // cover only the button's own bounds and not its padding.
                Box(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .height(40.dp)
                        .weight(1f)
                        .then(modifier),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = stringResource(StringRes.confirm),
                        color = Color.Black,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * Reads rewardCoin, which is separate from the preRewardCoin shown on the entry panel. It
     * therefore shows whatever the view model holds after the bind succeeded.
     */
    @Composable
    fun InviteSuccessScreen(viewModel: InviteCodeDialogViewModel = hiltViewModel()) {
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 32.dp)
                .padding(end = 32.dp)
                .background(colorResource(ColorRes.dialogBackground), RoundedCornerShape(16.dp)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                modifier = Modifier
                    .padding(top = 32.dp)
                    .size(80.dp),
                painter = painterResource(id = DrawableRes.iconCoin),
                contentDescription = "icon coin"
            )

            Column(
                modifier = Modifier
                    .padding(start = 24.dp)
                    .padding(end = 24.dp)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier
                        .padding(top = 24.dp),
                    text = stringResource(StringRes.inviteSuccessTitle),
                    color = colorResource(ColorRes.titleText),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                Text(
                    modifier = Modifier
                        .padding(top = 8.dp),
                    text = stringResource(StringRes.inviteSuccessReward, uiState.rewardCoin),
                    color = colorResource(ColorRes.contentText),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal
                )
            }

            val brush = Brush.linearGradient(
                colors = listOf(
                    colorResource(ColorRes.gradientStart),
                    colorResource(ColorRes.gradientCenter),
                    colorResource(ColorRes.gradientEnd)
                )
            )
            // Tapping dismisses first, hiding the keyboard through the dismiss override, and then
            // invokes the caller's callback. A caller that reopens UI from the callback therefore
            // does so after this dialog has started closing.
            Box(
                modifier = withOnClick(Modifier
                    .padding(start = 24.dp)
                    .padding(top = 24.dp)
                    .padding(end = 24.dp)
                    .fillMaxWidth()
                    .height(40.dp)
                    .background(brush, RoundedCornerShape(24.dp)), onClick = {
                    dismiss()
                    successDismissFunction()
                }),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = stringResource(StringRes.inviteSuccessConfirm),
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                )
            }

            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * The dialog window is hidden while the panel type changes, so the content swap is not seen
     * mid-recomposition. It is shown again after delay milliseconds, 200 by default. Because it
     * runs in the fragment's lifecycleScope, it is cancelled if the fragment is destroyed before
     * the delay ends, and the dialog then stays hidden.
     */
    private fun hideAndShow(type: InviteCodePanelType, delay: Long = 200) {
        lifecycleScope.launch {
            dialog?.hide()
            viewModel.setPanelType(type)
            // Written fully qualified because the Long parameter named delay is in scope here.
            kotlinx.coroutines.delay(delay)
            dialog?.show()
        }
    }

    /**
     * Carries the arguments for the dialog through the Bundle; at present that is just the reward
     * coin count, defaulting to 0.
     */
    class Builder(
        val coins: Int = 0
    ) : Parcelable {

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The write order must match the read order in createFromParcel. With one Int, that is
            // a single write and a single read.
            parcel.writeInt(coins)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that the Android
         * Parcelable mechanism looks up when unparcelling a Builder.
         */
        companion object CREATOR : Parcelable.Creator<Builder> {
            override fun createFromParcel(parcel: Parcel): Builder {
                return Builder(parcel.readInt())
            }

            override fun newArray(size: Int): Array<Builder?> {
                // Returns an array of nulls of the requested size, which the platform fills when
                // unparcelling arrays.
                return arrayOfNulls(size)
            }
        }

    }

    companion object {
        /**
         * Arguments, dim level and the callback are all set before show(), so onCreateView finds
         * the Builder when it runs. The instance is returned so callers can dismiss it later.
         */
        fun show(build: Builder, successDismissFunction: () -> Unit = {}): InviteCodeDialog {
            val dialog = InviteCodeDialog()
            val bundle = Bundle()
            bundle.putParcelable("info", build)
            dialog.arguments = bundle
            dialog.setDimBehind(0.3f)
            dialog.successDismissFunction = successDismissFunction
            dialog.show()
            return dialog
        }
    }
}
