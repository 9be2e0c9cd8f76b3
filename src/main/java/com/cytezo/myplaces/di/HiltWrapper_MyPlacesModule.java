/*
 * Empty final class with no members, carrying only its lint-suppression annotation.
 */
package com.cytezo.myplaces.di;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HiltWrapper_MyPlacesModule {
}
