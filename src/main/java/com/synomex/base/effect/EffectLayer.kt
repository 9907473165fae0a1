/*
 * Displays an effect resource: the companion show() stores an id and URL in the arguments, wires
 * an optional dismiss callback and shows a new instance. When the view is created, those values go
 * to effectLayout as a ResourceInfo and the layer registers as its listener, so both the layout's
 * onClose and the quit button dismiss it.
 */
package com.synomex.base.effect

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.synomex.base.databinding.EffectLayoutBinding
import com.synomex.base.resource.ResourceInfo
import app.log.LogHub
import libx.android.base.c_2

class EffectLayer: c_2(), EffectLayout.EffectLayoutListener {

    /**
     * Read lazily, so arguments must be set before first access; -1 comes only from a null
     * arguments bundle, since Bundle.getInt returns 0 for a missing key.
     */
    private val resourceId: Int by lazy {
        arguments?.getInt(EXTRA_ID) ?: -1
    }

    /**
     * Empty when arguments is null or the key is missing.
     */
    private val resourceUrl: String by lazy {
        arguments?.getString(EXTRA_RESOURCE) ?: ""
    }

    private lateinit var binding: EffectLayoutBinding

    override fun onClose() {
        dismiss()
    }

    override fun bindResource(resource: ResourceInfo) {
        super.bindResource(resource)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EffectLayoutBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogHub.baseLog().i("onViewCreated: $resourceId $resourceUrl")
        // -1 means no arguments were set, so the layer closes without wiring the layout.
        if (resourceId == -1) {
            dismiss()
            return
        }
        binding.effectLayout.setListener(this)
        binding.effectLayout.setResourceInfo(ResourceInfo(resourceId, resourceUrl))
        binding.quit.setOnClickListener(this::onQuitClicked)
    }

    private fun onQuitClicked(view: View) {
        dismiss()
    }

    companion object {

        private const val EXTRA_ID = "extra_id"
        private const val EXTRA_RESOURCE = "extra_resource"

        fun show(
            context: Context,
            id: Int,
            resourceUrl: String,
            onDismiss: (() -> Unit)? = null
        ) {
            LogHub.baseLog().i("show $id $resourceUrl")
            EffectLayer().apply {
                val args = Bundle()
                args.putInt(EXTRA_ID, id)
                args.putString(EXTRA_RESOURCE, resourceUrl)
                // Set before show so the lazy properties find them once the view exists.
                setArguments(args)
                setOnDismissListener {
                    onDismiss?.invoke()
                }
                show(context)
            }
        }
    }
}
