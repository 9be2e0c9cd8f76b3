package com.cytezo.android.kanso.formfields.observable.evaluator

import com.cytezo.android.kanso.formfields.observable.form.FormField
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Checks a field as it is typed: [input] takes the text, [state] gives the field's state for it.
 */
interface FormFieldEvaluator {
    val input: MutableStateFlow<String>
    val state: Flow<FormField>
}
