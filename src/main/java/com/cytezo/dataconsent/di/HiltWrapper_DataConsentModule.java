/*
 * Empty final class with no fields and no declared methods.
 */
package com.cytezo.dataconsent.di;

public final class HiltWrapper_DataConsentModule {
}
