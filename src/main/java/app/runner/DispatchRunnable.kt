/*
 * Runs one of several unrelated tasks on target, chosen by taskType: values 0 through 5 pick fixed
 * branches, and any other value treats target as a zone entry. Each branch casts target to the
 * type it needs, so a mismatched pair throws ClassCastException when run. The secondary
 * constructor always uses type 2 and ignores its flag.
 */
package app.runner

import androidx.camera.camera2.internal.VideoUsageControl
import androidx.camera.core.Logger
import androidx.camera.video.internal.audio.AudioSource
import androidx.lifecycle.ComputableLiveData
import com.applovin.impl.b4_2
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.util.Timer
import com.ss.ttvideoengine.strategy.StrategyManager1
import java.util.concurrent.atomic.AtomicBoolean
import org.xbill.DNS.Zone

class DispatchRunnable(val target: Any, val taskType: Int) :
    Runnable {

    constructor(callback: AudioSource.AudioSourceCallback, flag: Boolean) : this(callback, 2)

    override fun run() {
        when (taskType) {
            0 -> {
                // 处理AppStartTrace的逻辑
                val trace = target as AppStartTrace
                // Once n is non-null, later runs skip this block, so a second run does not replace
                // the first timer.
                if (trace.n == null) {
                    trace.n = Timer()
                    val builder = trace.d
                    builder.r(trace.b().a)
                    builder.s(trace.b().b(trace.n))
                    trace.e(builder)
                }
            }
            1 -> {
                // 处理VideoUsageControl的逻辑
                val decrement = (target as VideoUsageControl).b.decrementAndGet()
                // A negative result is only logged, at another level; the counter is not restored.
                if (decrement < 0) {
                    Logger.h("VideoUsageControl", "decrementUsage: mVideoUsage = $decrement, which is less than 0!")
                } else {
                    Logger.a("VideoUsageControl", "decrementUsage: mVideoUsage = $decrement")
                }
            }
            2 -> {
                // the audio source callback task has no work of its own
                target as AudioSource.AudioSourceCallback
            }
            3 -> {
                // 处理ComputableLiveData的逻辑
                @Suppress("UNCHECKED_CAST")
                val liveData = target as ComputableLiveData<Any?>
                var computed: Boolean
                var invalid: AtomicBoolean
                // compareAndSet claims the computing flag, so only one runner computes at a time.
                // While it holds the flag, each pending invalidation is consumed and recomputed,
                // the last value is posted once, and finally releases the flag even if computing
                // throws. The loop repeats when a value was computed but the invalid flag was set
                // again in the meantime.
                do {
                    val computing = liveData.d
                    computed = false
                    val started = computing.compareAndSet(false, true)
                    invalid = liveData.c
                    if (started) {
                        var value: Any? = null
                        computed = false
                        try {
                            while (invalid.compareAndSet(true, false)) {
                                value = liveData.a()
                                computed = true
                            }
                            if (computed) {
                                liveData.b.j(value)
                            }
                        } finally {
                            computing.set(false)
                        }
                    }
                } while (computed && invalid.get())
            }
            4 -> {
                // 处理b4_2的逻辑
                b4_2.n(target as b4_2)
            }
            5 -> {
                // 处理StrategyManager1的逻辑
                StrategyManager1.g(target as StrategyManager1)
            }
            else -> {
                // 处理Zone.a_2的逻辑
                val entry = target as Zone.a_2
                val zone = entry.`this$0`
                // Removes the set that matches the name and type read from e.
                zone.removeRRsetWithoutLock(
                    entry.e.getName(),
                    entry.e.getType()
                )
            }
        }
    }
}
