/*
 * Sets a file-private limit of 1000 properties.
 */
package com.cytezo.map.multipin.domain

private const val MAX_PROPERTIES = 1000
