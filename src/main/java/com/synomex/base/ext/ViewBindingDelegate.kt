/*
 * Gives a fragment a cached view binding, made on first read by calling the binding class's static
 * bind or inflate through reflection. The observer added at construction waits for the fragment's
 * onCreate, then watches each view lifecycle owner the fragment publishes and clears the cache
 * when that view is destroyed. The next read after that builds a fresh binding against the new
 * view.
 */
package com.synomex.base.ext

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding: bound to the fragment's view once it exists, else inflated (so
 * onCreateView can return its root). It is dropped when the fragment's view is destroyed.
 */
class ViewBindingDelegate<T : ViewBinding>(
    private val bindingClass: Class<T>,
    private val fragment: Fragment,
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            binding = null
                        }
                    })
                }
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        binding?.let { return it }
        val view = fragment.view
        val created = if (view != null) {
            bindingClass.getMethod("bind", View::class.java).invoke(null, view)
        } else {
            // Read before the fragment has a view, this inflates a new root that onCreateView must
            // return, or later reads would hold views that are not on screen.
            bindingClass.getMethod("inflate", LayoutInflater::class.java).invoke(null, fragment.layoutInflater)
        } as T
        binding = created
        return created
    }
}
