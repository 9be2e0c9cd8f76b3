/*
 * Contract for turning one request object into a queue task.
 */
package com.cytezo.android.modules.mis.service.task;

import com.cytezo.android.modules.mis.domain.MISRequest;

public interface MISQueueTaskFactory {

    public MISQueueTask create(MISRequest missRequest);
}
