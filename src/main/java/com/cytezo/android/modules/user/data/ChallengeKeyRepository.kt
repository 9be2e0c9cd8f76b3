package com.cytezo.android.modules.user.data

/**
 * The public key under which the app asks the bot-challenge provider for a challenge.
 */
private const val CHALLENGE_PUBLIC_KEY = "8A7D3A3D-5C0B-4D21-A1E6-0F3C9E5B2A71"

class ChallengeKeyRepository {
    fun getPublicKey(): String = CHALLENGE_PUBLIC_KEY
}
