/*
 * Orders Message objects by ascending chatSeq: comparing chatSeq 5 with 9 gives a negative result,
 * so 5 sorts first.
 */
package com.lanvalix.gim.sdk.im.data.usecase.c2g

import com.lanvalix.gim.sdk.storage.Message

/**
 * Compare message chatSeq order by ASC
 */
class ChatSeqAscComparator<T> : Comparator<Any?> {
    override fun compare(refMsg: Any?, pullMsg: Any?): Int {
        return compareValues(
            (refMsg as Message).chatSeq,
            (pullMsg as Message).chatSeq
        )
    }
}
