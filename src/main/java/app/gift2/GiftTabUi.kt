/*
 * Describes one gift tab for UI state, with value equality written out by hand. equals and
 * hashCode use the same four fields (tab id, real tab id, name and gift list), so equal tabs
 * always hash alike.
 */
package app.gift2

import androidx.compose.runtime.Stable

import com.obronix.grpc.model.room.gift.GiftInfoBinding

@Stable
class GiftTabUi(
    val tabName: String,
    val tabId: Int,
    val realTabId: Int,
    val gifts: List<GiftInfoBinding>,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftTabUi) return false
        if (tabId != other.tabId) return false
        if (realTabId != other.realTabId) return false
        if (tabName != other.tabName) return false
        // The lists compare element by element, so this relies on GiftInfoBinding's own equals.
        if (gifts != other.gifts) return false
        return true
    }

    override fun hashCode(): Int {
        // Combines the fields that equals checks with the usual multiply-by-31 scheme.
        var result = tabId.hashCode()
        result = 31 * result + realTabId.hashCode()
        result = 31 * result + tabName.hashCode()
        result = 31 * result + gifts.hashCode()
        return result
    }

    override fun toString(): String {
        return "GiftTabUi(tabId=$tabId, realTabId=$realTabId, tabName=$tabName, gifts=$gifts)"
    }
}
