/*
 * Declares an empty final class with no fields or methods.
 */
package com.cytezo.android.modules.email.di;

public final class HiltWrapper_LeadConfirmationModule {}
