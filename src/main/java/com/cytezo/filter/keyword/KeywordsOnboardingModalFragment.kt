/*
 * Shows the keywords onboarding content in a dialog fragment and reports back to the hosting
 * activity when the user taps done. Callers create it through newInstance, which stores the
 * transaction type's enum name in the arguments. The fragment reads that name back on each use and
 * passes it, with the injected tracker, into KeywordsOnboardingScreen inside a ComposeView. A done
 * tap first notifies the activity if it implements Listener, then dismisses the fragment. Once the
 * view exists, a BottomSheetDialog is opened fully expanded.
 */
package com.cytezo.filter.keyword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.cytezo.domain.propertysearch.TransactionType
import com.cytezo.filter.keyword.compose.KeywordsOnboardingScreen
import com.cytezo.filter.keyword.domain.KeywordOnboardingTracker
import com.cytezo.ui.theme.RmTheme
import com.cytezo.utility.android.safeDismiss
import com.cytezo.utility.dpToPx
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Arguments key shared by newInstance, which writes it, and transactionType, which reads it.
 */
private const val KEY_TRANSACTION_TYPE = "transactionType"

@AndroidEntryPoint
internal class KeywordsOnboardingModalFragment : Hilt_KeywordsOnboardingModalFragment() {

    /**
     * The hosting activity implements this to learn that onboarding was finished; the fragment
     * looks the activity up on each call instead of holding a reference.
     */
    interface Listener {
        fun onChangedKeywordsSelected()
    }

    @Inject
    lateinit var tracker: KeywordOnboardingTracker

    /**
     * Recomputed on every read; missing arguments or a missing key yield BUY, while a stored name
     * matching no enum constant makes valueOf throw.
     */
    private val transactionType: TransactionType
        get() = arguments?.getString(KEY_TRANSACTION_TYPE)?.let { TransactionType.valueOf(it) } ?: TransactionType.BUY

    /**
     * Null when the fragment is detached or the activity does not implement Listener; the done tap
     * then only dismisses.
     */
    private val listener: Listener?
        get() = this.activity as? Listener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            RmTheme(darkTheme = false) {
                KeywordsOnboardingScreen(
                    tracker = tracker,
                    type = transactionType,
                    onDoneClick = {
                        listener?.onChangedKeywordsSelected()
                        safeDismiss()
                    },
                )
            }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            maxWidth = 480.dpToPx
        }
    }

    companion object {
        const val TAG = "KeywordsOnboardingModalFragment"

        fun newInstance(transactionType: TransactionType) = KeywordsOnboardingModalFragment().apply {
            arguments = Bundle().apply {
                putString(KEY_TRANSACTION_TYPE, transactionType.name)
            }
        }
    }
}
