/*
 * Lets the user pick the app language from LanguageUtil's list and apply it with a confirm button.
 * The pick lives only in the screen's remembered state, which starts from the saved language.
 * Tapping a row changes that state, and the confirm text passes it to LanguageUtil.switchLanguage.
 * The top action button closes the page without applying anything.
 */
package com.synomex.feature.main.ui.me.language

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ad.BaseActivity2
import app.ui.animation.ActionButton
import com.synomex.base.utils.LanguageUtil

/**
 * The language page, written from its pieces and callers (the room's ActionRunner 8 opens it,
 * RoomComposeContent draws renderContent, LanguageScreenContent puts LanguageScreen on the theme
 * colour, LanguageListLambda lists LanguageUtil's languages as LanguageItems, RoomActionCallback 3
 * is its back, LanguageChangeAction its confirm: the language picked becomes the app's).
 */
class LanguageActivity : BaseActivity2() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole page is drawn through renderContent, so the content is set once, when the
        // activity is created.
        setContent { renderContent() }
    }

    @Composable
    fun renderContent() {
        // The activity itself goes to LanguageScreenContent, and the lambda that call returns is
        // invoked here at once.
        LanguageScreenContent(this)()
    }

    @Composable
    fun LanguageScreen() {
        val context = LocalContext.current
        // remember keeps the pick across recompositions only. A configuration change re-creates
        // the activity, and the state starts again from the saved language.
        val selectedLanguage = remember { mutableStateOf(LanguageUtil.getSavedLanguage(context)) }
        Column(modifier = Modifier.fillMaxSize().safeDrawingPadding()) {
            ActionButton(onClick = { finish() })
            // weight(1f) gives the list only the height left over, which keeps the confirm text on
            // screen below it however many languages there are.
            LazyColumn(modifier = Modifier.weight(1f)) {
                // A row is marked selected by plain string equality with the pick, so a saved
                // value that is not in languageList leaves no row marked.
                items(LanguageUtil.languageList) { language ->
                    LanguageItem(language, language == selectedLanguage.value) { selectedLanguage.value = language }
                }
            }
            // Nothing is applied until this text is clicked. Confirming without a change still
            // calls switchLanguage, with the saved language.
            Text(
                text = stringResource(R.string.common_confirm),
                color = Color.White,
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                modifier = Modifier.fillMaxWidth()
                    .clickable { LanguageUtil.switchLanguage(context, selectedLanguage.value) }
                    .padding(16.dp),
            )
        }
    }

    @Composable
    fun LanguageItem(language: String, selected: Boolean, onClick: () -> Unit) {
        // createLanguageName turns the language value into a name and a description, shown one
        // under the other.
        val name = LocalContext.current.createLanguageName(language)
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onClick).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = name.name, color = Color.White, fontSize = 16.sp)
                Text(text = name.desc, color = Color.White, fontSize = 12.sp)
            }
            // The radio button and the row share onClick, so tapping either one selects the
            // language.
            RadioButton(selected = selected, onClick = onClick)
        }
    }
}
