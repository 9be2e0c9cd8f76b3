package com.cytezo.android.modules.exception

/**
 * A request could not be built because it does not say which branch it goes to.
 */
class BranchException(message: String) : IllegalStateException(message) {
    companion object {
        @JvmStatic
        fun invalidBranchIdValueException() = BranchException("Branch id is missing")
    }
}
