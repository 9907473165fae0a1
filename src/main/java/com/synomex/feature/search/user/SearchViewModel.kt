package com.synomex.feature.search.user

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import com.synomex.base.databean.SearchHistoryBean
import com.synomex.base.db.mkv.AccountManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SearchViewModel : ViewModel() {
    val keywordInput = MutableStateFlow(TextFieldValue(""))
    val submittedKeyword = MutableStateFlow<String?>(null)
    val submittedKeywordFlow =
        submittedKeyword.asStateFlow()

    /**
     * Entries are nullable because the list is replaced wholesale by the stored history list.
     */
    val historyList = MutableStateFlow<ArrayList<String?>>(
        arrayListOf()
    )
    /**
     * Read-only views of the mutable flows for observers.
     */
    val historyListFlow =
        historyList.asStateFlow()

    val isVisible = MutableStateFlow(false)
    val isFocused = MutableStateFlow(false)
    val isSearching = MutableStateFlow(false)
    val isSearchingFlow =
        isSearching.asStateFlow()

    /**
     * History loads once, at construction. With no session or no history bean, the list stays
     * empty.
     */
    init {
        AccountManager.getSession()?.searchHistoryBean?.let { bean: SearchHistoryBean ->
            historyList.value =
                bean.searchHistoryIdList
        }
    }
}
