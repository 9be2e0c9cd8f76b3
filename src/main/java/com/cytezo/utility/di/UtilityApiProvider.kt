package com.cytezo.utility.di

import android.content.Context

/** Helper object to enable access to [UtilityComponent]. */
object UtilityApiProvider {

    /**
     * Volatile so the unlocked check sees a component once another thread has set it.
     */
    @Volatile
    private var utilityComponent: UtilityComponent? = null

    /**
     * A thread-safe method for returning a [UtilityComponent].
     */
    @JvmStatic
    fun get(applicationContext: Context): UtilityComponent {
        if (utilityComponent == null) {
            synchronized(UtilityComponent::class.java) {
                // Rechecked under the lock so only one component is ever built.
                if (utilityComponent == null) {
                    utilityComponent = DaggerUtilityComponent.factory().create(applicationContext)
                }
            }
        }

        return utilityComponent!!
    }
}
