package com.cytezo.android.application

import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.PointF
import android.graphics.Rect
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.Choreographer
import android.view.InputDevice
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.content.IntentCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.math.hypot
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.android.controller.ActivityController

/**
 * Plays the phone's part for the app under Robolectric: starts the launcher activity through the
 * real Application and component, starts each activity the app asks for (through the manifests'
 * intent filters and launch modes), finishes those the app finishes, hands links and push messages
 * to the app, and does what a user does (tap, type, back, scroll, wait, answer a permission request,
 * tap a notification, touch the screen). What it reports is read off the app's own views and Compose
 * semantics.
 */
class AppSession {

    private val app = RuntimeEnvironment.getApplication()
    private val stack = ArrayList<ActivityController<out Activity>>()
    // Who started an activity for a result (its place in the task, which a recreated instance takes), and with which request code.
    private val callers = HashMap<Intent, Pair<ActivityController<out Activity>, Int>>()
    private val answered = HashSet<ShadowActivity.PermissionsRequest>()
    // Results kept for callers not yet back on top: Android hands them over as the caller restarts, before onResume.
    private val results = ArrayList<Pair<ActivityController<out Activity>, (Activity) -> Unit>>()

    /** What the app started that no activity of its own handles (a browser, the dialler, the share sheet, mail). */
    val outside = ArrayList<String>()

    /** Whether another app opened over the app's screen; back returns from it. */
    var outsideOnTop = false

    val current: Activity?
        get() = stack.lastOrNull()?.get()

    /**
     * Taps the app's icon in the launcher, which sends the launcher intent (a new task, reset if needed): a closed app
     * (no activity left) starts in a new task from its launcher screen, in the same process; a running app's task
     * comes to the front as it was, since the intent matches the one that started it.
     */
    fun launch() {
        // Frames come as the clock moves (settle, waitFor), not on their own: a loading shimmer's
        // endless animation would otherwise keep the looper from ever going idle.
        ShadowChoreographer.setPaused(true)
        resumeComposeFrames()
        val launcher = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.packageName)
        val info = checkNotNull(app.packageManager.queryIntentActivities(launcher, 0).firstOrNull()) {
            "The manifest names no launcher activity"
        }
        launcher.setClassName(app.packageName, info.activityInfo.name)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        outsideOnTop = false
        if (stack.isNotEmpty()) return settle()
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

    /** Back closes the popup, dialog or sheet on top, else goes back in the activity. */
    fun back() {
        if (outsideOnTop) return run { outsideOnTop = false }
        val activity = checkNotNull(current) { "No activity is showing" }
        val top = windows().lastOrNull()
        if (top != null && top != activity.window.decorView) {
            listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { top.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        } else {
            (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed() ?: activity.onBackPressed()
        }
        settle()
    }

    /**
     * Taps the visible element whose text, content description, test tag or id is [target]: the
     * last one, or with "NAME #K" the Kth from the top; "#N" taps the Nth unnamed one (as numbered
     * in [describe]).
     */
    fun tap(target: String) {
        checkNotNull(pick(target) { it.click != null }?.click) { "Nothing to tap named \"$target\"" }.invoke()
        settle()
    }

    /** Taps [target] (as [tap] finds it) with a finger at its middle: the touch goes to whatever lies there. */
    fun touch(target: String) {
        val bounds = checkNotNull(pick(target) { it.click != null }?.bounds) { "Nothing to tap named \"$target\"" }
        touch(listOf(PointF(bounds.exactCenterX(), bounds.exactCenterY())))
    }

    /** Opens [url] as a tapped link does: a VIEW intent resolved through the manifests' filters, in a new task. */
    fun open(url: String) {
        handOn(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        settle()
    }

    /** Delivers a data message to the messaging service the manifest names, as Firebase Cloud Messaging does. */
    fun push(data: Map<String, String>) {
        val service = checkNotNull(app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0).firstOrNull()) {
            "The manifest names no messaging service"
        }
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(service.serviceInfo.name, true, app.classLoader) as Class<FirebaseMessagingService>
        val controller = Robolectric.buildService(type).create()
        controller.get().onMessageReceived(RemoteMessage.Builder("${app.packageName}@fcm.googleapis.com").setData(data).build())
        settle()
        controller.destroy()
    }

    /** Taps the posted notification whose title or text holds [text]: the phone sends its content intent. */
    fun tapNotification(text: String) {
        val manager = notifications
        val posted = checkNotNull(manager.activeNotifications.lastOrNull { it.notification.describe().contains(text, ignoreCase = true) }) {
            "No notification holds \"$text\""
        }
        checkNotNull(posted.notification.contentIntent) { "The notification opens nothing" }.send()
        if (posted.notification.flags and Notification.FLAG_AUTO_CANCEL != 0) manager.cancel(posted.tag, posted.id)
        settle()
    }

    /** Answers the permission request the screen made, as the user does in the system's dialog. */
    fun answerPermissions(allow: Boolean) {
        val activity = checkNotNull(current) { "No activity is showing" }
        val request = checkNotNull(pendingPermissions()) { "No permission is asked for" }
        val permissions = request.requestedPermissions
        if (allow) shadowOf(app).grantPermissions(*permissions) else shadowOf(app).denyPermissions(*permissions)
        answered += request
        val result = if (allow) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // As the system hands the dialog's answer back (which also lets the activity ask again).
        val answer = Intent(PackageManager.ACTION_REQUEST_PERMISSIONS)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(permissions.size) { result })
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, request.requestCode, answer)
        settle()
    }

    /** Gives the phone a position, as its GPS reports a fix to the location service. */
    fun location(latitude: Double, longitude: Double) {
        val fix = Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.accuracy = 10f
            it.time = System.currentTimeMillis()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)!!).simulateLocation(fix)
        settle()
    }

    /**
     * A finger on the screen (pixels of the whole screen): down at the first point, along the others,
     * up at the last, on the top window there; one point is a tap.
     */
    fun touch(points: List<PointF>) {
        val first = points.first()
        fun at(window: View) = IntArray(2).also(window::getLocationOnScreen)
        val window = checkNotNull(windows().lastOrNull { w -> at(w).let { Rect(it[0], it[1], it[0] + w.width, it[1] + w.height) }.contains(first.x.toInt(), first.y.toInt()) }) {
            "Nothing on the screen at ${first.x},${first.y}"
        }
        val at = at(window)
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, point: PointF) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, point.x - at[0], point.y - at[1], 0)
            event.source = InputDevice.SOURCE_TOUCHSCREEN
            window.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        }
        send(MotionEvent.ACTION_DOWN, first)
        points.zipWithNext().forEach { (from, to) ->
            val steps = (hypot(to.x - from.x, to.y - from.y) / 10).toInt().coerceAtLeast(1)
            for (i in 1..steps) send(MotionEvent.ACTION_MOVE, PointF(from.x + (to.x - from.x) * i / steps, from.y + (to.y - from.y) * i / steps))
        }
        send(MotionEvent.ACTION_UP, points.last())
        settle()
    }

    /** Types [text] into the text field named [target] (as [tap] finds it: "NAME #K", or "#N" for the Nth unnamed element). */
    fun type(target: String, text: String) {
        checkNotNull(pick(target) { it.type != null }?.type) { "No text field named \"$target\"" }.invoke(text)
        settle()
    }

    /** Scrolls the first scrollable element of the top window (or the one named [target]) by one screen, down or up. */
    fun scroll(down: Boolean, target: String? = null) {
        val element = if (target == null) windows().asReversed().firstNotNullOfOrNull { w -> collect(w).firstOrNull { it.scroll != null } }
        else find(target) { it.scroll != null }
        checkNotNull(element?.scroll) { "Nothing to scroll" }.invoke(if (down) 1 else -1)
        settle()
    }

    /** The visible elements of the screen, top window last. */
    fun elements(): List<Element> = windows().flatMap { root -> collect(root) }

    /**
     * The screen as text: one line per visible element that has a text, description or id, a number
     * for each unnamed one that can be tapped, then the permission asked for and the notifications.
     */
    fun describe(): String = buildString {
        val screen = current?.window?.decorView?.let { " (screen ${it.width}x${it.height})" }.orEmpty()
        appendLine("== ${current?.javaClass?.name ?: "(no activity)"}$screen")
        var unnamed = 0
        elements().forEach {
            if (it.text != null || it.id != null) appendLine("  ${it.id?.let { id -> "[$id] " } ?: ""}${it.text?.let { t -> "\"$t\"" } ?: ""}${it.note?.let { n -> " ($n)" } ?: ""}".trimEnd())
            else if (it.click != null) appendLine("  #${++unnamed}")
        }
        pendingPermissions()?.let { appendLine("  permission asked: ${it.requestedPermissions.joinToString { p -> p.substringAfterLast('.') }} (allow / deny)") }
        notifications.activeNotifications.forEach { appendLine("  notification: ${it.notification.describe()}") }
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
        val note: String? = null,
    ) {
        /** Where it shows on the screen (pixels), for a finger's touch. */
        var bounds: Rect? = null
    }

    /**
     * Waits up to 10 s for the element to show, as a user waits for a screen to draw: the last match,
     * or the [nth] from the top.
     */
    private fun find(target: String, nth: Int? = null, usable: (Element) -> Boolean): Element? {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            val all = elements().filter(usable)
            val matches = all.filter { it.text == target || it.id == target }
                .ifEmpty { all.filter { listOfNotNull(it.text, it.note).any { t -> t.contains(target, ignoreCase = true) } } }
            val found = if (nth == null) matches.lastOrNull() else matches.getOrNull(nth - 1)
            if (found != null || System.currentTimeMillis() > end) return found
            waitFor(250)
        }
    }

    /** The element [target] names: "NAME", "NAME #K" (the Kth match from the top) or "#N" (the Nth unnamed one). */
    private fun pick(target: String, usable: (Element) -> Boolean): Element? {
        val (name, nth) = Regex("(.*?)\\s*#(\\d+)").matchEntire(target)?.destructured?.let { (n, k) -> n to k.toInt() } ?: (target to null)
        return if (name.isEmpty() && nth != null) unnamed().getOrNull(nth - 1)?.takeIf(usable) else find(name, nth, usable)
    }

    private val notifications get() = app.getSystemService(NotificationManager::class.java)!!

    private fun unnamed() = elements().filter { it.text == null && it.id == null && it.click != null }

    private fun pendingPermissions() = current?.let { shadowOf(it).lastRequestedPermission }?.takeIf { it !in answered }

    private fun Notification.describe() =
        listOfNotNull(extras.getCharSequence(Notification.EXTRA_TITLE), extras.getCharSequence(Notification.EXTRA_TEXT)).joinToString(": ")

    /** Starts an activity of the app for [intent], resolved as Android resolves it; another app's goes to [outside]. */
    private fun handOn(intent: Intent) {
        if (intent.component == null) {
            app.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .firstOrNull { it.activityInfo.packageName == app.packageName }
                ?.let { intent.setClassName(app.packageName, it.activityInfo.name) }
        }
        if (intent.component?.packageName == app.packageName) return start(intent)
        // The system's permission dialog: describe lists it until allow or deny answers it.
        if (intent.action == PackageManager.ACTION_REQUEST_PERMISSIONS) return
        val shown = (IntentCompat.getParcelableExtra(intent, Intent.EXTRA_INTENT, Intent::class.java) ?: intent)
        val texts = shown.extras?.keySet().orEmpty().mapNotNull { key ->
            @Suppress("DEPRECATION")
            when (val value = shown.extras?.get(key)) { is CharSequence -> value; is Array<*> -> value.joinToString(); else -> null }
        }
        outsideOnTop = true
        outside += "${shown.action?.substringAfterLast('.')} ${shown.dataString.orEmpty()}".trim() +
            texts.joinToString(", ", " (", ")").takeIf { texts.isNotEmpty() }.orEmpty()
    }

    /**
     * Starts the activity, as the launch mode and flags say: a new task clears the task when asked
     * to; a singleTask activity, or one cleared to the top, takes the intent in place of the
     * activities above it, which close.
     */
    private fun start(intent: Intent) {
        val component = intent.component!!
        // An activity the manifest does not name starts as a standard one (Robolectric starts it all the same).
        val launchMode = runCatching { app.packageManager.getActivityInfo(component, 0).launchMode }.getOrDefault(ActivityInfo.LAUNCH_MULTIPLE)
        val flags = intent.flags
        if (flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0 && flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) close(stack.toList())
        val at = stack.indexOfLast { it.get().javaClass.name == component.className }
        val singleTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TOP || flags and Intent.FLAG_ACTIVITY_SINGLE_TOP != 0
        val clearTop = launchMode == ActivityInfo.LAUNCH_SINGLE_TASK || flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0
        if (at >= 0 && (clearTop || at == stack.lastIndex) && (singleTop || launchMode == ActivityInfo.LAUNCH_SINGLE_TASK)) {
            val wasTop = at == stack.lastIndex
            close(stack.drop(at + 1))
            stack[at].newIntent(intent)
            if (!wasTop) stack[at].restart().resume()
            return
        }
        if (at >= 0 && clearTop) close(stack.drop(at))
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className, true, app.classLoader) as Class<out Activity>
        stack.lastOrNull()?.pause()?.stop()
        stack += Robolectric.buildActivity(type, intent).setup()
    }

    /** Closes these activities of the stack, top first, as their task clears. */
    private fun close(closing: List<ActivityController<out Activity>>) {
        closing.asReversed().forEach { controller ->
            if (controller == stack.last()) controller.pause().stop()
            controller.destroy()
            callers.remove(controller.intent)
            stack.remove(controller)
        }
    }

    /** Starts what the app started (in the order it started them) and drops what it finished. */
    private fun followActivities(): Boolean {
        var changed = false
        val started = ArrayList<Intent>()
        stack.lastOrNull()?.let { top ->
            while (true) {
                val intent = shadowOf(top.get()).nextStartedActivity ?: break
                // Robolectric keeps each start on a second list too, with its request code (-1: no result wanted).
                val request = shadowOf(top.get()).nextStartedActivityForResult?.requestCode ?: -1
                if (request >= 0) callers[intent] = top to request
                started += intent
            }
        }
        while (true) started += shadowOf(app).nextStartedActivity ?: break
        // Robolectric hands back the most recent first.
        started.reversed().forEach {
            handOn(it)
            changed = true
        }
        // finishAffinity closes the caller and the activities directly below it while they have its task affinity
        // (the manifest's; an activity it does not name has the app's default), stopping at the first with another.
        val affinity = { i: Int -> runCatching { app.packageManager.getActivityInfo(stack[i].get().componentName, 0).taskAffinity }.getOrDefault(app.packageName) }
        val caller = stack.indexOfLast { (Shadow.extract<Any>(it.get()) as? PlayedActivity)?.affinityFinished == true }
        val closing = (caller downTo 0).takeWhile { affinity(it) == affinity(caller) }
        val finished = stack.filterIndexed { i, it -> i in closing || it.get().isFinishing }
        if (finished.isNotEmpty()) {
            val wasTop = stack.last() in finished
            finished.forEach { controller ->
                if (controller == stack.last()) controller.pause().stop()
                controller.destroy()
                callers.remove(controller.intent)?.let { (caller, request) ->
                    val result = shadowOf(controller.get())
                    results += caller to { shadowOf(it).callOnActivityResult(request, result.resultCode, result.resultIntent) }
                }
            }
            stack.removeAll(finished.toSet())
            if (wasTop) stack.lastOrNull()?.restart()?.also { top -> results.filter { it.first == top }.forEach { results.remove(it); it.second(top.get()) } }?.resume()
            changed = true
        }
        stack.filter { (Shadow.extract<Any>(it.get()) as? PlayedActivity)?.recreateAsked == true && !it.get().isFinishing }.forEach {
            recreate(it)
            changed = true
        }
        return changed
    }

    /**
     * Recreates the activity as Android relaunches one (a night-mode change recreates the app's AppCompat activities):
     * the new instance takes the old one's place in the task and as a caller waiting for a result, with its saved
     * state and the state it retains (view models), and comes back to the old one's state: resumed on top, stopped
     * below it. Robolectric's own recreate would wait for the new window's first frame, which the paused choreographer
     * holds back.
     */
    private fun recreate(old: ActivityController<out Activity>) {
        val activity = old.get()
        val top = old == stack.last()
        Activity::class.java.getDeclaredField("mChangingConfigurations").apply { isAccessible = true }.setBoolean(activity, true)
        if (top) old.pause().stop()
        val state = Bundle().also { old.saveInstanceState(it) }
        val retained = Activity::class.java.getDeclaredMethod("retainNonConfigurationInstances").apply { isAccessible = true }.invoke(activity)
        old.destroy()
        val new = Robolectric.buildActivity(activity.javaClass, old.intent)
        Activity::class.java.getDeclaredField("mLastNonConfigurationInstances").apply { isAccessible = true }.set(new.get(), retained)
        if (top) new.setup(state) else new.create(state).start().restoreInstanceState(state).postCreate(state).visible().stop()
        stack[stack.indexOf(old)] = new
        callers.replaceAll { _, (caller, request) -> (if (caller == old) new else caller) to request }
        results.replaceAll { (caller, result) -> (if (caller == old) new else caller) to result }
    }

    /**
     * Compose's main-thread dispatcher outlives a test (a static of the sandbox that all app tests
     * share): a frame or run it asked for as the last test ended went with that test's looper and
     * choreographer queues, and it waits for it still, so no screen would recompose. It is asked again.
     */
    private fun resumeComposeFrames() = listOf(AndroidUiDispatcher.Main, AndroidUiDispatcher.CurrentThread).map { it[ContinuationInterceptor] }.distinct().forEach { dispatcher ->
        fun field(name: String): Any? = AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.get(dispatcher)
        val callback = field("dispatchCallback")
        if (field("scheduledFrameDispatch") == true) (field("choreographer") as Choreographer).postFrameCallback(callback as Choreographer.FrameCallback)
        if (field("scheduledTrampolineDispatch") == true) (field("handler") as android.os.Handler).post(callback as Runnable)
    }

    fun windows(): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal")
        val instance = global.getMethod("getInstance").invoke(null)
        val field = global.getDeclaredField("mViews").apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        val views = (field.get(instance) as List<View>).toList()
        val activityWindow = current?.window?.decorView
        // The top activity's window, then the windows above it (dialogs, sheets); not those of the activities below
        // it, which a recreated one's new window follows.
        val below = stack.mapNotNull { it.get().window?.peekDecorView() } - activityWindow
        val from = views.indexOf(activityWindow).coerceAtLeast(0)
        return views.drop(from).filter { it.isShown && it.width > 0 && it !in below }
    }

    private fun collect(view: View): List<Element> {
        if (!view.isShown) return emptyList()
        val out = ArrayList<Element>()
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return out
        fun own(element: Element) = element.also { it.bounds = Rect(rect).apply { IntArray(2).also(view.rootView::getLocationOnScreen).let { (x, y) -> offset(x, y) } } }
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        when {
            view is ViewRootForTest -> {
                out += composeElements(view.semanticsOwner.rootSemanticsNode, id, IntArray(2).also(view.rootView::getLocationOnScreen))
                // Old-style views that the Compose screen holds (AndroidView).
                if (view is ViewGroup) for (i in 0 until view.childCount) out += collect(view.getChildAt(i))
            }
            view is EditText -> out += own(Element(id, view.text?.toString()?.ifEmpty { view.hint?.toString() }, { view.performClick() }, { view.setText(it) }, null, view.error?.toString()))
            view is TextView -> out += own(Element(id, view.text?.toString()?.ifEmpty { null }, if (clickable(view)) { { tapView(view) } } else null, null, null))
            view is ViewGroup -> {
                if (view.canScrollVertically(1) || view.canScrollVertically(-1)) {
                    out += own(Element(id, null, null, null, { dir -> view.scrollBy(0, dir * view.height * 3 / 4) }))
                } else if (id != null || view.contentDescription != null) {
                    out += own(Element(id, view.contentDescription?.toString(), if (view.isClickable) { { tapView(view) } } else null, null, null))
                }
                for (i in 0 until view.childCount) out += collect(view.getChildAt(i))
            }
            else -> if (id != null || view.contentDescription != null) {
                out += own(Element(id, view.contentDescription?.toString(), if (view.isClickable) { { tapView(view) } } else null, null, null))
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

    private fun composeElements(node: SemanticsNode, hostId: String?, window: IntArray): List<Element> {
        val out = ArrayList<Element>()
        val config = node.config
        val bounds = node.boundsInWindow
        if (bounds.width > 0f && bounds.height > 0f) {
            val editable = config.getOrNull(SemanticsProperties.EditableText)?.text
            val texts = config.getOrNull(SemanticsProperties.Text)?.map { it.text }
            val text = (editable?.ifEmpty { null }
                ?: texts?.joinToString(" ")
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
                    // A filled text field's label and supporting text (an error message) beside its value.
                    note = texts?.joinToString(", ")?.takeIf { !editable.isNullOrEmpty() && it.isNotEmpty() },
                ).also { it.bounds = Rect(window[0] + bounds.left.toInt(), window[1] + bounds.top.toInt(), window[0] + bounds.right.toInt(), window[1] + bounds.bottom.toInt()) }
            }
        }
        node.children.forEach { out += composeElements(it, hostId, window) }
        return out
    }
}
