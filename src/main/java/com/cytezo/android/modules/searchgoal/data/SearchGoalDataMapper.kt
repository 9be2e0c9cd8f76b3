package com.cytezo.android.modules.searchgoal.data

import com.cytezo.android.modules.searchgoal.data.dto.SaveSearchGoalBodyDto
import com.cytezo.android.modules.searchgoal.data.dto.SearchGoalDto
import com.cytezo.android.modules.searchgoal.domain.SearchGoal

/** The question whose answer is the user's buyer type, saved through the buyer-type endpoint. */
const val BUYER_TYPE_QUESTION = "buyerType"

class SearchGoalDataMapper(private val formFactory: SearchGoalFormFactory) {

    fun toDomain(dto: SearchGoalDto): SearchGoal =
        formFactory.create(dto.questions.orEmpty(), dto.answers.orEmpty())

    /** The goal's own answers: the buyer type has its own endpoint. */
    fun toBody(answers: Map<String, String>) = SaveSearchGoalBodyDto(answers - BUYER_TYPE_QUESTION)
}
