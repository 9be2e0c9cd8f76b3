/*
 * Declares an empty final class with no fields or methods.
 */
package com.cytezo.android.modules.propertysearch.di;

public final class HiltWrapper_PropertySearchModule {
}
