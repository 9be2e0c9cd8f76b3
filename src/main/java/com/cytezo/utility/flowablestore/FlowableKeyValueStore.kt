package com.cytezo.utility.flowablestore

import kotlinx.coroutines.flow.Flow

/***
 * Key value store that returns a Flow
 */
interface FlowableKeyValueStore {
    /**
     * Emitted values are non-null Strings, as the Flow type declares.
     */
    fun getString(key:String) : Flow<String>
}
