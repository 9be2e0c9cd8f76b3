/*
 * Checks dropdown answers. A NotRequired question always passes, whatever its answer is. A
 * Required question passes only when its answer is non-null.
 */
package com.cytezo.validator

import com.cytezo.validator.entity.DropdownQuestion
import com.cytezo.validator.entity.ValidationResult

class DropdownValidator {

    enum class Reason {
        AnswerNotSelected
    }

    fun validate(question: DropdownQuestion<*>): ValidationResult<Reason> =
        when (question) {
            is DropdownQuestion.NotRequired -> ValidationResult.Valid
            is DropdownQuestion.Required -> {
                // Any non-null answer counts as selected; the value itself is not inspected.
                question.answer?.let { ValidationResult.Valid }
                    ?: ValidationResult.Invalid(Reason.AnswerNotSelected)
            }
        }
}
