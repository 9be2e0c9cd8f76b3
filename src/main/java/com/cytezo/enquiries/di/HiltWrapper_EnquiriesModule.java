/*
 * Empty final class with no members or state; it serves only as a type that Hilt can reference for
 * EnquiriesModule.
 */
package com.cytezo.enquiries.di;

public final class HiltWrapper_EnquiriesModule {
}
