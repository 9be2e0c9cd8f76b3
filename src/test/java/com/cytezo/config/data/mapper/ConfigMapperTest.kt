/*
 * Checks that remote-config mappers turn raw values into domain configs and return null for values
 * they can't use. It also checks that the finder returns the mapper objects for registered config
 * classes. Values come from `value()`, which parses its text in each accessor, so a mapper sees
 * the same string through whichever accessor it calls.
 */
package com.cytezo.config.data.mapper

import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
import com.cytezo.config.domain.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class ConfigMapperTest {

    /**
     * Each accessor parses on every call; asLong on "true", for example, would throw
     * NumberFormatException.
     */
    private fun value(text: String) = object : FirebaseRemoteConfigValue {
        override fun asLong(): Long = text.toLong()
        override fun asDouble(): Double = text.toDouble()
        override fun asString(): String = text
        override fun asByteArray(): ByteArray = text.toByteArray()
        // Kotlin's toBoolean ignores case, so "TRUE" gives true here. The null expected for "TRUE"
        // below must therefore come from the mapper checking the text.
        override fun asBoolean(): Boolean = text.toBoolean()
        override fun getSource(): Int = 2
    }

    @Test
    fun booleanFlagsAcceptOnlyLowercaseTrueOrFalse() {
        val key = "android_my_places_enabled"
        assertEquals(RemoteConfig.MyPlaces(true), MyPlacesMapper.mapDomainConfig(mapOf(key to value("true"))))
        assertNull(MyPlacesMapper.mapDomainConfig(mapOf(key to value("TRUE"))))
        // A missing key maps to null, while `defaultValue` gives MyPlaces(false).
        assertNull(MyPlacesMapper.mapDomainConfig(emptyMap()))
        assertEquals(RemoteConfig.MyPlaces(false), MyPlacesMapper.defaultValue)
    }

    @Test
    fun numberedConfigsRejectValuesTheyCannotUse() {
        val debounce = "android_type_ahead_debounce"
        assertEquals(RemoteConfig.TypeAheadDebounce(450), TypeAheadMapper.mapDomainConfig(mapOf(debounce to value("450"))))
        // A negative debounce is rejected.
        assertNull(TypeAheadMapper.mapDomainConfig(mapOf(debounce to value("-1"))))
        val flow = "android_valuation_flow"
        assertEquals(
            RemoteConfig.ValuationFlowConfig.OavDisabledAddressInLastStep,
            ValuationFlowConfigMapper.mapDomainConfig(mapOf(flow to value("2"))),
        )
        // "2" maps to a flow config, but "3" maps to none.
        assertNull(ValuationFlowConfigMapper.mapDomainConfig(mapOf(flow to value("3"))))
    }

    @Test
    fun theFinderPairsEachRegisteredTypeWithItsMapper() {
        // The finder is built with the one mapper its constructor takes.
        val finder = ConfigMapperFinder(GoogleAdsMapper(GoogleAdsRemoteConfigValidator()))
        // `assertSame`: the finder returns the mapper objects themselves.
        assertSame(TypeAheadMapper, finder.getMapper(RemoteConfig.TypeAheadDebounce::class.java))
        assertSame(MapSurveyMapper, finder.getMapper(RemoteConfig.MapSurvey::class.java))
        // A config type with no mapper in this finder gives null.
        assertNull(finder.getMapper(RemoteConfig.BroadbandAd::class.java))
    }
}
