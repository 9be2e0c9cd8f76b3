/*
 * Exposes the cleanup worker's assisted factory as a general WorkerAssistedFactory binding for
 * worker lookup.
 */
package com.cytezo.android.modules.webview.data;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface NonStoringWebViewProfileCleanupWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      NonStoringWebViewProfileCleanupWorker_AssistedFactory factory);
}
