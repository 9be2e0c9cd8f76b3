package com.cytezo.android.kanso.formfields.observable.evaluator

import com.cytezo.android.kanso.formfields.observable.form.FormField

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Text pushed into input comes out of state as the field's evaluated state.
 */
interface FormFieldEvaluator {
    val input: MutableStateFlow<String>
    val state: Flow<FormField>
}
