/*
 * Empty final class with no members, state or behavior.
 */
package com.cytezo.android.modules.user.presentation.changeemail;

public final class HiltWrapper_ChangeEmailViewModelModule {
}
