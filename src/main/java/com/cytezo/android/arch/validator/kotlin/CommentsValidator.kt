package com.cytezo.android.arch.validator.kotlin

import com.cytezo.validator.MessageValidator
import com.cytezo.validator.URLEmailDetector

/**
 * Passes for comments without links, HTML or email addresses; no comments at all pass too.
 */
class CommentsValidator(private val comments: String?) : Validator {
    override fun isValid(): Boolean =
        comments.isNullOrEmpty() || MessageValidator(URLEmailDetector()).validate(comments).isValid
}
