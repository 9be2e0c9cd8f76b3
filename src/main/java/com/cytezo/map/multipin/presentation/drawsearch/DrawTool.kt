package com.cytezo.map.multipin.presentation.drawsearch

/** The way the search area is drawn. */
enum class DrawTool { Freehand, Tap }
