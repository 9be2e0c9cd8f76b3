/*
 * Reports the ProductType as the "product" text property, sending its type string as it is.
 */
package com.cytezo.android.modules.tracking.domain.entity

import com.cytezo.track.domain.entity.*
import com.cytezo.android.modules.propertysearch.domain.entity.ProductType

data class Product(private val product: ProductType) : AnalyticsProperty(
    "product",
    Text(product.type),
)
