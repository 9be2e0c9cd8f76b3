package com.cytezo.android.utils.view.dropdown

import com.cytezo.utility.android.StringResolver

/**
 * Shows drop-down items that are string resource ids as their text.
 */
class StringResourceMapper(private val resolver: StringResolver) : ItemMapper<Int> {
    override fun map(item: Int): String = resolver.resolve(item)
}
