/*
 * WorkerAssistedFactory type for SendMISPropertySummaryViewWorker, adding no members of its own.
 */
package com.cytezo.android.modules.mis.data.worker;

import androidx.hilt.work.WorkerAssistedFactory;

public interface SendMISPropertySummaryViewWorker_AssistedFactory extends WorkerAssistedFactory<SendMISPropertySummaryViewWorker> {
}
