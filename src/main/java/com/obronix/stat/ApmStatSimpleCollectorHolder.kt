/*
 * Builds LibxApmStatSampler instances, each from a SampleFrequencyConfig filled by the private
 * helpers below, which return fixed values. Each sampler is created on its first access and reused
 * after that. Only samplingEventCollection can be read from outside.
 */
package com.obronix.stat

import libx.apm.stat.sample.LibxApmStatSampler
import libx.apm.stat.sample.frequency.SampleFrequencyConfig

object ApmStatSimpleCollectorHolder {

    /**
     * Fixed at 100. It is passed only to the event sampler's config, as the last argument.
     */
    private fun sampleRate(): Int {
        return 100;
    }

    private fun baseSampled(): Boolean {
        return true
    }

    private fun eventSampled(): Boolean {
        return true
    }

    private fun eventTimed(): Boolean {
        return true
    }

    private fun userSampled(): Boolean {
        return true
    }

    private fun matrixFpsSampled(): Boolean {
        return true
    }

    private fun matrixSlowMethodSampled(): Boolean {
        return true
    }

    /**
     * This is the only sampler whose fourth and fifth arguments come from helpers instead of
     * literal values.
     */
    val samplingEventCollection by lazy {
        LibxApmStatSampler(
            SampleFrequencyConfig(
                baseSampled(),
                eventSampled(),
                100,
                eventTimed(),
                sampleRate()
            )
        )
    }

    private val samplingUserCollection by lazy {
        LibxApmStatSampler(
            SampleFrequencyConfig(
                baseSampled(),
                userSampled(),
                100,
                true,
                100
            )
        )
    }

    /**
     * Its second flag is the literal true rather than a helper result.
     */
    private val samplingAllCollection by lazy {
        LibxApmStatSampler(
            SampleFrequencyConfig(
                baseSampled(),
                true,
                100,
                true,
                100
            )
        )
    }

    private val samplingMatrixFPSCollection by lazy {
        LibxApmStatSampler(
            SampleFrequencyConfig(
                baseSampled(),
                matrixFpsSampled(),
                100,
                true,
                100
            )
        )
    }

    private val samplingMatrixSlowMethodCollection by lazy {
        LibxApmStatSampler(
            SampleFrequencyConfig(
                baseSampled(),
                matrixSlowMethodSampled(),
                100,
                true,
                100
            )
        )
    }

    private var enabled = false;
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
}
