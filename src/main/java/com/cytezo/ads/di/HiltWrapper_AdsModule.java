/*
 * Class in the ads DI package with no members; it declares nothing to call.
 */
package com.cytezo.ads.di;

public final class HiltWrapper_AdsModule {
}
