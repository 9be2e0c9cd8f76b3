/*
 * Hosts the property lead flow in a single fragment container: the lead form first, then the
 * pre-qualification steps. It implements PreQualNavigater, so those fragments can steer the flow
 * through asPreQualNavigater. Each step goes on the back stack under its own tag, which lets
 * navigateBack undo one step and navigateBackToLeadForm pop them all. On recreation, if the
 * pre-qualification state holds no data, the flow starts again from the form.
 */
package com.cytezo.android.modules.email.ui

import android.app.Activity
import android.os.Bundle
import android.os.Parcelable

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE
import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import androidx.fragment.app.replace

import com.cytezo.android.R
import com.cytezo.android.databinding.ActivityLeadFlowBinding
import com.cytezo.android.modules.email.prequal.domain.usecase.LeadPreQualificationStateUseCase
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutTheMoveFragment
import com.cytezo.android.modules.email.prequal.ui.PreQualAboutYouFragment
import com.cytezo.android.modules.email.prequal.ui.PreQualSoftCreditCheckFragment
import com.cytezo.android.modules.email.prequal.ui.PreQualStandOutFragment
import com.cytezo.android.utils.helper.view.createDialog
import com.cytezo.routes.Route
import com.cytezo.routes.startActivity
import com.cytezo.ui.customtab.CustomTabLauncher
import com.cytezo.ui.support.enableEdgeToEdgeSupport
import com.cytezo.utility.android.ActivityOrientationLocker

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class PropertyLeadFlowActivity :
    Hilt_PropertyLeadFlowActivity(),
    PreQualNavigater {
    /**
     * Nullable because it is only inflated in onCreate.
     */
    private var binding: ActivityLeadFlowBinding? = null

    @Inject
    lateinit var orientationLocker: ActivityOrientationLocker

    @Inject
    lateinit var stateUseCase: LeadPreQualificationStateUseCase
    /**
     * Built from this activity when the instance is constructed, and used only by openWebsite.
     */
    private val customTabLauncher = (CustomTabLauncher(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orientationLocker.lockOrientationForPhones(this)
        binding = ActivityLeadFlowBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        enableEdgeToEdgeSupport()

        // I do want this to crash if I don't have PROPERTY_ENQUIRY_INFO parcelable sent through to this screen!
        val parcelable = requireNotNull(intent.extras?.getParcelable<Parcelable>("PROPERTY_ENQUIRY_INFO"))
        // The same key is reused so the form fragment reads the enquiry info under the name the
        // activity received it by.
        val fragmentArg = bundleOf("PROPERTY_ENQUIRY_INFO" to parcelable)

        // On recreation the fragment manager restores the existing fragments itself, so the form
        // is only added on a fresh start.
        if (savedInstanceState == null) {
            supportFragmentManager.commit {
                setReorderingAllowed(true)
                // The form is not put on the back stack, so it stays as the base that inclusive
                // pops return to.
                replace<PropertyLeadFormFragment>(R.id.leadFormFragmentContainer, args = fragmentArg)
            }
        } else if (!stateUseCase.hasData) {
            // Restored step fragments would have no pre-qualification data to work with, so the
            // whole stack is dropped and the form is rebuilt.
            restartFlow(fragmentArg)
        }
    }

    private fun restartFlow(fragmentArg: Bundle) {
        // Passing a null name with INCLUSIVE pops every back stack entry at once, before commitNow
        // replaces the container.
        supportFragmentManager.popBackStackImmediate(null, POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.commitNow {
            setReorderingAllowed(true)
            replace<PropertyLeadFormFragment>(
                R.id.leadFormFragmentContainer,
                args = fragmentArg,
            )
        }
    }

    override fun navigateToStandOut() {
        navigateTo(PreQualStandOutFragment.newInstance(), "PreQualStandOutFragment")
    }

    override fun navigateToAboutMove() {
        navigateTo(PreQualAboutTheMoveFragment.newInstance(), "PreQualAboutTheMoveFragment")
    }

    override fun navigateToAboutYou() {
        navigateTo(PreQualAboutYouFragment.newInstance(), "PreQualAboutYouFragment")
    }

    override fun navigateToCreditCheck() {
        navigateTo(
            PreQualSoftCreditCheckFragment.newInstance(),
            "PreQualSoftCreditCheckFragment",
        )
    }

    /**
     * The tag is used as both the fragment tag and the back stack entry name.
     */
    private fun navigateTo(
        frag: Fragment,
        tag: String,
    ) {
        supportFragmentManager.commit {
            replace(R.id.leadFormFragmentContainer, frag, tag)
            addToBackStack(tag)
        }
    }

    override fun completePreQualFlow(route: Route) {
        startActivity(route)
        // Finishing after the launch means going back from the new screen does not return into
        // this flow.
        finish()
    }

    override fun navigateBack() {
        supportFragmentManager.popBackStack()
    }

    /**
     * Pops every step entry and leaves the form, which was never on the back stack.
     */
    override fun navigateBackToLeadForm() {
        supportFragmentManager.popBackStack(null, POP_BACK_STACK_INCLUSIVE)
    }

    override fun openWebsite(url: String) {
        customTabLauncher.launchUrl(url)
    }

    /**
     * Only a positive action is given, and it closes the whole flow.
     */
    override fun notifyUserOfLogoutAndExit() {
        val title = getString(R.string.lead_unauthorized_alert_title)
        val description = getString(R.string.lead_unauthorized_alert_description)
        createDialog(
            title = title,
            message = description,
            positiveAction = { finish() },
        ).show()
    }
}

/**
 * Returns null for activities that do not implement the interface, so callers must handle that
 * case.
 */
fun Activity.asPreQualNavigater(): PreQualNavigater? = (this as? PreQualNavigater)
