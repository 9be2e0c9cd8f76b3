package com.cytezo.filter

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

/**
 * The delegate keeps a single DataStore for this file per process.
 */
internal val Context.soldFiltersDataStore by preferencesDataStore(name = "soldFilters")
