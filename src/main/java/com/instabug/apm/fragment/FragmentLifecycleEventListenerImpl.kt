/*
 * Holds per-fragment entries keyed by Int, guarded by locking on the instance, and forgets all of
 * them when cleanup is called.
 */
package com.instabug.apm.fragment

import com.instabug.apm.di.Provider
import com.instabug.apm.handler.fragment.FragmentSpansHandler
import com.instabug.apm.handler.session.SessionHandler

internal class FragmentLifecycleEventListenerImpl(
    private val fragmentSpansHandlerProvider: Provider<FragmentSpansHandler?>,
    private val sessionHandler: SessionHandler
) : FragmentLifecycleEventListener {

    private val fragments = hashMapOf<Int, Any>()

    override fun cleanup() {
        // Locks on the instance, so clearing cannot interleave with other code that synchronizes
        // on this listener.
        synchronized(this) {
            fragments.clear()
        }
    }
}
