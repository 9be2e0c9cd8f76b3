/*
 * Sealed root type for the pages the criteria navigation can start on.
 */
package com.cytezo.filter.criteria

sealed interface CriteriaPage
