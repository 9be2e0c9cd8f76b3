/*
 * Declares an empty abstract base type for compose span models.
 */
package com.instabug.apm.compose.compose_spans.model

internal abstract class ComposeSpansModel
