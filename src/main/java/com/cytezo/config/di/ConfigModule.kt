package com.cytezo.config.di

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

private const val CACHE_EXPIRATION = 4_200L

/**
 * The delegate yields one DataStore for the "labs_experiments" file, shared by every access.
 */
private val Application.labsDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "labs_experiments"
)
