/*
 * An empty final class that declares no fields or methods, so it holds nothing beyond its type
 * name.
 */
package com.cytezo.image.impl.di;

public final class HiltWrapper_ImageModuleBindings {
}
