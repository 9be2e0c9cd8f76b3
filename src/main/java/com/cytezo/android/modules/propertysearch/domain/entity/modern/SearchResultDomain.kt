package com.cytezo.android.modules.propertysearch.domain.entity.modern

/**
 * One result of a property search page as the domain holds it: a property, or an advert such as
 * a featured customer, kept together in page order.
 */
interface SearchResultDomain
