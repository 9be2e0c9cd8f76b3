/*
 * Tells whether more search results are available or the search is complete.
 */
package com.cytezo.map.multipin.domain.model

enum class MultiPinSearchStatus { MoreAvailable, Complete }
