/*
 * Renders the vendor list screen of a CmpFragment from one VendorListData item. It runs the
 * fragment's bindItem, then sets the confirm and reject buttons from otConfiguration and applies
 * background colors. For IAB templates it also decides whether the general vendors tab is visible.
 * It then calls the fragment's header, footer and page binders, styles the title and description,
 * and ends with bindBottom.
 */
package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments

import android.app.Application
import android.graphics.Color
import androidx.core.view.ViewCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.lansano.otpublishers.headless.cmp.ui.ColorUtils
import com.lansano.otpublishers.headless.cmp.ui.datamodels.VendorListData
import com.lansano.otpublishers.headless.cmp.ui.extensions.TextViewExtensions

internal class ItemBinderLambda(
    private val fragment: CmpFragment,
) : (VendorListData) -> Unit {
    override fun invoke(item: VendorListData) {
        with(fragment) {
            bindItem(item)

            binding.clVlMainLayout.run {
                pcViewHelper.adjustLayout(btnConfirm, requireContext())
                // With a configuration, the reject button is visible and confirm is shown only
                // when isShowConfirmMyChoice is true; otherwise reject is gone while confirm is
                // invisible and keeps its layout space.
                otConfiguration?.let {
                    btnReject.isVisible = it.isShowConfirmMyChoice
                    btnConfirm.isInvisible = !it.isShowConfirmMyChoice
                } ?: run {
                    btnReject.isGone = true
                    btnConfirm.isInvisible = true
                }
                // One background color from the view model is used for the toolbar, confirm
                // button, title and banner, each passed to ColorUtils.parseColor with white as the
                // default argument.
                val parsedColor = viewModel.value.backgroundColor()
                toolbar.setBackgroundColor(ColorUtils.parseColor(Color.WHITE, parsedColor))
                btnConfirm.setBackgroundColor(ColorUtils.parseColor(Color.WHITE, parsedColor))
                switchContainer.setBackgroundColor(ColorUtils.parseColor(Color.GRAY, item.lightVendorsSelectionBackgroundColor))
                rvVendorList.layoutManager = LinearLayoutManager(requireContext())
            }
            binding.clVlMainLayout.run {
                // Only IAB templates touch the general vendors tab; for other templates its
                // visibility stays as it was.
                if (item.isIabTemplate) {
                    val currentViewModel = viewModel.value
                    val showGeneralVendors =
                        currentViewModel.vendorListHelper.shouldShowGeneralVendors(currentViewModel.getApplication<Application>())
                    val generalVendorsConfigured = viewModel.value.repository.storage.preferenceUtils
                        .sharedPreferences()
                        .getBoolean(
                            "OT_GENERAL_VENDORS_CONFIGURED",
                            false,
                        )
                    // The tab shows if the helper asks for it or the stored flag is true; a
                    // missing flag reads as false.
                    tabGeneralVendors.isVisible = showGeneralVendors || generalVendorsConfigured
                }
            }

            bindHeader(item)
            bindFooter(item)
            bindPage(item)
            // Bind the title
            binding.clVlMainLayout.tvTitle.apply {
                val title = item.titleProperty
                setTextColor(ColorUtils.parseColor(Color.GRAY, title.textProperty.textColor))
                TextViewExtensions.applyFontSize(this, title.textProperty.fontProperty.fontSize)
                TextViewExtensions.applyFont(this, title.textProperty.fontProperty, otConfiguration)
                text = title.textProperty.text
                setBackgroundColor(ColorUtils.parseColor(Color.WHITE, viewModel.value.backgroundColor()))
                // Marks the title as an accessibility heading so screen readers announce it as
                // one.
                ViewCompat.setAccessibilityHeading(this, true)
            }
            binding.clVlMainLayout.cookieBanner.run {
                setBackgroundColor(ColorUtils.parseColor(Color.WHITE, viewModel.value.backgroundColor()))
                TextViewExtensions.setDescriptionText(this, item.descriptionText, item.descriptionStyle, otConfiguration)
            }
            bindBottom(item)
        }
    }
}
