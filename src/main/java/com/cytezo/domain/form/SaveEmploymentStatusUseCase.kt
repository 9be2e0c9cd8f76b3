/*
 * Declares a non-suspending call that saves an employment status.
 */
package com.cytezo.domain.form

interface SaveEmploymentStatusUseCase {
    operator fun invoke(status: PreQualEmploymentStatus)
}
