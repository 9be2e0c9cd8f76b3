/*
 * Types a WorkerAssistedFactory that builds only UserActivityCleanupWorker instances.
 */
package com.cytezo.android.modules.useractivity.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface UserActivityCleanupWorker_AssistedFactory extends WorkerAssistedFactory<UserActivityCleanupWorker> {
}
