/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.cytezo.network;

public final class HiltWrapper_HostProviderModule {
}
