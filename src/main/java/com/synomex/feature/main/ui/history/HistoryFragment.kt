/*
 * Shows the history screen by inflating a view binding, getting a HistoryViewModel scoped to this
 * fragment, and copying its historyText into the textHome view whenever the value changes.
 */
package com.synomex.feature.main.ui.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.synomex.databinding.FragmentHistoryBinding
import base.BaseFragment2

class HistoryFragment : BaseFragment2() {

    private var _binding: FragmentHistoryBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val historyViewModel = ViewModelProvider(this).get(HistoryViewModel::class.java)
        _binding = FragmentHistoryBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.root

        val textView: TextView = binding.textHome
        // Observing with viewLifecycleOwner ends when the view is destroyed, so textView is never
        // written after onDestroyView.
        historyViewModel.historyText.observe(viewLifecycleOwner) {
            textView.text = it
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the field drops the view references; any later read of binding throws.
        _binding = null
    }
}
