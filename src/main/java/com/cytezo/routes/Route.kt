package com.cytezo.routes

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable
import kotlinx.parcelize.Parceler
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith

/**
 * Where to go and what to take along: the activity class to start, its extras sorted by type,
 * and the intent flags. Built with Route.to(activity).param(key, value)...create(); the
 * functions in Routes turn it into an Intent. A Route is Parcelable, so one screen can be handed
 * the route to open next.
 */
@Parcelize
data class Route(
    val destination: @WriteWith<ClassParceler> Class<*>,
    val params: Params = params().create(),
    val flags: Int = 0,
) : Parcelable {

    /**
     * A null value leaves the key out. Flags given more than once are ORed together.
     */
    class Builder(private val destination: Class<*>) {
        private val params = params()
        private var flags = 0

        fun param(param: String, value: Parcelable?): Builder = apply { params.put(param, value) }
        fun param(key: String, value: String?): Builder = apply { params.put(key, value) }
        fun param(key: String, value: CharSequence?): Builder = apply { params.put(key, value) }
        fun param(key: String, value: Boolean?): Builder = apply { params.put(key, value) }
        fun param(key: String, value: Int?): Builder = apply { params.put(key, value) }
        fun param(key: String, value: Long?): Builder = apply { params.put(key, value) }
        fun param(key: String, value: Float?): Builder = apply { params.put(key, value) }
        fun param(key: String, value: Double?): Builder = apply { params.put(key, value) }
        fun param(key: String, value: Serializable?): Builder = apply { params.put(key, value) }
        fun param(key: String, value: Array<out CharSequence>?): Builder = apply { params.put(key, value) }

        /**
         * Puts the value only when [include] holds.
         */
        fun param(key: String, value: Any?, include: Boolean): Builder = apply { if (include) params.put(key, value) }

        /**
         * The list travels as one Serializable (an ArrayList copy), to be read back with
         * getSerializable.
         */
        fun param(key: String, value: List<*>?): Builder = apply { params.put(key, value?.let(::ArrayList)) }

        /**
         * The list travels as a Parcelable array, to be read back with getParcelableArray.
         */
        fun paramParcelableList(key: String, value: List<Parcelable>): Builder =
            apply { params.put(key, value.toTypedArray()) }

        fun flags(flags: Int): Builder = apply { this.flags = this.flags or flags }

        fun create(): Route = Route(destination, params.create(), flags)
    }

    /**
     * The extras of a route, one map per type that a Bundle stores apart.
     */
    @Parcelize
    data class Params(
        val parcelables: Map<String, Parcelable> = emptyMap(),
        val booleans: Map<String, Boolean> = emptyMap(),
        val bytes: Map<String, Byte> = emptyMap(),
        val chars: Map<String, Char> = emptyMap(),
        val shorts: Map<String, Short> = emptyMap(),
        val integers: Map<String, Int> = emptyMap(),
        val longs: Map<String, Long> = emptyMap(),
        val floats: Map<String, Float> = emptyMap(),
        val doubles: Map<String, Double> = emptyMap(),
        val charSequences: Map<String, CharSequence> = emptyMap(),
        val serializables: Map<String, Serializable> = emptyMap(),
        val parcelableLists: Map<String, List<Parcelable>> = emptyMap(),
        val booleanLists: Map<String, List<Boolean>> = emptyMap(),
        val byteLists: Map<String, List<Byte>> = emptyMap(),
        val charLists: Map<String, List<Char>> = emptyMap(),
        val shortLists: Map<String, List<Short>> = emptyMap(),
        val integerLists: Map<String, List<Int>> = emptyMap(),
        val longLists: Map<String, List<Long>> = emptyMap(),
        val floatLists: Map<String, List<Float>> = emptyMap(),
        val doubleLists: Map<String, List<Double>> = emptyMap(),
        val charSequenceLists: Map<String, List<CharSequence>> = emptyMap(),
    ) : Parcelable {

        fun getBoolean(key: String): Boolean? = booleans[key]

        @Suppress("UNCHECKED_CAST")
        fun <T : Parcelable> getParcelable(key: String): T? = parcelables[key] as T?

        /**
         * put sorts each value into the map of its type: Parcelable first, then the primitives,
         * text, arrays (by their element type) and last anything Serializable. A null value is
         * left out; a value of no type a Bundle can hold is refused.
         */
        class Builder {
            private val values = LinkedHashMap<String, Any>()

            fun put(key: String, value: Any?): Builder = apply {
                if (value == null) {
                    values.remove(key)
                } else {
                    requireNotNull(kindOf(value)) { "A route cannot carry ${value.javaClass.name} under \"$key\"" }
                    values[key] = value
                }
            }

            fun create(): Params {
                val sorted = HashMap<String, MutableMap<String, Any>>()
                values.forEach { (key, value) -> sorted.getOrPut(kindOf(value)!!) { LinkedHashMap() }[key] = value }

                @Suppress("UNCHECKED_CAST")
                fun <T> kind(name: String): Map<String, T> = (sorted[name] ?: emptyMap<String, Any>()) as Map<String, T>

                return Params(
                    parcelables = kind("parcelable"),
                    booleans = kind("boolean"),
                    bytes = kind("byte"),
                    chars = kind("char"),
                    shorts = kind("short"),
                    integers = kind("int"),
                    longs = kind("long"),
                    floats = kind("float"),
                    doubles = kind("double"),
                    charSequences = kind("charSequence"),
                    serializables = kind("serializable"),
                    parcelableLists = kind<Array<*>>("parcelableList").mapValues { (_, it) -> it.map { item -> item as Parcelable } },
                    booleanLists = kind<BooleanArray>("booleanList").mapValues { (_, it) -> it.toList() },
                    byteLists = kind<ByteArray>("byteList").mapValues { (_, it) -> it.toList() },
                    charLists = kind<CharArray>("charList").mapValues { (_, it) -> it.toList() },
                    shortLists = kind<ShortArray>("shortList").mapValues { (_, it) -> it.toList() },
                    integerLists = kind<IntArray>("intList").mapValues { (_, it) -> it.toList() },
                    longLists = kind<LongArray>("longList").mapValues { (_, it) -> it.toList() },
                    floatLists = kind<FloatArray>("floatList").mapValues { (_, it) -> it.toList() },
                    doubleLists = kind<DoubleArray>("doubleList").mapValues { (_, it) -> it.toList() },
                    charSequenceLists = kind<Array<*>>("charSequenceList").mapValues { (_, it) -> it.map { item -> item as CharSequence } },
                )
            }

            private fun kindOf(value: Any): String? = when (value) {
                is Parcelable -> "parcelable"
                is Boolean -> "boolean"
                is Byte -> "byte"
                is Char -> "char"
                is Short -> "short"
                is Int -> "int"
                is Long -> "long"
                is Float -> "float"
                is Double -> "double"
                is CharSequence -> "charSequence"
                is BooleanArray -> "booleanList"
                is ByteArray -> "byteList"
                is CharArray -> "charList"
                is ShortArray -> "shortList"
                is IntArray -> "intList"
                is LongArray -> "longList"
                is FloatArray -> "floatList"
                is DoubleArray -> "doubleList"
                is Array<*> -> when {
                    Parcelable::class.java.isAssignableFrom(value.javaClass.componentType!!) -> "parcelableList"
                    CharSequence::class.java.isAssignableFrom(value.javaClass.componentType!!) -> "charSequenceList"
                    else -> "serializable"
                }
                is Serializable -> "serializable"
                else -> null
            }
        }
    }

    /**
     * Writes the destination by class name and loads it back through the app's class loader.
     */
    object ClassParceler : Parceler<Class<*>> {
        override fun create(parcel: Parcel): Class<*> =
            Class.forName(requireNotNull(parcel.readString()), false, Route::class.java.classLoader)

        override fun Class<*>.write(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }
    }

    companion object {
        fun to(destination: Class<*>): Builder = Builder(destination)

        inline fun <reified T : Activity> to(): Builder = to(T::class.java)

        fun params(): Params.Builder = Params.Builder()
    }
}
