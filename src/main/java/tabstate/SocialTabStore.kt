package tabstate

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The social square's last chosen main tab (SocialListScreen opens on it; the view model's
 * onPageSelected keeps it). Starts on 1, the live tab, as the view model's selected index does.
 */
object SocialTabStore {
    val selectedTab = MutableStateFlow(1)
}
