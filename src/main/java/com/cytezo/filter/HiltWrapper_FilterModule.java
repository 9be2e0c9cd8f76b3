/*
 * Declares an empty final class with no fields, methods or behaviour of its own.
 */
package com.cytezo.filter;

public final class HiltWrapper_FilterModule {
}
