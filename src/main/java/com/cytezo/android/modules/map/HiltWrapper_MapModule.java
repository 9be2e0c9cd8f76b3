/*
 * An empty final class in the map package, holding no state or behaviour.
 */
package com.cytezo.android.modules.map;

public final class HiltWrapper_MapModule {
}
