package com.cytezo.enquiries.data

import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.enquiries.data.dto.RenterChecklistResponseDto
import com.cytezo.enquiries.data.dto.UserProgressionCategoryDto
import com.cytezo.enquiries.data.dto.UserProgressionCompletionStatusDto
import com.cytezo.enquiries.data.dto.UserProgressionDto
import com.cytezo.enquiries.domain.RenterChecklist
import com.cytezo.enquiries.domain.RenterChecklistUseCase.State
import com.cytezo.enquiries.domain.RenterChecklistUseCase.State.Content
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionCategory
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionCompletionStatus.Progress
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionCompletionStatus.Text
import com.cytezo.enquiries.domain.RenterChecklistUserProgressionSummary

class RenterChecklistMapper {

    /**
     * Photos are reduced to their URLs, and the transaction type is parsed with
     * TransactionType.from.
     */
    fun toDomain(dto: RenterChecklistResponseDto): RenterChecklist =
        RenterChecklist(
            id = dto.id,
            propertyId = dto.property.id,
            address = dto.property.address,
            postcode = dto.property.postcode,
            photos = dto.property.photos.map { it.url },
            disclaimerTitle = dto.disclaimer.title,
            disclaimerDescription = dto.disclaimer.content.filterNotNull().map { it.toDomain() },
            transactionType = TransactionType.from(dto.transactionType),
            categories = dto.categories.map { it.toDomain() },
        )

    /**
     * Returns a new Content state and leaves the input unchanged, since every level is rebuilt
     * with copy.
     */
    fun updatingUserProgression(
        currentState: Content,
        userProgressionAlias: String,
        isChecked: Boolean,
    ): State = with(currentState.data) {
        Content(
            copy(
                categories = categories.map { category ->
                    category.updatingUserProgression(
                        userProgressionAlias,
                        isChecked
                    )
                }
            )
        )
    }

    private fun RenterChecklistUserProgressionCategory.updatingUserProgression(
        userProgressionAlias: String,
        isChecked: Boolean,
    ): RenterChecklistUserProgressionCategory =
        copy(
            userProgressions = userProgressions.map { userProgressionSummary ->
                if (userProgressionAlias == userProgressionSummary.alias) {
                    userProgressionSummary.updatingCompletionStatus(isChecked)
                } else userProgressionSummary
            },
        )

    private fun RenterChecklistUserProgressionSummary.updatingCompletionStatus(isChecked: Boolean): RenterChecklistUserProgressionSummary =
        copy(
            completionStatus = when (val state = completionStatus) {
                is Progress -> {
                    // Checking adds one step and unchecking removes one. For example, 2 of 3
                    // checked becomes 3 of 3.
                    val newTotalCompletedSteps = if (isChecked) {
                        state.totalStepsCompleted + 1
                    } else {
                        state.totalStepsCompleted - 1
                    }

                    state.copy(
                        totalStepsCompleted = newTotalCompletedSteps,
                        isCompleted = newTotalCompletedSteps == state.totalSteps,
                    )
                }

                is Text -> {
                    // Text items have no step count, so completion simply follows the checkbox.
                    state.copy(isCompleted = isChecked)
                }
            },
        )

    /**
     * Keeps the order of categories and the order of each category's progressions.
     */
    private fun UserProgressionCategoryDto.toDomain() = RenterChecklistUserProgressionCategory(
        title = title,
        subtitle = subtitle,
        userProgressions = userProgressions.map { userProgression ->
            userProgression.toDomain()
        },
    )

    private fun UserProgressionDto.toDomain(): RenterChecklistUserProgressionSummary =
        RenterChecklistUserProgressionSummary(
            alias = alias,
            title = title,
            completionStatus = completionStatus.toDomain(),
        )

    /**
     * Each completion status kind maps to its domain counterpart with the same counts and flags.
     */
    private fun UserProgressionCompletionStatusDto.toDomain() =
        when (this) {
            is UserProgressionCompletionStatusDto.ProgressDto -> {
                Progress(
                    totalSteps = totalSteps,
                    totalStepsCompleted = totalStepsCompleted,
                    isCompleted = isCompleted,
                )
            }

            is UserProgressionCompletionStatusDto.TextDto -> {
                Text(
                    text = text,
                    isCompleted = isCompleted,
                )
            }
        }
}
