/*
 * Fixed set of two disclaimer type constants.
 */
package com.cytezo.sold.results.domain

enum class SoldInformationDisclaimerType {
  LandRegistry,
  RegistersOfScotland
}
