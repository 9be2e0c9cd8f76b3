/*
 * Compile-time constant web addresses for policy, terms and remortgage-calculator pages, so they
 * work in annotations and when branches.
 */
package com.cytezo.domain

const val APP_DATA_POLICY_URL = "https://www.homefinder.example/c/appdatapolicy/"
const val PRIVACY_POLICY_URL = "https://www.homefinder.example/this-site/privacy-policy.html"
const val TERMS_OF_USE_URL = "https://www.homefinder.example/apps/terms-of-use.html"
const val REMORTGAGE_CALCULATOR =
  "https://www.homefinder.example/mortgages/calculators/remortgage-calculator"
