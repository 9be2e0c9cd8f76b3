package com.cytezo.android.arch.cleanarchitecture.data.error

/**
 * An error caused by local persistent storage issue.
 */
class LocalStorageError(message: String) : Error(message)
