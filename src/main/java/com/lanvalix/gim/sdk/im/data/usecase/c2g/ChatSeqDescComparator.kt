/*
 * Orders Message objects by descending chatSeq by swapping the arguments to compareValues, so 9
 * sorts before 5.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.storage.Message

/**
 * Compare message chatSeq order by DESC
 */
class ChatSeqDescComparator<T> : Comparator<Any?> {
    override fun compare(refMsg: Any?, pullMsg: Any?): Int {
        return compareValues(
            (pullMsg as Message).chatSeq,
            (refMsg as Message).chatSeq
        )
    }
}
