package com.cytezo.network

/**
 * Invoked when unauthorised access is attempted.
 */
fun interface UnauthorisedAccessAttemptListener {
    /**
     * As an operator, implementations are called as listener() with no method name.
     */
    operator fun invoke()
}
