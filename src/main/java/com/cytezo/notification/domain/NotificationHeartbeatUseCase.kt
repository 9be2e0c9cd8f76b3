package com.cytezo.notification.domain

/**
 * Callers without a token may call sendToken() with no argument.
 */
public interface NotificationHeartbeatUseCase {
    /**
     * Sends the register token request.
     */
    public fun sendToken(token: String? = null)
}
