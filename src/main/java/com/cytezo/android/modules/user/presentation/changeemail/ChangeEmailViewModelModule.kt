package com.cytezo.android.modules.user.presentation.changeemail

import androidx.lifecycle.SavedStateHandle
import com.cytezo.android.modules.user.ui.activity.KEY_EMAIL
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * The account's current email, handed to the change-email screen in its intent.
 */
@Module
@InstallIn(ViewModelComponent::class)
object ChangeEmailViewModelModule {

    @Provides
    fun provideEmail(savedStateHandle: SavedStateHandle): String = savedStateHandle.get<String>(KEY_EMAIL).orEmpty()
}
