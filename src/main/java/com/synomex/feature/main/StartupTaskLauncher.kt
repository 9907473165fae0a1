/*
 * Suspends the MainActivity caller until StartupTaskRunner.run() returns, adding no logic of its
 * own.
 */
package com.synomex.feature.main

import com.synomex.base.utils.StartupTaskRunner

internal suspend fun MainActivity.runStartupTasks() {
    StartupTaskRunner.run()
}
