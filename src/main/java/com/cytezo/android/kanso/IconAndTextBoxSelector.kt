/*
 * A selectable box with an icon and a label that draws its selected and unselected looks when a
 * presenter tells it to, and reports each change through a click callback. Both constructors
 * inflate the row layout into this frame; the attribute constructor then reads the label and icons
 * and sends row clicks to the presenter. showSelected, and showUnselected with notify set, need
 * setOnClick to have run first, because the callback is lateinit.
 */
package com.cytezo.android.kanso

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.getResourceIdOrThrow
import com.google.android.material.card.MaterialCardView
import com.cytezo.android.R

class IconAndTextBoxSelector : FrameLayout, IconAndTextBoxSelectorPresenter.View {

    private val presenter = IconAndTextBoxSelectorPresenter(this)

    /**
     * Only applyAttributes sets these, which the context-only constructor never calls; until then
     * they hold 0, no icon.
     */
    private var defaultIcon = 0
    private var selectedIcon = 0

    constructor(context: Context) : super(context) {
        initialise()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initialise()
        applyAttributes(attrs)
    }

    fun enable() {
        presenter.enableComponent()
    }

    private lateinit var dateSelectedFunction: ((selected: Boolean) -> Unit)

    fun setOnClick(block: (selected: Boolean) -> Unit) {
        dateSelectedFunction = block
    }

    override fun showSelected() {
        findViewById<ConstraintLayout>(R.id.iconAndSelectorLayout)!!
            .setBackgroundColor(context.resources.getColor(R.color.kanso_background_berry))
        findViewById<ImageView>(R.id.selectorIcon)!!.setImageResource(selectedIcon)
        findViewById<TextView>(R.id.selectorLabel)!!
            .setTextColor(context.resources.getColor(R.color.kanso_font_white))
        dateSelectedFunction(true)
    }

    /**
     * With notify false only the look changes and the callback is not called; unlike showSelected,
     * this also sets the card stroke colour.
     */
    override fun showUnselected(notify: Boolean) {
        findViewById<ConstraintLayout>(R.id.iconAndSelectorLayout)!!
            .setBackgroundColor(context.resources.getColor(R.color.kanso_background_white))
        findViewById<ImageView>(R.id.selectorIcon)!!.setImageResource(defaultIcon)
        findViewById<TextView>(R.id.selectorLabel)!!
            .setTextColor(context.resources.getColor(R.color.kanso_font_berry))
        findViewById<MaterialCardView>(R.id.iconAndSelectorCardLayout)!!
            .setStrokeColor(context.resources.getColor(R.color.kanso_berry))
        if (notify) dateSelectedFunction(false)
    }

    private fun initialise() {
        // attachToRoot true adds the inflated row as a child of this frame, so the findViewById
        // calls search it.
        LayoutInflater.from(context).inflate(R.layout.icon_text_selector_row, this, true)
        onFinishInflate()
    }

    /**
     * Each getResourceIdOrThrow throws if the attribute at that index is absent, so XML use needs
     * all three icon attributes; the label at index 2 may be null.
     */
    private fun applyAttributes(attrs: AttributeSet) {
        val styledAttrs =
            context.obtainStyledAttributes(attrs, R.styleable.IconAndTextBoxSelector)

        val label = styledAttrs.getString(2)
        val icon = styledAttrs.getResourceIdOrThrow(1)
        defaultIcon =
            styledAttrs.getResourceIdOrThrow(0)
        selectedIcon =
            styledAttrs.getResourceIdOrThrow(3)

        findViewById<TextView>(R.id.selectorLabel)!!.text = label
        // Index 1 supplies the starting icon; defaultIcon replaces it only once showUnselected
        // runs.
        findViewById<ImageView>(R.id.selectorIcon)!!.setImageResource(icon)
        findViewById<ConstraintLayout>(R.id.iconAndSelectorLayout)!!.setOnClickListener {
            presenter.selectComponent()
        }

        // Recycles the TypedArray only after all reads, since it must not be read after recycling.
        styledAttrs.recycle()
    }
}
