/*
 * Names the Hilt worker factory type for FcmTokenWorker.
 */
package com.cytezo.notification.data;

import androidx.hilt.work.WorkerAssistedFactory;

public interface FcmTokenWorker_AssistedFactory extends WorkerAssistedFactory<FcmTokenWorker> {
}
