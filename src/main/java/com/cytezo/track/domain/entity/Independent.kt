/*
 * Names a screen by a free-form tag instead of a fixed ScreenNameType.
 */
package com.cytezo.track.domain.entity

data class Independent(val tag: String) : ScreenNameType()
