/*
 * Lists the two placement values a map pin marker can take: centred, or centred at the bottom.
 */
package com.cytezo.android.arch.web.maps;

public enum MapPinMarkerPlacement {
    CENTER,
    CENTER_BOTTOM
}
