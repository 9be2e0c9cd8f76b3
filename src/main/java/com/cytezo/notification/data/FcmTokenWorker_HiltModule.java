package com.cytezo.notification.data;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

/**
 * Maps FcmTokenWorker_AssistedFactory to the general WorkerAssistedFactory type, widening the
 * worker type to any ListenableWorker.
 */
public interface FcmTokenWorker_HiltModule {
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FcmTokenWorker_AssistedFactory factory);
}
