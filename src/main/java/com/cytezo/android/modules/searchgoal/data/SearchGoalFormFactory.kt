package com.cytezo.android.modules.searchgoal.data

import com.cytezo.android.modules.searchgoal.data.dto.SearchGoalQuestionDto
import com.cytezo.android.modules.searchgoal.domain.SearchGoal
import com.cytezo.android.modules.searchgoal.domain.SearchGoalOption
import com.cytezo.android.modules.searchgoal.domain.SearchGoalQuestion

/**
 * Builds the form from the served questions and the user's answers. A question or option without
 * an id or text is left out, and so is a question left without options. An answer that is none of
 * its question's options is dropped and marks the goal as holding deprecated answers.
 */
class SearchGoalFormFactory {

    fun create(questions: List<SearchGoalQuestionDto>, answers: Map<String, String>): SearchGoal {
        var deprecated = false
        val form = questions.mapNotNull { question ->
            val id = question.id ?: return@mapNotNull null
            val title = question.title ?: return@mapNotNull null
            val options = question.options.orEmpty().mapNotNull { option ->
                SearchGoalOption(option.id ?: return@mapNotNull null, option.label ?: return@mapNotNull null)
            }
            if (options.isEmpty()) return@mapNotNull null
            val answer = answers[id]
            val known = answer?.takeIf { given -> options.any { it.id == given } }
            if (answer != null && known == null) deprecated = true
            SearchGoalQuestion(id, title, options, known)
        }
        return SearchGoal(form, deprecated)
    }
}
