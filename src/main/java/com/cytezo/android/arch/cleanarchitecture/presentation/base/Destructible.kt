package com.cytezo.android.arch.cleanarchitecture.presentation.base

/**
 * Something that holds work or resources until its screen goes away; destroy releases them.
 */
interface Destructible {
    fun destroy()
}
