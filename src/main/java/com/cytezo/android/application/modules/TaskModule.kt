/*
 * Supplies a factory that turns each MISRequest into a MISQueueTask bound to the one
 * MISQueueManager passed in.
 */
package com.cytezo.android.application.modules

import com.cytezo.android.modules.mis.domain.MISRequest
import com.cytezo.android.modules.mis.service.MISQueueManager
import com.cytezo.android.modules.mis.service.task.MISQueueTask
import com.cytezo.android.modules.mis.service.task.MISQueueTaskFactory

class TaskModule {

    fun provideMISQueueTaskFactory(queueManager: MISQueueManager): MISQueueTaskFactory {
        // Each call builds a fresh task, and only the queue manager is shared across them.
        return MISQueueTaskFactory { logRequest: MISRequest ->
            MISQueueTask(
                queueManager,
                logRequest
            )
        }
    }
}
