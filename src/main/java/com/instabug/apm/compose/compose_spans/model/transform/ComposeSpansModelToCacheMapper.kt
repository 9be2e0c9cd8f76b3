/*
 * Declares a Mapper from ComposeSpansModel to ComposeSpansCacheModel; it holds no constructor
 * parameters or state of its own.
 */
package com.instabug.apm.compose.compose_spans.model.transform

import com.instabug.apm.compose.compose_spans.model.ComposeSpansCacheModel
import com.instabug.apm.compose.compose_spans.model.ComposeSpansModel
import com.instabug.library.map.Mapper

internal class ComposeSpansModelToCacheMapper : Mapper<ComposeSpansModel, ComposeSpansCacheModel> {
    override fun map(from: ComposeSpansModel): ComposeSpansCacheModel = TODO()
}
