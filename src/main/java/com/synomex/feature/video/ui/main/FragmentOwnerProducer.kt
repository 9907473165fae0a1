/*
 * Returns the same fragment on every call, as the ViewModel owner.
 */
package com.synomex.feature.video.ui.main

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
