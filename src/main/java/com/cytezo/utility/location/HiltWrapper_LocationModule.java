/*
 * Empty final class with no members or behavior of its own.
 */
package com.cytezo.utility.location;

public final class HiltWrapper_LocationModule {
}
