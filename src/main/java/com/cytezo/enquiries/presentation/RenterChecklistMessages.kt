package com.cytezo.enquiries.presentation

/**
 * Reading consumes the message, so each message is delivered once.
 */
interface RenterChecklistMessages {
  /** Gets the next queued message and clears it. Returns null when no messages are queued. */
  fun getMessageAndClear(): String?
}
