@file:JvmName("LazyKt")

package com.instabug.library.util

import java.lang.ref.WeakReference
import kotlin.Lazy

/**
 * This class is functionally similar to [lazy] except that 'null' values
 * are not treated as an initialized value and are reinitialized instead
 *
 * This allows implementing an initializer that might return a `null` value
 * and only be initialized on the first non-null return
 */
private class NullRetryLazy<out T>(
    initializer: () -> T,
    lock: Any? = null,
) : Lazy<T> {
    /**
     * Kept until a non-null value is produced, so each null result re-runs the initializer on the
     * next read.
     */
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var currentValue: Any? = null
    /**
     * With no lock given, the instance itself is the monitor.
     */
    private val lock = lock ?: this

    override val value: T
        get() {
            // Fast path: a non-null cached value is read without locking, while a null cache
            // always goes through the lock.
            val cached = currentValue
            if (cached != null) {
                @Suppress("UNCHECKED_CAST")
                return cached as T
            }

            return synchronized(lock) {
                // Re-checked under the lock so that callers racing past the fast path don't run
                // the initializer again after a non-null value was stored.
                val cached2 = currentValue
                if (cached2 != null) {
                    @Suppress("UNCHECKED_CAST")
                    (cached2 as T)
                } else {
                    val current: T = initializer!!.invoke()
                    // Storing null is harmless, because a null cache still counts as not
                    // initialized.
                    currentValue = current
                    if (current != null) {
                        // null initializer if value is not null
                        initializer = null
                    }
                    current
                }
            }
        }

    /**
     * False until the initializer has returned a non-null value.
     */
    override fun isInitialized(): Boolean {
        return currentValue != null
    }
}

/**
 * This class is functionally similar to [lazy] except that 'null' values
 * are not treated as an initialized value and are reinitialized instead
 */
fun <T> nullRetryLazy(lock: Any? = null, initializer: () -> T): Lazy<T> = NullRetryLazy(initializer, lock)

/**
 * Similar to [NullRetryLazy] but with a parameter passed to the initializer
 *
 * initialize the value with a recipe that takes one argument, the argument can be changed dynamically each time
 * [value] is being requested.
 */
private class ParameterizedNullRetryLazy<R, out T>(
    initializer: (R) -> T,
    lock: Any? = null,
) : ParameterizedLazy<R, T> {
    private var target: ((R) -> T)? = initializer
    // A private monitor object is used when no lock is given.
    private val stateLock = if (lock != null) lock else Any()

    @Volatile
    private var currentValue: Any? = null

    // The argument matters only until the first non-null result. For example, if get(1) returns
    // null and then get(2) returns "x", every later get(r) returns "x" whatever r is.
    override fun get(r: R): T {
        val state = currentValue
        if (state != null) {
            @Suppress("UNCHECKED_CAST")
            return state as T
        }

        return synchronized(stateLock) {
            val state2 = currentValue
            if (state2 != null) {
                @Suppress("UNCHECKED_CAST")
                (state2 as T)
            } else {
                val current: T = target!!.invoke(r)
                currentValue = current
                if (current != null) {
                    // null target if value is not null
                    target = null
                }
                current
            }
        }
    }

    override fun isInitialized(): Boolean {
        return currentValue != null
    }
}

fun <R, T> parameterizedNullRetryLazy(lock: Any? = null, initializer: (R) -> T): ParameterizedLazy<R, T> = ParameterizedNullRetryLazy(initializer, lock)

/**
 * Similar to [NullRetryLazy] but with weak reference which will allow the garbage collector to collect the value
 * if it's no longer strongly reachable elsewhere.
 */
private class WeakRetryLazy<T>(initializer: () -> T, private val lock: Any? = null) : Lazy<T> {

    private var target: (() -> T?) = initializer
    // Starts empty, so the first read always runs the initializer.
    private var weakReference: WeakReference<T?> = WeakReference(null)

    override val value: T
        get() {
            val currentValue = weakReference.get()

            // A value that is still strongly reachable elsewhere is returned without locking.
            if (currentValue != null) {
                return currentValue
            }

            @Suppress("UNCHECKED_CAST")
            return synchronized(lock ?: this) {
                val state2 = weakReference.get()

                if (state2 != null) {
                    state2
                } else {
                    val current: T? = target.invoke()
                    weakReference = WeakReference(current)
                    // target is kept so a collected value can be recreated
                    current
                }
            } as T
        }

    override fun isInitialized(): Boolean {
        return weakReference.get() != null
    }
}

/**
 * This class is functionally similar to [lazy] except that 'null' values
 * are not treated as an initialized value and are reinitialized instead.
 * The value is wrapped in a weak reference
 *
 * This allows implementing an initializer that might return a `null` value
 * and only be initialized on the first non-null return
 */
fun <T> weakRetryLazy(
    lock: Any? = null,
    initializer: () -> T
): Lazy<T> = WeakRetryLazy(initializer, lock)
