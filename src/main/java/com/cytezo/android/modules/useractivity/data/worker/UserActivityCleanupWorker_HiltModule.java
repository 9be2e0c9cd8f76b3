/*
 * Exposes the cleanup worker's assisted factory under the general WorkerAssistedFactory type used
 * for worker lookup.
 */
package com.cytezo.android.modules.useractivity.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface UserActivityCleanupWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(UserActivityCleanupWorker_AssistedFactory factory);
}
