/*
 * Covers screen-name tags. fromChannel picks a channel-specific path, falls back to "NULL" when a
 * screen has no tag for that channel, and returns the same tag for screens that don't depend on
 * the channel. isScreenName accepts the app's own tags and rejects a web address. The last test
 * also checks the consent choice text and the snake-case form name.
 */
package com.cytezo.track.domain.entity

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ScreenNameTest {

    @Test
    fun channelDependentNamesFollowTheChannelAndFallBackToUnknown() {
        assertEquals("/property-for-sale/properties", ScreenName.PropertyDetails.fromChannel(ScreenChannel.BUYING))
        assertEquals("/new-homes-for-sale/properties", ScreenName.PropertyDetails.fromChannel(ScreenChannel.NEW_HOMES))
        // No new homes tag, so the unknown tag is reported.
        assertEquals("NULL", ScreenName.SavedSearches.fromChannel(ScreenChannel.NEW_HOMES))
        assertEquals("/login", ScreenName.Login.fromChannel(ScreenChannel.LETTINGS))
        // The plain tag of SavedSearches is its buying path.
        assertEquals("/user/saved-searches/buying", ScreenName.SavedSearches.tag)
    }

    @Test
    fun onlyTagsOfTheAppsOwnScreensAreScreenNames() {
        assertTrue(ScreenName.isScreenName("/property-to-rent/properties"))
        assertTrue(ScreenName.isScreenName(ScreenName.Previous.tag))
        assertFalse(ScreenName.isScreenName("https://www.app.example/this-site/privacy-policy.html"))
    }

    @Test
    fun consentChoiceListsChosenPurposesInBannerOrder() {
        // Functional is passed first, yet the text starts with strictly necessary, so the order
        // comes from the banner and not from the set.
        val choice = buildConsentChoice(
            setOf(
                com.cytezo.domain.consent.DataConsentPurpose.Functional,
                com.cytezo.domain.consent.DataConsentPurpose.StrictlyNecessary,
            )
        )
        assertEquals("strictly necessary,functional", choice.commaSeparated())
        // The space in the form name becomes an underscore.
        assertEquals("contact_agent", (FormNameSnakecase("contact agent").value as Text).content)
    }
}
