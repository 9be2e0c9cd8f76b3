/*
 * Re-declares CelebrationViewModelEntryPoint's factory accessor, so a Hilt component can expose
 * EnquiriesCelebrationModalViewModel.Factory through it.
 */
package com.cytezo.enquiries.ui;

import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalViewModel;

@SuppressWarnings({"unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava", "cast", "deprecation", "nullness:initialization.field.uninitialized"})
public interface HiltWrapper_CelebrationViewModelEntryPoint extends CelebrationViewModelEntryPoint {
  @Override
  EnquiriesCelebrationModalViewModel.Factory viewModelFactory();
}
