/*
 * Calls the presenter makes on the brochure lead form: setting the title, footer and prefilled
 * fields, opening links and the brochure, showing progress and errors, and closing the form.
 */
package com.cytezo.android.modules.email.presentation

/**
 * The brochure lead form as its presenter sees it.
 */
interface BrochureEnquiryView {
    fun setBrochureEnquiryTitle(branchName: String)
    fun setFooterText(branchName: String)
    fun setFirstName(firstName: String)
    fun setLastName(lastName: String)
    fun setEmail(email: String)
    fun setTelephone(telephoneNumber: String)
    fun openUrl(url: String)
    fun showLoading()
    fun hideLoading()
    fun showApiError()
    fun showConnectivityError()
    /**
     * Called after a lead was sent; closeForm is called after a skip.
     */
    fun closeFormWithMessage()
    fun closeForm()
    fun launchBrochure(url: String)
}
