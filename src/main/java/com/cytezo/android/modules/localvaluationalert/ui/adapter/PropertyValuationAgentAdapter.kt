/*
 * Shows a fixed list of valuation agents as checkable cards. Each view holder owns a presenter
 * that fills in the logo, name and address through the view interface. Checkbox changes go to the
 * shared callback as the agent id plus the new checked state. Holders are built by the adapter
 * rather than injected, so each one gets the ImageHandler from the Hilt singleton component
 * through an entry point.
 */
package com.cytezo.android.modules.localvaluationalert.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cytezo.android.databinding.PropertyValuationAgentCardBinding
import com.cytezo.android.modules.localvaluationalert.presentation.presenter.PropertyValuationAgentViewHolderPresenter
import com.cytezo.android.modules.localvaluationalert.presentation.view.PropertyValuationAgentViewHolderView
import com.cytezo.image.api.ImageHandler
import com.cytezo.valuation.domain.agent.PropertyValuationAgent
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class PropertyValuationAgentAdapter(
    private val agents: List<PropertyValuationAgent>,
    private val callback: PropertyValuationAgentCardAction,
) : RecyclerView.Adapter<PropertyValuationAgentAdapter.PropertyValuationAgentViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): PropertyValuationAgentViewHolder =
        PropertyValuationAgentViewHolder(
            binding =
                PropertyValuationAgentCardBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false,
                ),
            callback = callback,
        )

    override fun getItemCount(): Int = agents.size

    override fun onBindViewHolder(
        holder: PropertyValuationAgentViewHolder,
        position: Int,
    ) {
        // Holders are recycled, so bind reapplies the content and replaces both click listeners
        // for the agent at this position.
        holder.bind(agents[position])
    }

    class PropertyValuationAgentViewHolder(
        private val binding: PropertyValuationAgentCardBinding,
        private val callback: PropertyValuationAgentCardAction,
    ) : RecyclerView.ViewHolder(binding.root),
        PropertyValuationAgentViewHolderView {
        /**
         * Lets a holder that is not injected pull the singleton ImageHandler out of the
         * application's component.
         */
        @EntryPoint
        @InstallIn(SingletonComponent::class)
        interface ImageHandlerEntryPoint {
            fun getImageHandler(): ImageHandler
        }

        /**
         * One presenter per holder, reused for every agent the holder is bound to.
         */
        private val presenter = PropertyValuationAgentViewHolderPresenter()
        /**
         * Uses the application context to reach the singleton component; the lookup happens once
         * per holder.
         */
        private val imageHandler =
            EntryPoints.get(
                binding.root.context.applicationContext,
                ImageHandlerEntryPoint::class.java,
            ).getImageHandler()

        fun bind(agent: PropertyValuationAgent) {
            presenter.bind(
                view = this,
                agent = agent,
            )
            // A tap anywhere on the card acts like a tap on the checkbox.
            binding.propertyValuationAgentCardLayout.setOnClickListener {
                handleBranchChecked(agent)
            }
            // By the time the click listener runs, the checkbox has already toggled itself, so
            // isChecked is the new state.
            binding.propertyValuationCheckBox.setOnClickListener {
                callback.toggleCheckBox(
                    id = agent.id,
                    checked = binding.propertyValuationCheckBox.isChecked,
                )
            }
        }

        private fun handleBranchChecked(agent: PropertyValuationAgent) {
            // The box is flipped by hand and then the new value is reported. For example, an
            // unchecked card that is tapped reports checked = true.
            binding.propertyValuationCheckBox.isChecked = !binding.propertyValuationCheckBox.isChecked
            callback.toggleCheckBox(
                id = agent.id,
                checked = binding.propertyValuationCheckBox.isChecked,
            )
        }

        /**
         * A null logo URL is passed to the image handler unchanged.
         */
        override fun setAgentImage(branchLogoUrl: String?) {
            imageHandler.render(
                imageUrl = branchLogoUrl,
                imageView = binding.propertyValuationAgentPhoto,
            )
        }

        override fun setAgentName(brandName: String) {
            binding.propertyValuationAgentName.text = brandName
        }

        override fun setAgentAddress(address: String) {
            binding.propertyValuationAgentAddress.text = address
        }
    }
}
