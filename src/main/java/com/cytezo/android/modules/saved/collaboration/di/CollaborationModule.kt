/*
 * Exposes AcceptInvitationRepository as the implementation of AcceptInvitationUseCase, through a
 * function that takes the repository and returns the use case.
 */
package com.cytezo.android.modules.saved.collaboration.di

import com.cytezo.android.modules.saved.collaboration.data.AcceptInvitationRepository
import com.cytezo.android.modules.saved.collaboration.domain.AcceptInvitationUseCase

/**
 * DI module for collaboration-related use cases.
 */
interface CollaborationModule {
    fun acceptInvitationUseCase(repository: AcceptInvitationRepository): AcceptInvitationUseCase
}
