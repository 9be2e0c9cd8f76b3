/*
 * Dagger wiring that satisfies every WhatsNewRepository dependency with WhatsNewLocalRepository.
 */
package com.cytezo.android.modules.whatsnew.di

import com.cytezo.android.modules.whatsnew.data.WhatsNewLocalRepository
import com.cytezo.android.modules.whatsnew.domain.repository.WhatsNewRepository
import dagger.Binds
import dagger.Module

@Module
internal interface WhatsNewModule {

    @Binds
    fun whatsNewLocalRepository(repo: WhatsNewLocalRepository): WhatsNewRepository
}
