/*
 * Holds lazily built APM samplers, each wrapping a SampleFrequencyConfig capped at 100 messages.
 * The object's init block runs ApmStatSdkUtils.initApmStat first, so the SDK exists before any
 * sampler does. getEventSampler builds the event sampler on first use from the flag helpers. Every
 * helper branches on a test-build check that is read once and cached.
 */
package com.synomex.common.stat

import com.synomex.base.app.AppInfoData

import libx.apm.stat.sample.LibxApmStatSampler
import libx.apm.stat.sample.frequency.SampleFrequencyConfig

object ApmStatSimpleCollectorHolder {

    /**
     * Only this sampler takes its event, all-sampling and rate settings from helpers; the others
     * fix allSampling true and rate 100.
     */
    private val eventSamplerLazy: Lazy<LibxApmStatSampler> = lazy {
        LibxApmStatSampler(
            SampleFrequencyConfig(
                samplingEnabled = isSamplingEnabled(),
                eventSampling = isEventSamplingEnabled(),
                maxMessages = 100,
                allSampling = isAllSamplingEnabled(),
                sampleRate = getSampleRate()
            )
        )
    }

    /**
     * Event sampling here follows isUserSamplingEnabled; the other settings are fixed.
     */
    private val userSamplerLazy: Lazy<LibxApmStatSampler> = lazy {
        LibxApmStatSampler(
            SampleFrequencyConfig(
                samplingEnabled = isSamplingEnabled(),
                eventSampling = isUserSamplingEnabled(),
                maxMessages = 100,
                allSampling = true,
                sampleRate = 100
            )
        )
    }

    /**
     * eventSampling and allSampling are fixed true, so only isSamplingEnabled gates this sampler.
     */
    private val allSamplerLazy: Lazy<LibxApmStatSampler> = lazy {
        LibxApmStatSampler(
            SampleFrequencyConfig(
                samplingEnabled = isSamplingEnabled(),
                eventSampling = true,
                maxMessages = 100,
                allSampling = true,
                sampleRate = 100
            )
        )
    }

    /**
     * Event sampling follows isMatrixFpsEnabled, with full sampling at rate 100.
     */
    private val matrixFpsSamplerLazy: Lazy<LibxApmStatSampler> = lazy {
        LibxApmStatSampler(
            SampleFrequencyConfig(
                samplingEnabled = isSamplingEnabled(),
                eventSampling = isMatrixFpsEnabled(),
                maxMessages = 100,
                allSampling = true,
                sampleRate = 100
            )
        )
    }

    /**
     * Event sampling follows isMatrixSlowMethodEnabled, with full sampling at rate 100.
     */
    private val matrixSlowMethodSamplerLazy: Lazy<LibxApmStatSampler> = lazy {
        LibxApmStatSampler(
            SampleFrequencyConfig(
                samplingEnabled = isSamplingEnabled(),
                eventSampling = isMatrixSlowMethodEnabled(),
                maxMessages = 100,
                allSampling = true,
                sampleRate = 100
            )
        )
    }

    /**
     * Caches AppInfoData.isTestVersion() so every helper sees the same answer without asking
     * again.
     */
    private val isTestVersionLazy: Lazy<Boolean> = lazy {
        AppInfoData.isTestVersion()
    }

    /**
     * Runs on first access to the object, before any lazy sampler is created.
     */
    init {
        // 使用采样器前先初始化 APM 统计 SDK
        ApmStatSdkUtils.initApmStat()
    }

    /**
     * 获取采样率
     */
    private fun getSampleRate(): Int {
        // The test branch and the release branch both give 100.
        return if (isTestVersion()) {
            100
        } else {
            100
        }
    }

    /**
     * 配置采样开关
     */
    private fun isSamplingEnabled(): Boolean {
        // Both branches return true, so sampling is on for every build.
        return if (isTestVersion()) {
            true
        } else {
            true
        }
    }

    private fun isEventSamplingEnabled(): Boolean {
        return if (isTestVersion()) {
            true
        } else {
            true
        }
    }

    private fun isAllSamplingEnabled(): Boolean {
        return if (isTestVersion()) {
            true
        } else {
            true
        }
    }

    private fun isMatrixFpsEnabled(): Boolean {
        return if (isTestVersion()) {
            true
        } else {
            true
        }
    }

    private fun isMatrixSlowMethodEnabled(): Boolean {
        return if (isTestVersion()) {
            true
        } else {
            true
        }
    }

    private fun isUserSamplingEnabled(): Boolean {
        return if (isTestVersion()) {
            true
        } else {
            true
        }
    }

    /**
     * The first call reads and caches the test-build check that every helper depends on.
     */
    private fun isTestVersion(): Boolean {
        return isTestVersionLazy.value
    }


    /**
     * The first call builds the sampler, which triggers the init block's SDK setup if it has not
     * run yet.
     */
    fun getEventSampler(): LibxApmStatSampler {
        return eventSamplerLazy.value
    }


}
