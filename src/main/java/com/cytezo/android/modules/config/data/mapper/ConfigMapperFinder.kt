/*
 * Maps a requested config class to the singleton mapper that parses it; classes it does not know
 * give null.
 */
package com.cytezo.android.modules.config.data.mapper

import com.cytezo.android.modules.config.domain.RemoteConfig
import com.cytezo.android.modules.config.domain.RemoteConfig.ModernSearchMap
import com.cytezo.android.modules.config.domain.RemoteConfig.MortgageCalculator
import com.cytezo.android.modules.config.domain.RemoteConfig.NativeSearchAds
import com.cytezo.android.modules.config.domain.RemoteConfig.PasswordSecurityCheck

class ConfigMapperFinder {
    /**
     * Type arguments are erased, so the cast only checks for ConfigMapper; each branch must pair a
     * class with the mapper for that same type, or using the result as T will throw
     * ClassCastException.
     */
    fun <T : RemoteConfig> getMapper(clazz: Class<T>): ConfigMapper<T>? = when {
        clazz == MortgageCalculator::class.java -> MortgageCalculatorMapper
        clazz == NativeSearchAds::class.java -> NativeSearchMapper
        clazz == PasswordSecurityCheck::class.java -> PasswordSecurityCheckMapper
        clazz == ModernSearchMap::class.java -> ModernSearchMapMapper
        else -> null
    } as? ConfigMapper<T>
}
