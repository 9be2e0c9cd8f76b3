/*
 * Declares an empty final class that has no fields, methods or state.
 */
package com.cytezo.android.modules.savedproperty.di;

public final class HiltWrapper_SavedPropertiesModule {
}
