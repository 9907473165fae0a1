/*
 * Builds the video search screen in Compose: a top search bar with a text field, a clear icon and
 * a cancel label, and below it either the home page or the result page, plus an optional
 * delete-history dialog. Both composables collect the same VideoSearchViewModel uiStateFlow, so
 * any state change redraws the bar and the page body together. VideoSearchScreen creates the
 * FocusRequester, passes it to the bar and, shortly after first composition, focuses the field and
 * opens the keyboard. Statistics go through StatMtdVideoSearchUtils: one show event when the bar
 * enters composition, and a click event on each press of the field.
 */
package com.synomex.feature.search.video

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.synomex.base.ext.clearFocusOnKeyboardDismiss
import com.synomex.base.ext.noRippleClickable
import com.synomex.feature.search.R
import com.synomex.feature.search.video.Page.VideoSearchHomePage
import com.synomex.feature.search.video.Page.VideoSearchResultPage
import com.synomex.feature.search.video.VideoSearchViewModel.PageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.obronix.stat.mtd.MiddlePageClickArea
import com.obronix.stat.mtd.MiddlePageShowArea
import com.obronix.stat.mtd.StatMtdVideoSearchUtils

/**
 * Search bar: edits, search, clear and cancel are all forwarded to the view model, and
 * focusRequester must be the same instance the caller uses to focus the field.
 */
@Composable
fun VideoSearchBar(
    viewModel: VideoSearchViewModel,
    focusRequester: FocusRequester,
    ) {
    // Reading .value here makes the bar recompose on every uiState emission, and collection pauses
    // while the lifecycle is below STARTED.
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    val keyboard = LocalSoftwareKeyboardController.current
    // The key never changes, so this runs once per entry into composition and reports the
    // searchHint.cid from that first composition; later hint changes do not trigger another show
    // event.
    LaunchedEffect(null) {
        // The show stat is sent on the IO dispatcher, with 0 passed as the final argument.
        launch(Dispatchers.IO) {
            StatMtdVideoSearchUtils.videoSearchMiddlePageShow(
                MiddlePageShowArea.TopArea,
                uiState.searchHint.cid,
                0
            )
        }
    }
    // The outer row is 44dp tall with 8dp top padding. The pill gets weight 1f, so the cancel
    // label is measured first and the pill fills the remaining width.
    Row(modifier = Modifier
        .fillMaxWidth(1f)
        .height(44.dp)
        .padding(start = 16.dp, top = 8.dp, end = 13.5.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start) {

        // A 20dp corner radius on a 40dp height gives fully rounded ends.
        Row(modifier = Modifier
            .weight(1f)
            .height(40.dp)
            .align(Alignment.CenterVertically)
            .background(
                color = colorResource(id = 2131101577),
                shape = RoundedCornerShape(20.dp)
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start) {
            Spacer(
                modifier = Modifier.width(8.dp)
            )
            Image(
                painter = painterResource(id = R.drawable.ic_search),
                contentDescription = "search",
                modifier = Modifier
                    .size(20.dp)
            )
            Spacer(modifier = Modifier.width(7.dp))
            // The field is controlled: it shows the TextFieldValue held in uiState, including
            // cursor and selection, and each edit goes to changeKeyWord instead of local state.
            val keyword = uiState.input.textFieldValue
            // On the IME search action, focus is released and the keyboard hidden, then a
            // refreshing search starts with the current text, showing loading and with openCache
            // true; the success callback is empty.
            BasicTextField(
                value = keyword,
                onValueChange = {
                    changeKeyWord(viewModel = viewModel, keyword = it)
                },
                singleLine = true,
                textStyle = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W400,
                    color = Color(0xE5FFFFFF)
                ),
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Search,
                    keyboardType = KeyboardType.Text
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        focusRequester.freeFocus()
                        keyboard?.hide()
                        viewModel.search(
                            uiState.input.textFieldValue.text,
                            isRefresh = true,
                            needShowLoading = true,
                            openCache = true,
                            onSuccessCallback = {
                            }
                        )
                    }
                ),
                cursorBrush = SolidColor(colorResource(id = 2131100132)),
                interactionSource = remember {
                    // remember keeps one interaction source across recompositions, so the
                    // LaunchedEffect keyed on it starts only once.
                    MutableInteractionSource()
                }.also { interactionSource ->
                    val currentCid = rememberUpdatedState(uiState.searchHint.cid)
                    // report a click whenever the search field is pressed
                    LaunchedEffect(interactionSource) {
                        // collect suspends for the life of the effect. The cid is read through
                        // rememberUpdatedState, so the running collector sees the latest hint
                        // without restarting.
                        interactionSource.interactions.collect {
                            // Only the press-down event is reported, so a single touch gives one
                            // click stat whether it ends in release or cancel.
                            if (it is PressInteraction.Press) {
                                StatMtdVideoSearchUtils.videoSearchMiddlePageClick(MiddlePageClickArea.TopArea, currentCid.value)
                            }
                        }
                    }
                },

                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .focusRequester(focusRequester)
                    .clearFocusOnKeyboardDismiss()
                ,
                decorationBox = {
                    val keyword = uiState.input.textFieldValue.text
                    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.CenterStart) {
                        // The hint keyword is the placeholder, shown only while the text is empty:
                        // one line, ellipsized, at most 248dp wide.
                        if (keyword.isEmpty()) {
                            //placeholder
                            val placeholder = uiState.searchHint.keyword
                            Text(
                                text = placeholder,
                                style = TextStyle(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.W400,
                                    color = colorResource(id = 2131101585),
                                ),
                                modifier = Modifier.widthIn(max = 248.dp),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        // The inner field is drawn after the placeholder, so it sits on top in the
                        // Box. It is composed even when the text is empty, so the cursor still
                        // shows.
                        it()
                    }
                },

                )
            // The clear icon and its 12dp trailing spacer appear only when the text is non-empty.
            // Tapping the icon sets an empty TextFieldValue, focuses the field again and reopens
            // the keyboard, so the user can type at once.
            if (keyword.text != "") {
                Image(
                    painter = painterResource(id = R.drawable.ic_search_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .size(20.dp)
                        .noRippleClickable {
                            changeKeyWord(viewModel = viewModel, keyword = TextFieldValue(""))
                            focusRequester.requestFocus()
                            keyboard?.show()
                        })
                Spacer(modifier = Modifier.width(12.dp))
            }
        }
        // The trailing label calls viewModel.cancel() with no ripple; its start padding keeps it
        // 8dp from the pill.
        Text(
            text = stringResource(id = 2131951987),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.W500,
                color = colorResource(id = 2131100434)
            ),
            modifier = Modifier
                .padding(start = 8.dp)
                .noRippleClickable {
                    viewModel.cancel()
                }
        )
    }
}
/**
 * Screen root: it owns the focus requester and picks the page body from uiState.page, with the
 * default view model coming from the current ViewModelStoreOwner.
 */
@Composable
fun VideoSearchScreen(
    viewModel: VideoSearchViewModel = viewModel()
) {
    val uiState = viewModel.uiStateFlow.collectAsStateWithLifecycle().value
    // The derivedStateOf block reads no state, so it computes once, and remember keeps that one
    // FocusRequester across recompositions; it is reached through .value.
    val focusRequester = remember {
        derivedStateOf { FocusRequester() }
    }
    val keyboard = LocalSoftwareKeyboardController.current
    // Runs once. The 100ms delay gives the field time to be composed and attached, because
    // requestFocus throws if the requester is not attached to a focusRequester modifier.
    LaunchedEffect(Unit) {
        delay(100)
        focusRequester.value.requestFocus()
        keyboard?.show()
    }
    // Full-screen dark background. The status-bar and navigation-bar insets are applied as
    // padding, so the bar starts below the status bar.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFF0A0B13))
            .statusBarsPadding()
            .navigationBarsPadding(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VideoSearchBar(viewModel = viewModel, focusRequester.value)

            // Initial and Input both show the home page and Result shows the result page; any
            // other state leaves only the bar.
            when (uiState.page) {
                PageState.Initial, PageState.Input -> {
                    Column {
                        VideoSearchHomePage(viewModel, Modifier.padding(top = 16.dp), false)
                    }
                }

                PageState.Result -> {
                    Column {
                        VideoSearchResultPage(
                            viewModel = viewModel,
                        )
                    }
                }
                else -> {}
            }
            // The dialog is shown while the flag is set. Dismiss clears the flag through
            // setShowDeleteHistoryDialog(false), and confirm only calls deleteAllHistory.
            if (uiState.showDeleteHistoryDialog) {
                DeleteHistoryDialog(
                    onDismiss = {
                        viewModel.setShowDeleteHistoryDialog(false)
                    },

                    onConfirm = {
                        viewModel.deleteAllHistory()
                    },
                )
            }
        }
    }
}
