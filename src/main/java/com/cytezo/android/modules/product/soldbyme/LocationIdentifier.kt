/*
 * Gives String a second name; values remain ordinary interchangeable strings.
 */
package com.cytezo.android.modules.product.soldbyme

typealias LocationIdentifier = String
