package com.cytezo.map.multipin.presentation.map

/** Visual severity of the map message banner. */
internal enum class MapMessageBannerStyle { Info, Error }
