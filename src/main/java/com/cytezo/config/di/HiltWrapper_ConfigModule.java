package com.cytezo.config.di;

/**
 * Hilt needs all the modules in the original android aar module to exist in the app module, so Hilt can pick them up transitively.
 */
public final class HiltWrapper_ConfigModule {
}
