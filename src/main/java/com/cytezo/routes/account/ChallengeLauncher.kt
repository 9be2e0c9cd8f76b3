/*
 * Contract for showing a challenge on an activity and returning a Flow of strings.
 */
package com.cytezo.routes.account

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.flow.Flow

interface ChallengeLauncher {
    suspend fun showChallenge(activity: FragmentActivity): Flow<String>
}
