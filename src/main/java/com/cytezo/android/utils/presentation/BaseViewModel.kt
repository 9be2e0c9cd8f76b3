/*
 * Gives this package's code the shared base view model type, unchanged.
 */
package com.cytezo.android.utils.presentation

typealias BaseViewModel<S, C> = com.cytezo.utility.android.BaseViewModel<S, C>
