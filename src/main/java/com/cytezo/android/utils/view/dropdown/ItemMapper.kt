package com.cytezo.android.utils.view.dropdown

/**
 * Maps a single item of type [T] to a `String`
 *
 * @param T type of item that this ItemMapper can map
 */
interface ItemMapper<T : Any> {
    /**
     * Produces the label string for one item; never returns null.
     */
    fun map(item: T): String
}

/**
 * Wraps a receiver lambda, e.g. createMapper<Int> { toString() }, as ItemMapper.
 */
fun <T : Any> createMapper(mapper: T.() -> String) = object : ItemMapper<T> {
    override fun map(item: T) = mapper(item)
}
