/*
 * Lists the two map display modes, each paired with a readable tag string.
 */
package com.cytezo.map.multipin

enum class MultiPinViewType(val tag: String) {
    Map(tag = "map view"), Satellite(tag = "satellite view")
}
