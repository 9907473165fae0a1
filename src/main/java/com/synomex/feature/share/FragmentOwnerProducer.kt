/*
 * Returns the Fragment given at construction each time it is invoked, acting as an owner producer.
 */
package com.synomex.feature.share

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: Fragment
) : (() -> androidx.fragment.app.Fragment) {
    override fun invoke(): androidx.fragment.app.Fragment {
        return fragment
    }
}
