/*
 * Maps two-member lists through HouseholdMemberUiModelMapper with real Android string resources,
 * then compares each row's action text, display name and owner label in list order. The member
 * helper sets id, name, initials, role and whether the row is the viewer. Swapping which member is
 * the viewer shows that the actions depend on both the viewer's role and which row is the viewer's
 * own.
 */
package com.cytezo.household.presentation.manage

import androidx.test.core.app.ApplicationProvider
import com.cytezo.domain.household.HouseholdMember
import com.cytezo.domain.household.HouseholdRole
import com.cytezo.household.R
import com.cytezo.utility.android.AndroidStringResolver
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The members list of the manage screen: the viewer's own row offers Leave, and only an owner
 * may remove the others.
 */
@RunWith(RobolectricTestRunner::class)
class HouseholdMemberUiModelMapperTest {

    /**
     * Expected texts come from the same resources the mapper reads, so the assertions follow any
     * change of wording.
     */
    private val strings = AndroidStringResolver(ApplicationProvider.getApplicationContext<android.content.Context>().resources)
    private val mapper = HouseholdMemberUiModelMapper(strings)

    private fun member(id: Long, role: HouseholdRole, me: Boolean) =
        HouseholdMember("user-$id", id, "Name $id", "N$id", role, me)

    @Test
    fun anOwnerMayRemoveTheOthersAndACoOwnerMayNot() {
        val asOwner = mapper.toUiModels(listOf(member(1, HouseholdRole.Owner, true), member(2, HouseholdRole.CoOwner, false)))
        assertEquals(
            listOf(strings.resolve(R.string.household_manage_leave_cta), strings.resolve(R.string.household_manage_remove_cta)),
            asOwner.map { it.actionText },
        )
        assertEquals(listOf(strings.resolve(R.string.household_manage_current_user_name), "Name 2"), asOwner.map { it.displayName })
        assertEquals(listOf(strings.resolve(R.string.household_manage_owner_label), null), asOwner.map { it.ownerLabel })

        val asCoOwner = mapper.toUiModels(listOf(member(1, HouseholdRole.Owner, false), member(2, HouseholdRole.CoOwner, true)))
        // Seen by a co-owner, the owner's row offers no action and the viewer's own row offers
        // Leave.
        assertEquals(listOf(null, strings.resolve(R.string.household_manage_leave_cta)), asCoOwner.map { it.actionText })
    }
}
