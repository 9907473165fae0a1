/*
 * Returns the fragment it was constructed with, the same instance on every call.
 */
package com.obronix.av.room.customization

import androidx.fragment.app.Fragment

class PreviewResourceFragment16(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
