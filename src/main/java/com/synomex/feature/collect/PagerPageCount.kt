/*
 * Page-count provider for a pager that always reports two pages.
 */
package com.synomex.feature.collect

object PagerPageCount : () -> Int {
    override fun invoke(): Int {
        return 2
    }
}
