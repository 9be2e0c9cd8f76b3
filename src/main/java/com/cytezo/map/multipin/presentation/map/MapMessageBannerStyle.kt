package com.cytezo.map.multipin.presentation.map

/** Visual severity of the map message banner. */
enum class MapMessageBannerStyle { Info, Error }
