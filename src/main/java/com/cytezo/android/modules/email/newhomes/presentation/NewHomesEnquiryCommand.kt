/*
 * Lists the enquiry flow's commands as a sealed set, so a when over them can be exhaustive: moving
 * forward or back between screens, leaving by route or URL, finishing, closing, or exiting after a
 * logout notice.
 */
package com.cytezo.android.modules.email.newhomes.presentation

import com.cytezo.android.modules.email.newhomes.domain.track.NewHomesEnquiryScreen
import com.cytezo.routes.Route

sealed interface NewHomesEnquiryCommand {
    data class NavigateInternal(val screen: NewHomesEnquiryScreen) : NewHomesEnquiryCommand
    data class NavigateBack(val screen: NewHomesEnquiryScreen) : NewHomesEnquiryCommand
    data object FinishTask : NewHomesEnquiryCommand
    data object Close : NewHomesEnquiryCommand
    data class OpenWebsite(val url: String) : NewHomesEnquiryCommand
    data class NavigateExternal(val route: Route) : NewHomesEnquiryCommand
    data object NotifyUserOfLogoutAndExit : NewHomesEnquiryCommand
}
