/*
 * Orders account items by ascending typeIndex, so lower indices appear higher in the list.
 */
package com.synomex.feature.main.ui.me.accountInfo

/**
 * 用于列表排序（按 typeIndex 升序）
 *
 */
class AccountItemComparator<T> : Comparator<AccountItem> {
    override fun compare(o1: AccountItem, o2: AccountItem): Int {
        return compareValues(o1.typeIndex, o2.typeIndex)
    }
}
