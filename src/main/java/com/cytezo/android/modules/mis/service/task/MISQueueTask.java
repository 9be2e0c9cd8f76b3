/*
 * Puts one MIS request on the queue manager from an AsyncTask background thread, so the caller's
 * thread never runs the enqueue work itself.
 */
package com.cytezo.android.modules.mis.service.task;

import android.os.AsyncTask;

import androidx.annotation.Nullable;

import com.cytezo.android.modules.mis.domain.MISRequest;
import com.cytezo.android.modules.mis.service.MISQueueManager;

public class MISQueueTask extends AsyncTask<Void, Void, Void> {

    private final MISQueueManager queueManager;
    private final MISRequest logRequest;

    public MISQueueTask(MISQueueManager queueManager, MISRequest logRequest) {
        this.queueManager = queueManager;
        this.logRequest = logRequest;
    }

    @Nullable
    @Override
    protected Void doInBackground(Void... voids) {
        // The task does no other work; doInBackground always returns null, so it is marked
        // nullable.
        queueManager.enqueue(logRequest);
        return null;
    }
}
