/*
 * Wraps an Android CountDownTimer in a cold Flow that emits the whole seconds left once a second
 * and ends with 0; each collector starts its own timer.
 */
package com.cytezo.account.mfa.presentation.sms

import android.os.CountDownTimer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class CountdownTimer {
    fun start(durationMillis: Long): Flow<Long> = callbackFlow {
        val timer = object : CountDownTimer(durationMillis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division floors, so 4500 ms left emits 4.
                trySend((millisUntilFinished / 1000L))
            }

            override fun onFinish() {
                trySend(0L)
                close()
            }
        }

        timer.start()
        // Cancels the timer when collection stops early.
        awaitClose { timer.cancel() }
    }
}
