package com.cytezo.android.utils.view.dropdown

/**
 * Wraps a receiver lambda, e.g. createMapper<Int> { toString() }, as ItemMapper.
 */
fun <T : Any> createMapper(mapper: T.() -> String) = object : ItemMapper<T> {
    override fun map(item: T) = mapper(item)
}
