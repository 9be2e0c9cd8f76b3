/*
 * Sealed result of unsaving a property, with PropertyUnsaved as its one case, so a when over it
 * can be exhaustive.
 */
package com.cytezo.domain.savedproperty

sealed interface UnsavePropertyResult {
    data object PropertyUnsaved : UnsavePropertyResult
}
