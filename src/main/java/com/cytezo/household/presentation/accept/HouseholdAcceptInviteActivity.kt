/*
 * Hosts the invite-acceptance flow. The activity reads a space id and an invitation code from the
 * intent that launched it. It passes them, together with the injected sign-in and challenge
 * launchers, to HouseholdAcceptInviteNavigation inside RmTheme. createRoute builds an intent whose
 * extras use the same keys that onCreate reads. Going back just finishes the activity, while
 * finishing the flow opens the shared-household management screen and then closes this one.
 */
package com.cytezo.household.presentation.accept

import android.os.Bundle
import androidx.activity.compose.setContent
import com.cytezo.household.presentation.manage.ManageSharedHouseholdActivity
import com.cytezo.routes.Route
import com.cytezo.routes.account.ChallengeLauncher
import com.cytezo.routes.account.SignInLauncher
import com.cytezo.routes.startActivity
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.ActivityOrientationLocker
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

const val EXTRA_SPACE_ID = "spaceId"

const val EXTRA_INVITATION_CODE = "invitationCode"

const val EXTRA_SHOW_DIFFERENT_HOUSEHOLD_BANNER = "showDifferentHouseholdBanner"

@AndroidEntryPoint
class HouseholdAcceptInviteActivity : Hilt_HouseholdAcceptInviteActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdgeSupport()
        orientationLocker.lockOrientationForPhones(this)
        // Either value may be null, because createRoute accepts nullable arguments and
        // getStringExtra returns null when a key is absent. The navigation receives both values
        // unchanged.
        val inviteId = intent.getStringExtra(EXTRA_SPACE_ID)
        val invitationCode = intent.getStringExtra(EXTRA_INVITATION_CODE)

        setContent {
            RmTheme {
                HouseholdAcceptInviteNavigation(
                    spaceId = inviteId,
                    invitationCode = invitationCode,
                    signInLauncher = signInLauncher,
                    challengeLauncher = challengeLauncher,
                    onBack = ::finish,
                    onDone = {
                        startActivity(ManageSharedHouseholdActivity.createRoute())
                        finish()
                    },
                )
            }
        }
    }

    /**
     * Hilt injects these fields during super.onCreate, so onCreate can use them after that call.
     */
    @Inject internal lateinit var orientationLocker: ActivityOrientationLocker

    @Inject internal lateinit var signInLauncher: SignInLauncher

    @Inject internal lateinit var challengeLauncher: ChallengeLauncher

    companion object {
        fun createRoute(
            spaceId: String?,
            invitationCode: String?,
        ): Route =
            Route
                .to(HouseholdAcceptInviteActivity::class.java)
                .param(EXTRA_SPACE_ID, spaceId)
                .param(
                    EXTRA_INVITATION_CODE,
                    invitationCode,
                ).create()
    }
}
