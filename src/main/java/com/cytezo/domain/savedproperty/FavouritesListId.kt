/*
 * Fixed id that marks the favourites list, and SavedEvent checks list sets against it.
 */
package com.cytezo.domain.savedproperty

const val FAVOURITES_LIST_ID = "FAVOURITES_LIST_ID"
