package com.cytezo.android.application

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Point
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_DEVELOPER_ANIMATION
import com.google.android.gms.maps.GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.StreetViewPanoramaOptions
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IMapViewDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.IStreetViewPanoramaFragmentDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.StreetViewPanoramaCamera
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.hypot
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sinh
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
// The maps SDK's internal interfaces, named as the SDK's public classes use them.
import com.google.android.gms.internal.maps.zzaj as MarkerDelegate
import com.google.android.gms.internal.maps.zzao as PolygonDelegate
import com.google.android.gms.internal.maps.zzar as PolylineDelegate
import com.google.android.gms.internal.maps.zzk as BitmapDescriptorFactoryDelegate
import com.google.android.gms.internal.maps.zzn as CircleDelegate
import com.google.android.gms.maps.internal.zzan as OnMapClick
import com.google.android.gms.maps.internal.zzap as OnMapLoaded
import com.google.android.gms.maps.internal.zzat as OnMapReady
import com.google.android.gms.maps.internal.zzav as OnMarkerClick
import com.google.android.gms.maps.internal.zzcb as MapsState
import com.google.android.gms.maps.internal.zzd as CancelableCallback
import com.google.android.gms.maps.internal.zzf as MapsCreator
import com.google.android.gms.maps.internal.zzp as OnCameraIdle
import com.google.android.gms.maps.internal.zzt as OnCameraMove
import com.google.android.gms.maps.internal.zzv as OnCameraMoveStarted

/*
 * Google's map renderer for the start driver's runs (AppSessionRun; MapSearchTest): on a phone Play
 * services' maps module answers the maps SDK's binder interfaces; here a plain renderer does, made
 * from the calls that the app and maps-compose make. Nothing is drawn (a blank view); what it keeps
 * is what the app sets, and the driver lists it (PlayedMaps.describe) and acts on it.
 */

/**
 * Where the maps SDK finds the renderer (its class behind MapsInitializer, MapView and the street-view
 * fragment): the played one.
 */
@Implements(className = "com.google.android.gms.maps.internal.zzcc")
class PlayedMapsRenderer {
    companion object {
        @JvmStatic
        @Implementation
        fun zza(context: Context, renderer: MapsInitializer.Renderer?): MapsCreator = PlayedMaps.creator
    }
}

/** The renderer's maps and street views, and what the driver does with them. */
object PlayedMaps {
    val maps = ArrayList<PlayedMap>()
    val streetViews = ArrayList<PlayedStreetView>()

    val creator: MapsCreator = played(MapsCreator::class.java) { m, a ->
        when (m.name) {
            "zzd" -> 2 // the renderer's kind: the latest
            "zze" -> cameraUpdates
            "zzj" -> bitmaps
            "zzg" -> PlayedMap(ObjectWrapper.unwrap(a[0] as IObjectWrapper) as Context, a[1] as GoogleMapOptions?).also(maps::add).viewDelegate
            "zzh" -> PlayedStreetView(ObjectWrapper.unwrap(a[0] as IObjectWrapper) as Context).also(streetViews::add).fragment
            "zzk", "zzm" -> null // maps-compose's usage attribution id; MapsInitializer's preferred renderer
            else -> notPlayed(m)
        }
    }

    /** The camera updates of CameraUpdateFactory, as moves that a map applies. */
    private val cameraUpdates = played(ICameraUpdateFactoryDelegate::class.java) { m, a ->
        ObjectWrapper.wrap(
            when (m.name) {
                "newCameraPosition" -> CameraMove { a[0] as CameraPosition }
                "newLatLngZoom" -> CameraMove { CameraPosition.fromLatLngZoom(a[0] as LatLng, a[1] as Float) }
                "newLatLngBounds" -> CameraMove { it.fit(a[0] as LatLngBounds, a[1] as Int) }
                "scrollBy" -> CameraMove { it.scrolled(a[0] as Float, a[1] as Float) }
                "zoomBy" -> CameraMove { it.zoomed(a[0] as Float) }
                else -> notPlayed(m)
            },
        )
    }

    /** Marker icons: nothing is drawn, so an icon is what it was made from. */
    private val bitmaps = played(BitmapDescriptorFactoryDelegate::class.java) { m, a -> ObjectWrapper.wrap(a.firstOrNull() ?: m.name) }

    /** The maps on the screen in the window of [root] (an activity's decor view), the last on top. */
    fun shown(root: View?) = maps.filter { it.view.isShown && it.view.rootView === root && it.view.getGlobalVisibleRect(Rect()) }

    /** The maps shown in the window of [root] with their camera, markers and shapes, and the street views. */
    fun describe(root: View?): String = buildString {
        shown(root).forEach { map ->
            val at = IntArray(2).also(map.view::getLocationOnScreen)
            val corners = listOf(map.fromScreen(0.0, 0.0), map.fromScreen(map.view.width.toDouble(), map.view.height.toDouble())).joinToString(" to ") { place(it) }
            appendLine("  map at ${at[0]},${at[1]} ${map.view.width}x${map.view.height} showing $corners: camera ${place(map.camera.target)} zoom ${"%.1f".format(map.camera.zoom)}")
            map.shapes.filter { it.visible }.forEach { appendLine("    ${it.describe(map)}") }
        }
        streetViews.filter { it.view.isShown && it.view.rootView === root }.forEach {
            appendLine("  street view at ${it.position?.let(::place)} heading ${it.camera.bearing}")
        }
    }

    /** A tap on the marker whose line in [describe] holds [text]. */
    fun tapMarker(root: View?, text: String) {
        val map = top(root)
        val marker = map.shapes.lastOrNull { it.kind == ShapeKind.Marker && it.visible && map.onView(it.position) && text in it.describe(map) }
        map.tap(checkNotNull(marker) { "No marker shows \"$text\"" })
    }

    /** A tap on the map at [place]. */
    fun tapMap(root: View?, place: LatLng) = top(root).click(place)

    /** The user's pan (and pinch, to [zoom]) of the map to [place]. */
    fun moveMap(root: View?, place: LatLng, zoom: Float?) = top(root).gesture(place, zoom)

    private fun top(root: View?) = checkNotNull(shown(root).lastOrNull()) { "No map is showing" }

    fun place(at: LatLng) = "%.5f,%.5f".format(at.latitude, at.longitude)
}

/** A camera update as the played renderer applies it: the new camera, from the map's. */
fun interface CameraMove {
    fun from(map: PlayedMap): CameraPosition
}

/**
 * A map: its view (blank; a tap on it is a click on the map or a marker there, a drag pans), camera,
 * padding, settings and listeners, markers and shapes. The camera moves as asked; the listeners hear
 * of each move (started, with its reason; moved; then idle) after the call, as from the renderer's
 * next frame, and an animation ends there too (a new move or stopAnimation before then cancels it).
 */
class PlayedMap(context: Context, options: GoogleMapOptions?) {
    private val handler = Handler(Looper.getMainLooper())
    var camera: CameraPosition = options?.camera ?: CameraPosition.fromLatLngZoom(LatLng(0.0, 0.0), MIN_ZOOM)
        private set
    private var padding = IntArray(4)
    // What the app set on the map and its UI settings, listeners among them ("OnCameraIdleListener").
    private val settings = HashMap<String, Any?>()
    val shapes = ArrayList<PlayedShape>()
    private var animation: Pair<CancelableCallback?, Runnable>? = null

    val view: View = object : View(context) {
        override fun onTouchEvent(event: MotionEvent) = touched(event)
    }

    val delegate: IGoogleMapDelegate = played(IGoogleMapDelegate::class.java) { m, a ->
        when (m.name) {
            "getCameraPosition" -> camera
            "moveCamera" -> move(a[0].asCameraMove, REASON_DEVELOPER_ANIMATION)
            "animateCamera", "animateCameraWithCallback", "animateCameraWithDurationAndCallback" ->
                move(a[0].asCameraMove, REASON_DEVELOPER_ANIMATION, animated = true, callback = a.last() as? CancelableCallback)
            "stopAnimation" -> stop()
            "getProjection" -> projection(camera)
            "getUiSettings" -> uiSettings
            "setPadding" -> { padding = IntArray(4) { a[it] as Int } }
            "addMarker", "addPolygon", "addPolyline", "addCircle" ->
                PlayedShape(ShapeKind.valueOf(m.name.removePrefix("add")), a[0]!!, this).also(shapes::add).delegate
            "clear" -> shapes.clear()
            "setOnMapLoadedCallback" -> view.post { (a[0] as OnMapLoaded?)?.zzb() }
            "setMyLocationEnabled" -> {
                val permitted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                    .any { view.context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
                if (a[0] == true && !permitted) throw SecurityException("my location requires permission ACCESS_FINE_LOCATION or ACCESS_COARSE_LOCATION")
                keep(m, a)
            }
            else -> keep(m, a)
        }
    }

    private val uiSettings = played(IUiSettingsDelegate::class.java, ::keep)

    val viewDelegate: IMapViewDelegate = played(IMapViewDelegate::class.java) { m, a ->
        when (m.name) {
            "getView" -> ObjectWrapper.wrap(view)
            "getMapAsync" -> handler.post { (a[0] as OnMapReady).zzb(delegate) }
            "onDestroy" -> PlayedMaps.maps.remove(this)
            else -> lifecycle(m)
        }
    }

    /** A setting the renderer keeps: true where the SDK asks whether it took it (a map style, indoor maps). */
    private fun keep(m: Method, a: Array<out Any?>): Any? {
        if (!m.name.startsWith("set") || a.size != 1) notPlayed(m)
        settings[m.name.removePrefix("set")] = a[0]
        return if (m.returnType == Boolean::class.javaPrimitiveType) true else null
    }

    private inline fun <reified T> listener(name: String) = settings["On${name}Listener"] as T?

    private val Any?.asCameraMove get() = ObjectWrapper.unwrap(this as IObjectWrapper) as CameraMove

    private fun move(update: CameraMove, reason: Int, animated: Boolean = false, callback: CancelableCallback? = null) {
        stop()
        val to = update.from(this).let { CameraPosition.builder(it).zoom(it.zoom.coerceIn(minZoom, maxZoom)).build() }
        if (!animated) camera = to
        val end = Runnable {
            animation = null
            camera = to
            listener<OnCameraMoveStarted>("CameraMoveStarted")?.zzb(reason)
            listener<OnCameraMove>("CameraMove")?.zzb()
            callback?.zzc()
            listener<OnCameraIdle>("CameraIdle")?.zzb()
        }
        animation = callback to end
        handler.post(end)
    }

    /** Stops the move under way: its callback hears that it was cancelled. */
    private fun stop() {
        val (callback, end) = animation ?: return
        animation = null
        handler.removeCallbacks(end)
        callback?.zzb()
    }

    fun click(place: LatLng) {
        listener<OnMapClick>("MapClick")?.zzb(place)
    }

    /** The listener's answer, else as the SDK does by default: the marker's info window opens and the camera goes to it. */
    fun tap(marker: PlayedShape) {
        if (listener<OnMarkerClick>("MarkerClick")?.zzb(marker.delegate as MarkerDelegate) == true) return
        marker.showInfoWindow()
        move({ CameraPosition.builder(it.camera).target(marker.position).build() }, REASON_API_ANIMATION, animated = true)
    }

    fun gesture(place: LatLng, zoom: Float?) {
        check(settings["ScrollGesturesEnabled"] != false) { "The map takes no gestures" }
        move({ CameraPosition.builder(it.camera).target(place).zoom(zoom ?: it.camera.zoom).build() }, REASON_GESTURE)
    }

    // A finger on the view: a tap clicks what is there, a drag pans the map.
    private var last: Pair<Float, Float>? = null
    private var panning = false

    private fun touched(event: MotionEvent): Boolean {
        val (x, y) = last ?: (event.x to event.y)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { last = event.x to event.y; panning = false }
            MotionEvent.ACTION_MOVE -> if (settings["ScrollGesturesEnabled"] != false &&
                (panning || hypot(event.x - x, event.y - y) > ViewConfiguration.get(view.context).scaledTouchSlop)
            ) {
                if (!panning) listener<OnCameraMoveStarted>("CameraMoveStarted")?.zzb(REASON_GESTURE)
                panning = true
                camera = scrolled(x - event.x, y - event.y)
                last = event.x to event.y
                listener<OnCameraMove>("CameraMove")?.zzb()
            }
            MotionEvent.ACTION_UP -> if (panning) listener<OnCameraIdle>("CameraIdle")?.zzb() else {
                val reach = TAP_RADIUS_DP * view.resources.displayMetrics.density
                shapes.lastOrNull { it.kind == ShapeKind.Marker && it.visible && toScreen(it.position).let { p -> hypot(p.x - x, p.y - y) < reach } }
                    ?.let(::tap) ?: click(fromScreen(x.toDouble(), y.toDouble()))
            }
        }
        return true
    }

    private val minZoom get() = max(MIN_ZOOM, settings["MinZoomPreference"] as Float? ?: MIN_ZOOM)
    private val maxZoom get() = min(MAX_ZOOM, settings["MaxZoomPreference"] as Float? ?: MAX_ZOOM)

    // Web Mercator over the view: the world is TILE_DP dp wide at zoom 0 and twice as wide at each
    // next level; the camera's target shows at the centre of the view less its padding.
    private fun worldSize(zoom: Float) = TILE_DP * view.resources.displayMetrics.density * 2.0.pow(zoom.toDouble())

    private fun LatLng.onWorld(zoom: Float): DoubleArray {
        val sine = sin(latitude * PI / 180).coerceIn(-0.9999, 0.9999)
        return doubleArrayOf((longitude + 180) / 360, 0.5 - ln((1 + sine) / (1 - sine)) / (4 * PI)).also { p -> p.indices.forEach { p[it] *= worldSize(zoom) } }
    }

    private fun placeOnWorld(x: Double, y: Double, zoom: Float) =
        LatLng(atan(sinh(PI * (1 - 2 * y / worldSize(zoom)))) * 180 / PI, x / worldSize(zoom) * 360 - 180)

    private fun centre() = doubleArrayOf(
        padding[0] + (view.width - padding[0] - padding[2]) / 2.0,
        padding[1] + (view.height - padding[1] - padding[3]) / 2.0,
    )

    fun onView(place: LatLng) = toScreen(place).let { it.x in 0..view.width && it.y in 0..view.height }

    fun toScreen(place: LatLng, at: CameraPosition = camera): Point {
        val (x, y) = place.onWorld(at.zoom)
        val (tx, ty) = at.target.onWorld(at.zoom)
        val (cx, cy) = centre()
        return Point((x - tx + cx).roundToInt(), (y - ty + cy).roundToInt())
    }

    fun fromScreen(x: Double, y: Double, at: CameraPosition = camera): LatLng {
        val (tx, ty) = at.target.onWorld(at.zoom)
        val (cx, cy) = centre()
        return placeOnWorld(tx + x - cx, ty + y - cy, at.zoom)
    }

    private fun projection(at: CameraPosition) = played(IProjectionDelegate::class.java) { m, a ->
        when (m.name) {
            "toScreenLocation" -> ObjectWrapper.wrap(toScreen(a[0] as LatLng, at))
            "fromScreenLocation" -> (ObjectWrapper.unwrap(a[0] as IObjectWrapper) as Point).let { fromScreen(it.x.toDouble(), it.y.toDouble(), at) }
            "getVisibleRegion" -> {
                val (w, h) = view.width.toDouble() to view.height.toDouble()
                val nearLeft = fromScreen(0.0, h, at)
                val farRight = fromScreen(w, 0.0, at)
                VisibleRegion(nearLeft, fromScreen(w, h, at), fromScreen(0.0, 0.0, at), farRight, LatLngBounds(nearLeft, farRight))
            }
            else -> notPlayed(m)
        }
    }

    /** The camera that shows [bounds] whole, [margin] pixels inside the view less its padding. */
    fun fit(bounds: LatLngBounds, margin: Int): CameraPosition {
        check(view.width > 0 && view.height > 0) {
            "Error using newLatLngBounds(LatLngBounds, int): Map size can't be 0. Most likely, layout has not yet occured for the map view."
        }
        val south = bounds.southwest.onWorld(0f)
        val north = bounds.northeast.onWorld(0f)
        val width = (north[0] - south[0]).let { if (it < 0) it + worldSize(0f) else it }
        val height = south[1] - north[1]
        val room = min(
            (view.width - padding[0] - padding[2] - 2 * margin) / width,
            (view.height - padding[1] - padding[3] - 2 * margin) / height,
        )
        check(room > 0) { "View size is too small after padding is applied." }
        return CameraPosition.builder(camera).target(placeOnWorld(south[0] + width / 2, (south[1] + north[1]) / 2, 0f)).zoom(log2(room).toFloat()).build()
    }

    /** The camera moved by [x], [y] pixels, as the map's content moves the other way under a finger. */
    fun scrolled(x: Float, y: Float): CameraPosition {
        val (cx, cy) = centre()
        return CameraPosition.builder(camera).target(fromScreen(cx + x, cy + y)).build()
    }

    fun zoomed(by: Float): CameraPosition = CameraPosition.builder(camera).zoom(camera.zoom + by).build()

    private companion object {
        const val TILE_DP = 256
        const val MIN_ZOOM = 2f
        const val MAX_ZOOM = 21f
        const val TAP_RADIUS_DP = 24
    }
}

/**
 * The delegate calls of each kind of marker and shape, as the SDK's public classes make them
 * (Marker.getTitle calls zzm, Marker.setTitle zzA): "property getter setter" ("-": none), then the
 * calls that remove it, compare it with another, hash it and give its id.
 */
enum class ShapeKind(val type: Class<*>, val remove: String, val same: String, val hash: String, val id: String, calls: String) {
    Marker(
        MarkerDelegate::class.java, "zzo", "zzE", "zzg", "zzk",
        "alpha zzd zzp, rotation zze zzx, zIndex zzf zzC, tag zzi zzz, position zzj zzw, snippet zzl zzy, title zzm zzA, visible zzI zzB, " +
            "draggable zzF zzr, flat zzG zzs, infoWindowShown zzH -, icon - zzt, anchor - zzq, infoWindowAnchor - zzv",
    ),
    Polygon(
        PolygonDelegate::class.java, "zzo", "zzB", "zzi", "zzk",
        "strokeWidth zzd zzx, zIndex zze zzA, fillColor zzf zzq, strokeColor zzg zzu, strokeJointType zzh zzv, tag zzj zzy, holes zzl zzs, " +
            "points zzm zzt, strokePattern zzn zzw, clickable zzC zzp, geodesic zzD zzr, visible zzE zzz",
    ),
    Polyline(
        PolylineDelegate::class.java, "zzp", "zzD", "zzh", "zzl",
        "width zzd zzB, zIndex zze zzC, color zzf zzr, jointType zzg zzu, tag zzi zzz, endCap zzj zzs, startCap zzk zzy, pattern zzm zzv, " +
            "points zzn zzw, spans zzo zzx, clickable zzE zzq, geodesic zzF zzt, visible zzG zzA",
    ),
    Circle(
        CircleDelegate::class.java, "zzn", "zzy", "zzi", "zzl",
        "radius zzd zzr, strokeWidth zze zzu, zIndex zzf zzx, fillColor zzg zzq, strokeColor zzh zzs, tag zzj zzv, center zzk zzo, " +
            "strokePattern zzm zzt, clickable zzz zzp, visible zzA zzw",
    ),
    ;

    val properties = calls.split(", ").flatMap { val (name, get, set) = it.split(' '); listOf(get to name, set to name) }.toMap() - "-"
}

/** A marker, polygon, polyline or circle on a map: what its options and later calls set. */
class PlayedShape(val kind: ShapeKind, options: Any, private val map: PlayedMap) {
    private val values: MutableMap<String, Any?> = kind.properties.values.associateWithTo(HashMap()) { name ->
        options.javaClass.methods.firstOrNull { it.parameterCount == 0 && it.name.removePrefix("get").removePrefix("is").equals(name, ignoreCase = true) }?.invoke(options)
    }

    val delegate: Any = played(kind.type) { m, a ->
        when (m.name) {
            kind.remove -> map.shapes.remove(this)
            kind.same -> a[0] === delegate
            kind.hash -> System.identityHashCode(this)
            kind.id -> "${kind.name.first().lowercase()}${System.identityHashCode(this)}"
            else -> {
                val name = kind.properties[m.name]
                when {
                    name == null && kind == ShapeKind.Marker && m.name in listOf("zzD", "zzn") -> { values["infoWindowShown"] = m.name == "zzD" }
                    name == null -> notPlayed(m)
                    a.isEmpty() -> values[name] ?: zeroOf(m.returnType)
                    else -> { values[name] = a.singleOrNull() ?: a.toList() }
                }
            }
        }
    }

    val visible get() = values["visible"] != false
    val position get() = values["position"] as LatLng

    fun showInfoWindow() {
        values["infoWindowShown"] = values["title"] != null
    }

    fun describe(map: PlayedMap): String = when (kind) {
        ShapeKind.Marker -> {
            val text = listOfNotNull(values["title"], values["snippet"]).joinToString(": ")
            val at = IntArray(2).also(map.view::getLocationOnScreen)
            val point = map.toScreen(position)
            val screen = if (map.onView(position)) "screen ${point.x + at[0]},${point.y + at[1]}" else "off the map's view"
            "marker${if (text.isEmpty()) "" else " \"$text\""} at ${PlayedMaps.place(position)} ($screen)"
        }
        ShapeKind.Circle -> "circle of ${values["radius"]} m around ${PlayedMaps.place(values["center"] as LatLng)}"
        else -> {
            @Suppress("UNCHECKED_CAST")
            val points = values["points"] as List<LatLng>
            val middle = LatLng(points.map { it.latitude }.average(), points.map { it.longitude }.average())
            "${kind.name.lowercase()} of ${points.size} points around ${PlayedMaps.place(middle)}"
        }
    }

    private fun zeroOf(type: Class<*>): Any? = when (type) {
        Boolean::class.javaPrimitiveType -> false
        Float::class.javaPrimitiveType -> 0f
        Int::class.javaPrimitiveType -> 0
        Double::class.javaPrimitiveType -> 0.0
        else -> null
    }
}

/** A street-view panorama fragment's: a blank view, and the position and camera that the app gave it. */
class PlayedStreetView(context: Context) {
    val view = View(context)
    var position: LatLng? = null
        private set
    var camera = StreetViewPanoramaCamera(0f, 0f, 0f)
        private set

    val fragment: IStreetViewPanoramaFragmentDelegate = played(IStreetViewPanoramaFragmentDelegate::class.java) { m, a ->
        when (m.name) {
            "onCreate" -> (MapsState.zza(a[0] as Bundle, "StreetViewPanoramaOptions") as StreetViewPanoramaOptions?)?.let { options ->
                options.position?.let { position = it }
                options.streetViewPanoramaCamera?.let { camera = it }
            }
            "onCreateView" -> ObjectWrapper.wrap(view)
            "onDestroy" -> PlayedMaps.streetViews.remove(this)
            else -> lifecycle(m)
        }
    }
}

/** An object of the SDK's binder interface [type] in this process: [answer] takes each call but asBinder and Object's own. */
private fun <T> played(type: Class<T>, answer: (Method, Array<out Any?>) -> Any?): T = type.cast(
    Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
        when (method.name) {
            "asBinder" -> null
            "hashCode" -> System.identityHashCode(proxy)
            "equals" -> proxy === args[0]
            "toString" -> "played ${type.simpleName}"
            else -> answer(method, args ?: emptyArray())
        }
    },
)

/** A lifecycle call (onCreate, onResume, ...) of a view or fragment that draws nothing: nothing to do. */
private fun lifecycle(method: Method): Any? = if (method.name.startsWith("on")) null else notPlayed(method)

private fun notPlayed(method: Method): Nothing =
    throw UnsupportedOperationException("The played map renderer takes no ${method.declaringClass.simpleName}.${method.name}: the app never called it")
