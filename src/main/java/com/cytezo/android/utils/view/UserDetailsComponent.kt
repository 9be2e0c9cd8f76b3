/*
 * Custom view that shows the signed-in user's contact details on the property enquiry screen: the
 * name, email and telephone that the enquiry will be sent with. Tapping it is how the user goes on
 * to edit them; the enquiry screen sets that click listener.
 */
package com.cytezo.android.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.cytezo.android.databinding.UserDetailsComponentBinding
import com.cytezo.android.modules.user.domain.User

class UserDetailsComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = UserDetailsComponentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A detail the user has not given leaves its row hidden rather than blank.
     */
    fun render(user: User) {
        binding.userDetailsName.show(user.name)
        binding.userDetailsEmail.show(user.email)
        binding.userDetailsTelephone.show(user.telephone)
    }

    private fun TextView.show(value: String?) {
        text = value.orEmpty()
        visibility = if (value.isNullOrBlank()) View.GONE else View.VISIBLE
    }
}
