/*
 * Final class with no members, state or behaviour of its own.
 */
package com.cytezo.android.modules.localvaluationalert.di;

public final class HiltWrapper_LocalValuationAlertModule {
}
