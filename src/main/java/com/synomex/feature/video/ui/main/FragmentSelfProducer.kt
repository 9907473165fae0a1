/*
 * Hands back the wrapped fragment on every call, creating nothing.
 */
package com.synomex.feature.video.ui.main

import androidx.fragment.app.Fragment

internal class FragmentSelfProducer(val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
