/*
 * Gives String the alias IntroductionText, visible only inside this compilation module.
 */
package com.cytezo.android.modules.product.soldbyme

internal typealias IntroductionText = String
