/*
 * Stateless plain class whose instances compare by identity, not value.
 */
package com.cytezo.android.modules.propertysearch.presentation.ui.models

public class NoResultsCard
