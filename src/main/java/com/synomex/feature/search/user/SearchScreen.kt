/*
 * Builds the user search screen in Compose, with all state held in SearchViewModel and user
 * actions passed out through SearchCallbacks. SearchScreen collects the input value and passes it
 * to SearchTopBar, which edits it through the view model. It also passes the same value to
 * SearchListView, which uses it to pick what the body shows. The body is one matched user, a
 * no-result message, or tappable history chips, chosen from the view model's result and empty
 * flags plus the current text. Focus and the soft keyboard are requested once, shortly after the
 * screen first composes, and a clear-history dialog and a loading overlay are stacked on top while
 * their flags are set.
 */
package com.synomex.feature.search.user

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obronix.grpc.model.relation.RelationUserBinding
import com.synomex.base.ext.AvatarImage
import com.synomex.base.ext.noRippleClickable
import com.synomex.base.widget.compose.LoadingView
import com.synomex.base.widget.compose.OneLineText
import com.synomex.base.widget.compose.UserLabels
import kotlinx.coroutines.delay

/**
 * One history chip: a rounded pill of fixed 28 dp height whose single-line text is ellipsized when
 * too long; tapping the pill runs click.
 */
@Composable
internal fun SearchHistoryItem(history: String, click: () -> Unit) {
    Box(
        modifier = Modifier
            .background(
                color = colorResource(R.color.transparent_30),
                shape = RoundedCornerShape(16.dp)
            )
            .noRippleClickable { click() }
            .height(28.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = history,
            modifier = Modifier.padding(horizontal = 8.dp),
            color = colorResource(R.color.white),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SearchHistoryView(vm: SearchViewModel) {

    // Collected so the chip row recomposes whenever the view model publishes a new history list.
    val list = vm.historyList.collectAsState()

    Column(
        modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(
                text = stringResource(2131953346),
                color = colorResource(R.color.color_E1E1E3),
                fontSize = 14.sp,
                fontWeight = FontWeight(500)
             )

            // The delete icon is aligned to the bottom end of the same Box as the title, so it
            // shares the title's row instead of taking a line of its own; tapping it only notifies
            // the view model.
            Image(
                painter = painterResource(R.drawable.icon_home_delete_small),
                contentDescription = "",
                modifier = Modifier.align(
                    Alignment.BottomEnd
                ).noRippleClickable {
                    vm.onClearHistoryClick()
                }
            )
        }
        Spacer(modifier = Modifier.height(16.dp))

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Null entries in the history list are skipped and take no slot in the flow layout;
            // tapping a chip passes that entry's text back to the view model.
            list.value.forEach { item ->
                item?.let {
                    SearchHistoryItem(item) {
                        vm.onHistoryClick(item)
                    }
                }
            }
        }
    }
}

/**
 * One search result row. A tap on the row hides the soft keyboard and then opens the user's
 * profile. When the user has a room, the avatar also has its own tap handler that calls enterRoom.
 * item may be null; then the row shows an empty nickname, the plain avatar and no labels.
 */
@Composable
internal fun SearchUserItem(item: RelationUserBinding?) {
    val context = LocalContext.current
    val host = LocalSoftwareKeyboardController.current

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(80.dp)
            .noRippleClickable {
                host?.hide()
                openUserProfile(context, item)
            },
        verticalAlignment = Alignment.CenterVertically
    ) { // 横向排布
        val room = item?.room
        // The plain avatar, with no room entry, is used when there is no room or its id is 0.
        // Every other case takes the ring-and-badge branch below.
        if (room == null || room.roomId == 0L) {
            Box(
                modifier = Modifier.size(68.dp),
                contentAlignment = Alignment.Center
            ) {
                AvatarImage(
                    url = item?.user?.avatar,
                    modifier = Modifier
                        .size(56.dp)
                        .border(
                            1.dp,
                            colorResource(R.color.grey),
                            CircleShape
                        ),
                    imageSize = { 56.dp }
                )
            }
        } else {
            // Avatar with a gradient ring and the in-room badge; a click enters the room
            Box(
                modifier = Modifier
                    .size(68.dp)
                    .noRippleClickable {
                        enterRoom(context, item)
                    }
            ) {
                // The ring is a 1.5 dp gradient border. A black circle fill and 3 dp inner padding
                // separate it from the 56 dp avatar. The 3 dp bottom padding lifts the ring off
                // the bottom of the 68 dp box.
                Box(
                    modifier = Modifier
                        .padding(bottom = 3.dp)
                        .border(
                            1.5.dp,
                            Brush.linearGradient(
                                listOf(
                                    colorResource(2131099916),
                                    colorResource(R.color.app_main),
                                    colorResource(2131100216)
                                )
                            ),
                            CircleShape
                        )
                        .background(Color.Black, CircleShape)
                        .padding(3.dp)
                        .align(Alignment.BottomCenter)
                ) {
                    AvatarImage(
                        url = item?.user?.avatar,
                        modifier = Modifier.size(56.dp),
                        imageSize = { 56.dp }
                    )
                }

                // The badge is aligned to the same bottom centre as the ring and drawn after it,
                // so it overlaps the ring's lower edge.
                Image(
                    painter = painterResource(R.drawable.room_icon_in_room),
                    contentDescription = "icon inRoom",
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .width(24.dp)
                        .height(14.dp)
                )
            }
        }

        Spacer(modifier = Modifier.width(2.dp))
        // weight(1f) gives the text column all the width left after the avatar box and the 2 dp
        // spacer.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            OneLineText(
                text = item?.user?.nickname ?: "",
                color = Color(0xE5FFFFFF),
                fontSize = 16.sp,
                fontWeight = FontWeight(600)
            )
            Spacer(modifier = Modifier.height(4.dp))

            // Labels are drawn only when both the item and its user are non-null; in the same
            // cases the nickname above falls back to an empty string.
            item?.let {
                val user = item.user
                if (user != null) {
                    UserLabels(user, null, false, false, false, true, false, true, true, true, true, null)
                }
            }
        }
 }
}

/**
 * Centred no-result message: an icon above one line of text, with 8 dp between them.
 */
@Composable
internal fun SearchEmptyView() {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.search_icon_no_result),
                contentDescription = "",
            )
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = stringResource(2131953350),
                modifier = Modifier.align(Alignment.CenterHorizontally),
                color = colorResource(R.color.color_E1E1E3),
                fontSize = 14.sp,
                fontWeight = FontWeight(500),
                lineHeight = 16.sp
             )
        }
    }
}

/**
 * Chooses the body of the screen from three inputs. A non-null searchResult always wins and shows
 * one SearchUserItem. With no result, the empty view is shown only when keywords is non-empty and
 * searchEmpty is true; otherwise the history chips are shown. For example, keywords "ab" with
 * searchEmpty true shows the empty view, while keywords "" with searchEmpty true still shows
 * history.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SearchListView(searchVM: SearchViewModel, keywords: String) {

    val searchInfo = searchVM.searchResult.collectAsState()
    val isEmpty = searchVM.searchEmpty.collectAsState()

    val imeVisible = WindowInsets.isImeVisible
    // Reset the last result once the keyboard is shown again
    LaunchedEffect(imeVisible) {
        if (imeVisible) {
            searchVM.mutableSearchResult.value = null
            searchVM.searchEmpty.value = false
        }
    }

    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        if (searchInfo.value == null) {
            if (keywords.isNotEmpty() && isEmpty.value) {
                // The 200 dp top padding places the empty view well below the top bar instead of
                // centring it on the screen.
                Box(
                    modifier = Modifier.fillMaxWidth().padding(top = 200.dp),
                    contentAlignment = Alignment.TopCenter
                ) {
                    SearchEmptyView()
                }
            } else {
                SearchHistoryView(searchVM)
            }
        } else {
            Spacer(modifier = Modifier.height(4.dp))
            // Only this one result is rendered; the body never lists more than a single user.
            SearchUserItem(item = searchInfo.value)
        }
    }

}

/**
 * Root of the screen. inputValue is collected with lifecycle awareness, and the same
 * TextFieldValue goes to both the top bar and the list. The list's choice between history and the
 * empty view therefore follows the exact text being edited.
 */
@Composable
internal fun SearchScreen(vm: SearchViewModel, listener: SearchCallbacks) {
    val value = vm.inputValue.collectAsStateWithLifecycle()
    // remember keeps a single FocusRequester across recompositions. The same instance is attached
    // to the text field in SearchTopBar and used by the effect below.
    val focusRequester by remember { derivedStateOf { FocusRequester() } }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Runs once when the screen enters composition. The 100 ms delay lets the text field that
    // carries focusRequester be laid out before focus is requested and the keyboard is shown.
    LaunchedEffect(Unit) {
        delay(100)
        focusRequester.requestFocus()
        keyboardController?.show()
    }

    val imeVisible = rememberLazyListState().isScrollInProgress
    if (imeVisible) {
        keyboardController?.hide()
    }

    // Children of this Box are drawn in order, so the dialog covers the content, and the loading
    // view, drawn last, covers both.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = Color(0xFF0A0B13),
                shape = RectangleShape
            )
            .statusBarsPadding()
            .navigationBarsPadding()
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
        ) {
            SearchTopBar(vm, listener, value.value, focusRequester)
            SearchListView(vm, value.value.text)
        }
        // The dialog stays composed as long as showClearDialog is true; its dismiss callback asks
        // the view model to reset that flag.
        if (vm.showClearDialog.collectAsState().value) {
            SearchLayout(vm) {
                vm.dismissClearDialog()
            }
        }
        if (vm.isLoading.collectAsState().value) {
            LoadingView(null)
        }
    }
}

/**
 * Search bar row: a rounded input pill holding the search icon, the text field and an optional
 * clear button, followed by a cancel label.
 */
@Composable
internal fun SearchTopBar(
    vm: SearchViewModel,
    listener: SearchCallbacks,
    value: TextFieldValue,
    requester: FocusRequester
) {
    val keyboardController = LocalSoftwareKeyboardController.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(44.dp)
            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Row(
            modifier = Modifier
                .weight(1f)
                .height(40.dp)
                .align(Alignment.CenterVertically)
                .background(colorResource(R.color.transparent_30), RoundedCornerShape(20.dp)),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Spacer(modifier = Modifier.width(8.dp))
            Image(
                painter = painterResource(R.drawable.search_icon),
                contentDescription = "search",
                modifier = Modifier.size(20.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))

            var hasFocus = remember {
                derivedStateOf { value.copy(selection = TextRange(value.text.length)) }
            }

            // Controlled field: it always shows value as passed in, so typed changes appear only
            // after vm.onInputChange updates inputValue and SearchScreen recomposes with it. The
            // IME search key hides the keyboard, then passes the text of the value from this
            // composition to listener.search.
            BasicTextField(
                value = value,
                onValueChange = {
                    vm.onInputChange(it)
                },
                modifier = Modifier
                    .fillMaxHeight()
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .focusRequester(requester),
                textStyle = TextStyle(
                    color = Color(0xE5FFFFFF),
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400)
                ),
                keyboardOptions = KeyboardOptions(
                    keyboardType = KeyboardType.Text,
                    imeAction = ImeAction.Search
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        keyboardController?.hide()
                        listener.search(value.text)
                    }
                ),
                singleLine = true,
                cursorBrush = SolidColor(colorResource(R.color.app_main)),
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxHeight(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The placeholder is drawn in the same Box, beneath the input, only while
                        // the text is empty, so it disappears as soon as one character is entered.
                        if (value.text.isEmpty()) {
                            Text(
                                text = stringResource(R.string.input_nickname_search),
                                fontSize = 14.sp,
                                fontWeight = FontWeight(400),
                                color = colorResource(R.color.search_nickname)
                            )
                        }
                        innerTextField()
                    }
                }
            )
            // The clear button and its trailing 12 dp spacer exist only while there is text;
            // tapping the button calls vm.clearInput.
            if (value.text != "") {
                Image(
                    painter = painterResource(R.drawable.search_icon_close),
                    contentDescription = "close",
                    modifier = Modifier
                        .size(24.dp)
                        .noRippleClickable {
                            vm.clearInput()
                        }
                )
                Spacer(modifier = Modifier.width(12.dp))
            }
        }

        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = stringResource(R.string.str_cancel),
            color = Color(0xE5FFFFFF),
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            modifier = Modifier
                .noRippleClickable {
                    // Cancel only forwards to listener.clear; this composable does not change any
                    // view model state itself.
                    listener.clear()
                }
        )
    }
}
