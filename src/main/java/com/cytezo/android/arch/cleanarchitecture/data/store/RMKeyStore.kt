/*
 * Lets this package name the utility module's RMKeyStore by its short name.
 */
package com.cytezo.android.arch.cleanarchitecture.data.store

typealias RMKeyStore = com.cytezo.utility.android.RMKeyStore
