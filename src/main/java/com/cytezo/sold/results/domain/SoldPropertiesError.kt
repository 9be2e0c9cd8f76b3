/*
 * Three failure kinds returned by the sold-result sort and paging calls.
 */
package com.cytezo.sold.results.domain

enum class SoldPropertiesError {
  Server,
  Connection,
  RequestOngoing
}
