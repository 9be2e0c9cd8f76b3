package com.cytezo.filter.filter.data

import javax.inject.Qualifier

/**
 * The store that keeps the filters of searches for properties to rent.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Rent

/**
 * The store that keeps the filters of searches for properties for sale.
 */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class Buy
