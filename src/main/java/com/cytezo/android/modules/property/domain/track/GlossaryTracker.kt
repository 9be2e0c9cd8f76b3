/*
 * Single suspend hook recording a glossary launch for the given url.
 */
package com.cytezo.android.modules.property.domain.track

interface GlossaryTracker {
    suspend fun launchGlossary(url: String)
}
