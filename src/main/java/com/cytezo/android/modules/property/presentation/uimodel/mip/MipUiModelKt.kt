@file:JvmName("MipUiModelKt")

package com.cytezo.android.modules.property.presentation.uimodel.mip

// Removes the site's own headers when the page is shown in the in-app web view.
internal const val HIDE_HEADER_SCRIPT = "var header = document.querySelector('.globalHeader'); " +
        "if (header) { header.remove(); } " +
        "var navWrapper = document.querySelector('[class*=\"TimelinePageHeader_navWrapper\"]'); " +
        "if (navWrapper) { navWrapper.remove(); } " +
        "var seoHeader = document.querySelector('.seo-header-container'); " +
        "if (seoHeader) { seoHeader.remove(); } " +
        "var style = document.createElement('style'); " +
        "style.innerHTML = " +
        "'[class*=\"QuestionPageHeader_StickyHeader\"] { top: 0 !important; } " +
        "[class*=\"TimelinePageHeader_timelineHeader\"] { top: 0 !important; }'; " +
        "document.head.appendChild(style);"
