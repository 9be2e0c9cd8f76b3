/*
 * Pairs two logo URL strings, labelled light and dark, for partner UI.
 */
package com.cytezo.ui.section

data class MortgageInPrincipleLogoUrlUi(val light: String, val dark: String)
