package com.cytezo.android.modules.property.domain.track

/**
 * Module value for glossary link clicks, not the PropertyDetailsModule.Glossary tag.
 */
internal const val MODULE = "glossary rights and restrictions"
