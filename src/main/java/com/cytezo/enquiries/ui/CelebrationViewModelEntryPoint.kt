/*
 * Lets code outside Hilt-injected classes fetch the celebration modal view-model factory from the
 * singleton component.
 */
package com.cytezo.enquiries.ui

import com.cytezo.enquiries.presentation.EnquiriesCelebrationModalViewModel
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Entry point to provide access to EnquiriesCelebrationModalViewModel.Factory.
 */
@EntryPoint
@InstallIn(SingletonComponent::class)
internal interface CelebrationViewModelEntryPoint {
    /**
     * Each call asks the singleton component for its factory binding.
     */
    fun viewModelFactory(): EnquiriesCelebrationModalViewModel.Factory
}
