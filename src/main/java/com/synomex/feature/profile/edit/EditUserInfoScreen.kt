/*
 * Starts the reward query for the fill-info task on the given view model.
 */
package com.synomex.feature.profile.edit

internal fun launchFillInfoTask(taskViewModel: EditTaskViewModel) {
    taskViewModel.queryFillInfoTask()
}
