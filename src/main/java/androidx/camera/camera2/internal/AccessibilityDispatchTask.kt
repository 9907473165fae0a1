/*
 * Runs one of several unrelated deferred actions, chosen by taskType, against a target that each
 * branch casts to the type it needs. Most branches forward to a single call. Branch 4 walks the
 * content-capture manager's current semantics-node map and compares each node's text with the copy
 * kept from the previous pass. It sends new or changed text to the session, then rebuilds the
 * stored copies. Branch 5 runs two traced steps on the accessibility delegate and then clears its
 * flag.
 */
package androidx.camera.camera2.internal

import android.os.Build
import android.os.Trace
import android.view.View
import android.widget.EditText
import androidx.camera.core.ImageCapture
import androidx.camera.core.impl.CameraStateRegistry
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.video.internal.encoder.EncoderCallback
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.internal.InlineClassHelperKt
import androidx.compose.ui.platform.AndroidComposeViewAccessibilityDelegateCompat
import androidx.compose.ui.platform.SemanticsNodeCopy
import androidx.compose.ui.platform.SemanticsNodeWithAdjustedBounds
import androidx.compose.ui.semantics.SemanticsConfigurationKt
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.text.AnnotatedString
import androidx.room.QueryInterceptorStatement
import com.google.android.material.textfield.m_2
import db.DeleteBySessionStatement
import java.io.InputStream

/**
 * Each branch casts target to a different type. Values 0 to 8 of taskType have their own branches,
 * and any other value falls through to the dropdown branch. A target whose type does not match the
 * chosen branch fails with ClassCastException when run() is called, not when the task is built.
 */
class AccessibilityDispatchTask(@JvmField val target: Any?, @JvmField val taskType: Int) : Runnable {

    override fun run() {
        when (taskType) {
            0 -> (target as ImageCapture.ScreenFlash).clear()
            1 -> (target as CameraStateRegistry.OnOpenAvailableListener).a()
            2 -> (target as DeferrableSurface).b()
            3 -> {
                // No-op callback; only the target type is checked.
                target as EncoderCallback
            }
            4 -> {
                val manager = target as AndroidContentCaptureManager
                // Everything below runs only when manager.c() returns true; otherwise this branch
                // does nothing.
                if (manager.c()) {
                    val view = manager.a
                    view.z(true)
                    manager.o(view.semanticsOwner.a(), manager.o)
                    manager.n(view.semanticsOwner.a(), manager.o)
                    val currentNodes = manager.b()
                    val keys = currentNodes.b
                    val metadata = currentNodes.a
                    // Metadata is read as 8-byte groups packed into Longs, and the last group
                    // index is size - 2. With a metadata array of 3 Longs, groups 0 and 1 are
                    // scanned. A size below 2 makes lastGroup negative and skips the scan.
                    val lastGroup = metadata.size - 2
                    val previousNodes = manager.n
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            // Scan each metadata group of the hash map for occupied slots.
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // Earlier groups give 8 slots and the last group gives 7. When
                                // group == lastGroup the difference is 0, its inverse is -1, and
                                // -1 ushr 31 is 1. Any earlier group gives a negative difference,
                                // a non-negative inverse and therefore 0.
                                val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A byte below 128 (high bit clear) marks a slot whose key is
                                    // read. The key index is group * 8 + slot, so group 1, slot 2
                                    // reads keys[10].
                                    if ((slots and 0xffL) < 128L) {
                                        val key = keys[(group shl 3) + slot]
                                        // previousNodes holds the copies stored by the earlier
                                        // pass; a null result sends the node down the first branch
                                        // below.
                                        val copy = previousNodes.c(key)
                                        val bounds = currentNodes.c(key) as SemanticsNodeWithAdjustedBounds?
                                        val node = bounds?.a
                                        // A key with no node in the current map ends in
                                        // NullPointerException, which aborts the rest of the pass,
                                        // including the refill of previousNodes.
                                        if (node == null) {
                                            InlineClassHelperKt.c("no value for specified key")
                                            throw NullPointerException()
                                        }
                                        val config = node.d
                                        val id = node.g
                                        // Without a previous copy, text is sent for every config
                                        // entry keyed by SemanticsProperties.v, with no
                                        // comparison.
                                        if (copy == null) {
                                            for (entry in config) {
                                                val key1 = entry.key
                                                val textKey = SemanticsProperties.v
                                                if (key1 == textKey) {
                                                    val list = SemanticsConfigurationKt.a(config, textKey)
                                                    // Calling toString() on a null AnnotatedString gives
                                                    // the string "null", and that string is what would
                                                    // be sent.
                                                    val text = (if (list != null)
                                                        kotlin.collections.H_2.P(list) as AnnotatedString?
                                                    else null).toString()
                                                    // The session is used only on API 29 and above and
                                                    // only when manager.c is non-null; below 29 nothing
                                                    // is sent.
                                                    if (Build.VERSION.SDK_INT >= 29) {
                                                        val session = manager.c
                                                        if (session != null) {
                                                            val autofillId = session.a(id)
                                                            // A null result from session.a for the node id
                                                            // throws NullPointerException.
                                                            if (autofillId == null) {
                                                                InlineClassHelperKt.c("Invalid content capture ID")
                                                                throw NullPointerException()
                                                            }
                                                            session.c(autofillId, text)
                                                        }
                                                    }
                                                }
                                            }
                                        } else {
                                            for (entry in config) {
                                                val key1 = entry.key
                                                val textKey = SemanticsProperties.v
                                                if (key1 == textKey) {
                                                    val previousList = SemanticsConfigurationKt.a(copy.a, textKey)
                                                    val previousText = if (previousList != null)
                                                        kotlin.collections.H_2.P(previousList) as AnnotatedString?
                                                    else null
                                                    val currentList = SemanticsConfigurationKt.a(config, textKey)
                                                    val currentText: AnnotatedString?
                                                    if (currentList != null) {
                                                        currentText = kotlin.collections.H_2.P(currentList) as AnnotatedString?
                                                    } else {
                                                        currentText = null
                                                    }
                                                    // AnnotatedString equality decides whether to send.
                                                    // For example, "ab" before and "abc" now sends
                                                    // "abc", while two nulls or equal texts send
                                                    // nothing.
                                                    if (previousText != currentText) {
                                                        val text = currentText.toString()
                                                        if (Build.VERSION.SDK_INT >= 29) {
                                                            val session = manager.c
                                                            if (session != null) {
                                                                val autofillId = session.a(id)
                                                                if (autofillId == null) {
                                                                    InlineClassHelperKt.c("Invalid content capture ID")
                                                                    throw NullPointerException()
                                                                }
                                                                session.c(autofillId, text)
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Shifting by 8 brings the next slot's byte into the low bits
                                    // tested above.
                                    slots = slots shr 8
                                }
                                // Fewer than 8 slots means this was the last group, so the scan
                                // ends here.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // previousNodes is rebuilt only after the comparison, so the comparison always
                    // reads the copies from the earlier pass.
                    previousNodes.d()
                    val updatedNodes = manager.b()
                    val updatedKeys = updatedNodes.b
                    val values = updatedNodes.c
                    val updatedMetadata = updatedNodes.a
                    val lastUpdatedGroup = updatedMetadata.size - 2
                    if (lastUpdatedGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = updatedMetadata[group]
                            if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slotCount = 8 - ((group - lastUpdatedGroup).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    if ((slots and 0xffL) < 128L) {
                                        val index = (group shl 3) + slot
                                        val key = updatedKeys[index]
                                        val bounds = values[index] as SemanticsNodeWithAdjustedBounds
                                        // Each occupied entry, found by the same slot scan as
                                        // above, gets a new SemanticsNodeCopy made from its node
                                        // and a fresh manager.b() call.
                                        previousNodes.i(key, SemanticsNodeCopy(bounds.a, manager.b()))
                                    }
                                    slots = slots shr 8
                                }
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (group == lastUpdatedGroup) {
                                break
                            }
                            group++
                        }
                    }
                    // The root copy and p are updated last, only after every node has been
                    // processed without throwing.
                    manager.o = SemanticsNodeCopy(view.semanticsOwner.a(), manager.b())
                    manager.p = false
                }
            }
            5 -> {
                val delegateCompat = target as AndroidComposeViewAccessibilityDelegateCompat
                // Each step sits in its own trace section. The finally block ends the section even
                // if the step throws, which keeps begin and end calls paired.
                Trace.beginSection("measureAndLayout")
                try {
                    val view = delegateCompat.d
                    view.z(true)
                } finally {
                    Trace.endSection()
                }
                Trace.beginSection("checkForSemanticsChanges")
                try {
                    delegateCompat.n()
                } finally {
                    Trace.endSection()
                }
                // J is reset only after both steps finish; an exception from either step leaves it
                // unchanged.
                delegateCompat.J = false
            }
            6 -> {
                // Checks the target, then always fails.
                target as QueryInterceptorStatement
                throw NullPointerException()
            }
            // The cast accepts null, so a null target is passed straight to closeStream.
            7 -> DeleteBySessionStatement.closeStream(target as InputStream?)
            8 -> {
                val view: View = target as EditText
                view.requestFocus()
                // requestFocus runs now, while the posted Runnable runs later from the view's
                // message queue.
                view.post(com.applovin.impl.B_2(view, 4))
            }
            else -> {
                val dropdownDelegate = target as m_2
                // The popup state is read once, and that same value goes to t and into m.
                val popupShowing = dropdownDelegate.h.isPopupShowing
                dropdownDelegate.t(popupShowing)
                dropdownDelegate.m = popupShowing
            }
        }
    }
}
