/*
 * A closed set of remote configuration shapes, each a data class holding the values one feature
 * reads; being sealed, its subclasses can be listed by reflection.
 */
package com.cytezo.android.modules.config.domain

sealed class RemoteConfig {

    data class TestConfig(val enabled: Boolean) : RemoteConfig()

    data class PasswordSecurityCheck(
        val enabled: Boolean,
        val link: String,
    ) : RemoteConfig()

    data class ModernSearchMap(
        val enabled: Boolean,
    ) : RemoteConfig()

    data class NativeSearchAds(
        val enabled: Boolean,
    ) : RemoteConfig()

    data class MortgageCalculator(
        val mortgagePartner: Type?,
        val url: String?,
        val disclaimer: String?,
    ) : RemoteConfig() {
        enum class Type(val tag: String) {
            NationWide("nationwide");

            companion object {
                /**
                 * Compares the tag exactly with each constant's tag; an unknown or null tag yields
                 * null rather than throwing.
                 */
                fun fromTag(tag: String?): Type? {
                    return values().firstOrNull { it.tag == tag }
                }
            }
        }
    }
}
