/*
 * Declares the assisted factory type that creates the profile cleanup worker.
 */
package com.cytezo.android.modules.webview.data;

import androidx.hilt.work.WorkerAssistedFactory;

public interface NonStoringWebViewProfileCleanupWorker_AssistedFactory extends
    WorkerAssistedFactory<NonStoringWebViewProfileCleanupWorker> {
}
