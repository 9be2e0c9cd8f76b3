package com.cytezo.android.application

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton

/**
 * What keeps a user from a control on the screen, as a phone shows it: a control or a text that is
 * shown but 0 px wide or high, one that lies off the screen where nothing scrolls it in, a text
 * under another view, a control that a finger's touch at its middle does not reach (another view
 * lies on it), and a control with neither a word nor a picture nor a shape.
 */
object ScreenFaults {

    fun of(windows: List<View>): List<String> {
        val out = ArrayList<String>()
        // Each window (the screen, a dialog, a sheet, a popup) on its own: what lies over a window below a dialog is the dialog's to cover.
        windows.forEach { check(it, it, out) }
        return out
    }

    private fun check(view: View, root: View, out: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        val name = name(view)
        if (view is ViewRootForTest) {
            composeFaults(view.semanticsOwner.rootSemanticsNode, name, out)
        } else if (shows(view)) {
            val at = IntArray(2).also(view::getLocationOnScreen)
            val whole = Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
            val seen = Rect()
            when {
                view.width == 0 || view.height == 0 -> out += "$name is ${view.width}x${view.height} px"
                view.isClickable && blank(view) -> out += "$name has no word or picture"
                !view.getGlobalVisibleRect(seen) -> if (!scrolledIn(view)) out += "$name lies off the screen at $whole"
                // A photo may be cropped by its frame on purpose.
                seen != whole && !scrolledIn(view) && view !is ImageView -> out += "$name is cut to $seen of $whole"
                else -> {
                    val x = seen.exactCenterX().toInt()
                    val y = seen.exactCenterY().toInt()
                    // A control must take the touch; a text or picture must not lie under another view that draws.
                    val top = if (view.isClickable) topmost(root, x, y) { it.isClickable || it.isLongClickable }
                    else topmost(root, x, y) { shows(it) || it.background != null }
                    if (top != null && !within(top, view)) out += "$name is under ${name(top)} at $x,$y"
                }
            }
        }
        if (view is ViewGroup && view !is ViewRootForTest) for (i in 0 until view.childCount) check(view.getChildAt(i), root, out)
    }

    /** A control that shows neither a word nor a picture nor a shape of its own. */
    private fun blank(view: View) = when (view) {
        is TextView -> view.text.isNullOrEmpty() && view.compoundDrawablesRelative.all { it == null } && view.compoundDrawables.all { it == null } &&
            (view as? MaterialButton)?.icon == null && view.background == null
        is ImageView -> view.drawable == null && view.background == null
        else -> false
    }

    /** A control, a text with words or a picture. */
    private fun shows(view: View) = view.isShown && (
        view.isClickable || (view is TextView && !view.text.isNullOrEmpty()) || (view is ImageView && view.drawable != null))

    private fun composeFaults(node: SemanticsNode, host: String, out: MutableList<String>) {
        // Its own size: a node that a list or scroll clips out of view is not a fault.
        if (node.config.getOrNull(SemanticsActions.OnClick) != null && (node.size.width == 0 || node.size.height == 0) && !node.isTransparent) {
            out += "$host node ${node.id} ${node.config.getOrNull(SemanticsProperties.Text) ?: node.config.getOrNull(SemanticsProperties.TestTag) ?: ""} is 0 px"
        }
        node.children.forEach { composeFaults(it, host, out) }
    }

    private fun View.contains(x: Int, y: Int): Boolean {
        val at = IntArray(2).also(::getLocationOnScreen)
        return isShown && Rect(at[0], at[1], at[0] + width, at[1] + height).contains(x, y)
    }

    /**
     * The topmost view at x, y that [takes] (the touch, or the eye), as ViewGroup hands a touch on: the topmost child
     * there that takes it, else the group.
     */
    private fun topmost(view: View, x: Int, y: Int, takes: (View) -> Boolean): View? {
        if (view.visibility != View.VISIBLE || !view.contains(x, y)) return null
        if (view is ViewRootForTest) return view as View
        if (view is ViewGroup) {
            val children = (0 until view.childCount).map(view::getChildAt).sortedBy { it.z }.asReversed()
            children.forEach { child -> topmost(child, x, y, takes)?.let { return it } }
        }
        return view.takeIf(takes)
    }

    private fun within(view: View, ancestor: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v == ancestor) return true
            v = v.parent as? View
        }
        return false
    }

    /** Whether a scrolling parent (a list, a pager, a scroll view) can bring the view in. */
    private fun scrolledIn(view: View): Boolean {
        var v = view.parent as? View
        while (v != null) {
            if (v is ScrollView || v is NestedScrollView || v is HorizontalScrollView || v is RecyclerView || v is AbsListView ||
                v is ViewPager || v is ViewPager2 || v.canScrollVertically(1) || v.canScrollVertically(-1)
            ) return true
            v = v.parent as? View
        }
        return false
    }

    private fun name(view: View): String {
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.take(30)?.let { "\"$it\"" }
        return listOfNotNull(view.javaClass.simpleName, id, text).joinToString(" ")
    }
}
