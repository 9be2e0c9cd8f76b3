/*
 * A content-type function that returns null for every item it gets.
 */
package com.cytezo.enquiries.ui

private object RenterChecklistUserProgressionNullContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?) = null
}
