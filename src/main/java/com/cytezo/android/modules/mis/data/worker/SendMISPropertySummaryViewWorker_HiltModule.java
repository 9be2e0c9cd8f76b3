/*
 * Declares a binding method that exposes this worker's assisted factory as a WorkerAssistedFactory
 * for any ListenableWorker.
 */
package com.cytezo.android.modules.mis.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface SendMISPropertySummaryViewWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SendMISPropertySummaryViewWorker_AssistedFactory factory);
}
