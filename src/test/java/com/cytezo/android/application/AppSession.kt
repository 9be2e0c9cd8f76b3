package com.cytezo.android.application

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController

/**
 * Plays the phone's part for the app under Robolectric: starts the launcher activity through the
 * real Application and component, starts each activity the app asks for, finishes those the app
 * finishes, and does what a user does (tap, type, back, scroll, wait). What it reports is read off
 * the app's own views and Compose semantics.
 */
class AppSession {

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    // Who started an activity for a result, and with which request code.
    private val callers = HashMap<Intent, Pair<Activity, Int>>()

    val current: Activity?
        get() = stack.lastOrNull()?.get()

    fun launch() {
        // Frames come as the clock moves (settle, waitFor), not on their own: a loading shimmer's
        // endless animation would otherwise keep the looper from ever going idle.
        ShadowChoreographer.setPaused(true)
        val launcher = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.packageName)
        val info = checkNotNull(app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()) {
            "The manifest names no launcher activity"
        }
        launcher.setClassName(app.packageName, info.activityInfo.name)
        start(launcher)
        settle()
        // The launcher screen moves on by itself once the app is ready (it may wait on a timeout).
        val end = System.currentTimeMillis() + 30_000
        while (current?.javaClass?.name == info.activityInfo.name && System.currentTimeMillis() < end) waitFor(250)
    }

    /**
     * Runs the main looper and the app's background work until the screen stops changing, or
     * for at most [timeoutMs].
     */
    fun settle(timeoutMs: Long = 10_000) {
        val end = System.currentTimeMillis() + timeoutMs
        var quietRounds = 0
        while (System.currentTimeMillis() < end && quietRounds < 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // As a phone draws its windows each frame (Compose lays out and updates what it shows as it draws).
            windows().forEach { it.draw(Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888))) }
            val changed = followActivities()
            if (changed) quietRounds = 0 else quietRounds++
            Thread.sleep(20)
        }
    }

    fun waitFor(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            followActivities()
            Thread.sleep(20)
        }
        settle()
    }

    fun back() {
        val activity = checkNotNull(current) { "No activity is showing" }
        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
        settle()
    }

    /** Taps the first visible element whose text, content description, test tag or id is [target]. */
    fun tap(target: String) {
        val element = find(target) { it.click != null }
        checkNotNull(element?.click) { "Nothing to tap named \"$target\"" }.invoke()
        settle()
    }

    fun type(target: String, text: String) {
        val element = find(target) { it.type != null }
        checkNotNull(element?.type) { "No text field named \"$target\"" }.invoke(text)
        settle()
    }

    /** Scrolls the first scrollable element (or the one named [target]) by one screen, down or up. */
    fun scroll(down: Boolean, target: String? = null) {
        val element = if (target == null) elements().firstOrNull { it.scroll != null } else find(target) { it.scroll != null }
        checkNotNull(element?.scroll) { "Nothing to scroll" }.invoke(if (down) 1 else -1)
        settle()
    }

    /** The visible elements of the screen, top window last. */
    fun elements(): List<Element> = windows().flatMap { root -> collect(root) }

    /** The screen as text: one line per visible element that has a text, description or id. */
    fun describe(): String = buildString {
        appendLine("== ${current?.javaClass?.name ?: "(no activity)"}")
        elements()
            .filter { it.text != null || it.id != null }
            .forEach { appendLine("  ${it.id?.let { id -> "[$id] " } ?: ""}${it.text?.let { t -> "\"$t\"" } ?: ""}".trimEnd()) }
    }

    /** Draws every window of the app, in order, onto one picture and saves it as a PNG. */
    fun snapshot(file: File) {
        val roots = windows()
        val base = roots.firstOrNull() ?: return
        val bitmap = Bitmap.createBitmap(base.width.coerceAtLeast(1), base.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        roots.forEach { root ->
            val at = IntArray(2).also(root::getLocationOnScreen)
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    class Element(
        val id: String?,
        val text: String?,
        val click: (() -> Unit)?,
        val type: ((String) -> Unit)?,
        val scroll: ((Int) -> Unit)?,
    )

    /** Waits up to 10 s for the element to show, as a user waits for a screen to draw. */
    private fun find(target: String, usable: (Element) -> Boolean): Element? {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val all = elements().filter(usable)
            val found = all.lastOrNull { it.text == target || it.id == target }
                ?: all.lastOrNull { it.text?.contains(target, ignoreCase = true) == true }
            if (found != null || System.currentTimeMillis() > end) return found
            waitFor(250)
        }
    }

    private fun start(intent: Intent) {
        val name = checkNotNull(intent.component?.className) { "Only explicit intents can be followed: $intent" }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name, true, app.classLoader) as Class<out Activity>
        stack.lastOrNull()?.pause()?.stop()
        stack += Robolectric.buildActivity(type, intent).setup()
    }

    /** Starts what the app started (in the order it started them) and drops what it finished. */
    private fun followActivities(): Boolean {
        var changed = false
        val started = ArrayList<Intent>()
        stack.lastOrNull()?.get()?.let { top ->
            while (true) {
                val intent = shadowOf(top).nextStartedActivity ?: break
                // Robolectric keeps each start on a second list too, with its request code (-1: no result wanted).
                val request = shadowOf(top).nextStartedActivityForResult?.requestCode ?: -1
                if (request >= 0) callers[intent] = top to request
                started += intent
            }
        }
        while (true) started += shadowOf(app).nextStartedActivity ?: break
        // Robolectric hands back the most recent first.
        started.reversed().filter { it.component != null }.forEach {
            start(it)
            changed = true
        }
        val finished = stack.filter { it.get().isFinishing }
        if (finished.isNotEmpty()) {
            val wasTop = stack.last() in finished
            finished.forEach { controller ->
                if (controller == stack.last()) controller.pause().stop()
                controller.destroy()
                callers.remove(controller.intent)?.let { (caller, request) ->
                    val result = shadowOf(controller.get())
                    shadowOf(caller).callOnActivityResult(request, result.resultCode, result.resultIntent)
                }
            }
            stack.removeAll(finished.toSet())
            if (wasTop) stack.lastOrNull()?.restart()?.resume()
            changed = true
        }
        return changed
    }

    private fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(instance) as List<View>).toList()
        val activityWindow = current?.window?.decorView
        // The top activity's window, then the windows above it (dialogs, sheets).
        val from = views.indexOf(activityWindow).coerceAtLeast(0)
        return views.drop(from).filter { it.isShown && it.width > 0 }
    }

    private fun collect(view: View): List<Element> {
        if (!view.isShown) return emptyList()
        val out = ArrayList<Element>()
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return out
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        when {
            view is ViewRootForTest -> out += composeElements(view.semanticsOwner.rootSemanticsNode, id)
            view is EditText -> out += Element(id, view.text?.toString()?.ifEmpty { view.hint?.toString() }, { view.performClick() }, { view.setText(it) }, null)
            view is TextView -> out += Element(id, view.text?.toString()?.ifEmpty { null }, if (clickable(view)) { { tapView(view) } } else null, null, null)
            view is ViewGroup -> {
                if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
                    out += Element(id, null, null, null) { dir -> view.scrollBy(0, dir * view.height * 3 / 4) }
                } else if (id != null || view.contentDescription != null) {
                    out += Element(id, view.contentDescription?.toString(), if (view.isClickable) { { tapView(view) } } else null, null, null)
                }
                for (i in 0 until view.childCount) out += collect(view.getChildAt(i))
            }
            else -> if (id != null || view.contentDescription != null) {
                out += Element(id, view.contentDescription?.toString(), if (view.isClickable) { { tapView(view) } } else null, null, null)
            }
        }
        return out
    }

    private fun clickable(view: View): Boolean {
        var v: View? = view
        while (v != null) {
            if (v.isClickable) return true
            v = v.parent as? View
        }
        return false
    }

    private fun tapView(view: View) {
        var v: View? = view
        while (v != null && !v.isClickable) {
            val list = v.parent as? AdapterView<*>
            // A list row is tapped through its list, as a finger's tap reaches the list's item listener.
            if (list != null) return list.getPositionForView(v).let { list.performItemClick(v, it, list.getItemIdAtPosition(it)) }.let {}
            v = v.parent as? View
        }
        (v ?: view).performClick()
    }

    private fun composeElements(node: SemanticsNode, hostId: String?): List<Element> {
        val out = ArrayList<Element>()
        val config = node.config
        val bounds = node.boundsInWindow
        if (bounds.width > 0f && bounds.height > 0f) {
            val text = (config.getOrNull(SemanticsProperties.EditableText)?.text?.ifEmpty { null }
                ?: config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
                ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" "))
                ?.ifEmpty { null }
            val tag = config.getOrNull(SemanticsProperties.TestTag)
            val click = config.getOrNull(SemanticsActions.OnClick)?.action
            val setText = config.getOrNull(SemanticsActions.SetText)?.action
            val scrollBy = config.getOrNull(SemanticsActions.ScrollBy)?.action
            if (text != null || tag != null || click != null || setText != null || scrollBy != null) {
                out += Element(
                    id = tag ?: hostId?.let { "$it/${node.id}" },
                    text = text,
                    click = click?.let { { it() } },
                    type = setText?.let { { value: String -> it(AnnotatedString(value)) } },
                    scroll = scrollBy?.let { { dir: Int -> it(0f, dir * bounds.height * 3 / 4) } },
                )
            }
        }
        node.children.forEach { out += composeElements(it, hostId) }
        return out
    }
}
