/*
 * Holds at most one pending user message, fed by checklist events collected on the IO dispatcher
 * from construction onward. Each Deleted event stores the resolved deleted-checklist text.
 * `getMessageAndClear` hands it out once and then empties it.
 */
package com.cytezo.enquiries.presentation

import com.cytezo.enquiries.R
import com.cytezo.enquiries.data.RenterChecklistEvent
import com.cytezo.enquiries.data.RenterChecklistEvents
import com.cytezo.utility.android.StringResolver
import com.cytezo.utility.coroutine.CoroutineDispatchers
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

internal class RenterChecklistMessageQueue(
  private val events: RenterChecklistEvents,
  private val stringResolver: StringResolver,
  dispatchers: CoroutineDispatchers,
) : RenterChecklistMessages {
  /**
   * A second Deleted event before a read overwrites the first, so only one message is ever
   * pending.
   */
  private val message: AtomicReference<String?> = AtomicReference(null)

  init {
    CoroutineScope(dispatchers.io).launch {
      events.flow
        .filter { it is RenterChecklistEvent.Deleted }
        .collect {
          message.set(stringResolver.resolve(R.string.checklist_deleted_message))
        }
    }
  }

  /**
   * `getAndSet` reads and clears in one atomic step, so two concurrent callers cannot both receive
   * the same message.
   */
  override fun getMessageAndClear(): String? = message.getAndSet(null)
}
