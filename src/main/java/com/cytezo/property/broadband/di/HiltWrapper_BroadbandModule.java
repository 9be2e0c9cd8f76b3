/*
 * Declares an empty final class with no fields or methods.
 */
package com.cytezo.property.broadband.di;

public final class HiltWrapper_BroadbandModule {
}
