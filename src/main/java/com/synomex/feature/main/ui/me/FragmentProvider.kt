/*
 * Wraps a fragment as a function that returns that same instance on each call.
 */
package com.synomex.feature.main.ui.me

import androidx.fragment.app.Fragment

class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
