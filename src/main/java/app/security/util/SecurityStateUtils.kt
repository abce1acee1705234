/*
 * Maps numeric security panel states to category codes, labels, string and drawable resources and
 * yes-or-no checks, and adds unrelated helpers: Parcel field writers, a Poly1305 tag with 16-byte
 * block operations, colour conversions, Kotlin reflection and coroutine bridges, and string and
 * JSON utilities. Nearly all of it is static functions in the companion object that call one
 * another rather than share data, and several state checks read the current location's device
 * flags from SessionManager on each call. The only reassignable shared state is three companion
 * var fields that registerSession reads, so they must be set before it runs. Each length-headed
 * Parcel write pairs writeHeaderStart with finishHeader.
 */
package app.security.util

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.internal.ViewUtils
import com.adssecurity.adsaniware.R
import com.caldeto.tc2.core.data.model.Location
import com.caldeto.tc2.core.utils.AppHelper
import com.caldeto.tc2.core.utils.FlowMap
import com.caldeto.tc2.home.data.model.response.ZoneInfo
import app.camera.util.CameraUtils
import app.automation5.SequenceConstants
import app.cameraui.OutdoorFlowLogic
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import java.io.Closeable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Locale
import java.util.TreeSet
import app.menu.MenuGroup
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import flow.FlowRequest
import session.SessionManager
import kotlin.reflect.jvm.internal.impl.types.DefinitelyNotNullType
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Reflection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Instances hold no state. As a Gson object constructor, each construct call hands out a fresh
 * empty TreeSet. As a type-mapping configuration, it supplies no predefined types or internal
 * names and treats intersection types as impossible.
 */
class SecurityStateUtils() : com.google.gson.internal.ObjectConstructor<Any>, TypeMappingConfiguration<Any> {

    /**
     * Accepts a Gson ConstructorConstructor only to match that constructor shape; the argument is
     * ignored and the same stateless instance is built.
     */
    constructor(constructorConstructor: com.google.gson.internal.ConstructorConstructor?) : this()

    /**
     * The TreeSet has no comparator, so it orders elements by natural ordering: elements added
     * later must be mutually Comparable, or the insertion throws ClassCastException.
     */
    override fun construct(): Any {
        return TreeSet<Any>()
    }

    /**
     * Returns null for every class descriptor, as do the two internal-name lookups below, so this
     * configuration offers no predefined mapping for any class.
     */
    override fun getPredefinedTypeForClass(classDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor): Any? {
        return null
    }

    override fun processErrorType(kotlinType: kotlin.reflect.jvm.internal.impl.types.KotlinType, classDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor) {}

    /**
     * Never returns. Every call throws an AssertionError whose message lists the types joined with
     * commas, so any path that reaches an intersection type fails at once.
     */
    override fun commonSupertype(types: Collection<kotlin.reflect.jvm.internal.impl.types.KotlinType>): kotlin.reflect.jvm.internal.impl.types.KotlinType {
        throw AssertionError(
            "There should be no intersection type in existing descriptors, but found: " + types.joinToString()
        )
    }

    override fun getPredefinedInternalNameForClass(classDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor): String? {
        return null
    }

    /**
     * Returns null for every type, so this configuration offers no replacement type.
     */
    override fun preprocessType(kotlinType: kotlin.reflect.jvm.internal.impl.types.KotlinType): kotlin.reflect.jvm.internal.impl.types.KotlinType? {
        return null
    }

    override fun getPredefinedFullInternalNameForClass(classDescriptor: kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor): String? {
        return null
    }

    /**
     * The three var fields are plain statics with no synchronization, shared by every caller in
     * the process. The constant tables and INSTANCE are built once, when the companion loads.
     */
    companion object {
        const val DEFAULT_FLAG: Int = 0

        /**
         * The collection registerSession registers into. While it is null, registerSession still
         * builds a request but registers nothing.
         */
        @JvmField
        var itemList: FlowMap<app.menu.MenuItem2>? = null

        /**
         * Becomes the group of each request that registerSession builds. It may be null, and the
         * request then gets a null group.
         */
        @JvmField
        var sharedRef: MenuGroup? = null

        /**
         * Handed to each OutdoorFlowLogic that registerSession creates. It is read at call time,
         * so reassigning it affects only later registrations.
         */
        @JvmField
        var fragmentManager: FragmentManager? = null

        // XYZ to CAM16 RGB conversion matrix
        @JvmField
        val XYZ_TO_CAM16RGB: Array<FloatArray> = arrayOf(
            floatArrayOf(0.401288f, 0.650173f, -0.051461f),
            floatArrayOf(-0.250268f, 1.204414f, 0.045854f),
            floatArrayOf(-0.002079f, 0.048952f, 0.953127f)
        )

        // CAM16 RGB to XYZ conversion matrix
        @JvmField
        val CAM16RGB_TO_XYZ: Array<FloatArray> = arrayOf(
            floatArrayOf(1.8620678f, -1.0112547f, 0.14918678f),
            floatArrayOf(0.38752654f, 0.62144744f, -0.00897398f),
            floatArrayOf(-0.0158415f, -0.03412294f, 1.0499644f)
        )

        /**
         * Reference white used by argbFromLstar. Each relative X, Y and Z factor is multiplied by
         * the matching entry, which puts the result on a scale where white has Y 100.
         */
        @JvmField
        val WHITE_POINT_D65: FloatArray = floatArrayOf(95.047f, 100.0f, 108.883f)

        // Linear sRGB to XYZ conversion matrix
        @JvmField
        val SRGB_TO_XYZ: Array<FloatArray> = arrayOf(
            floatArrayOf(0.41233894f, 0.35762063f, 0.18051042f),
            floatArrayOf(0.2126f, 0.7152f, 0.0722f),
            floatArrayOf(0.01932141f, 0.11916382f, 0.9503448f)
        )

        @JvmField
        val RECYCLER_VIEW_ATTRS: IntArray = intArrayOf(
            android.R.attr.orientation, android.R.attr.clipToPadding, android.R.attr.descendantFocusability,
            R.attr.fastScrollEnabled, R.attr.fastScrollHorizontalThumbDrawable,
            R.attr.fastScrollHorizontalTrackDrawable, R.attr.fastScrollVerticalThumbDrawable,
            R.attr.fastScrollVerticalTrackDrawable, R.attr.layoutManager, R.attr.reverseLayout, R.attr.spanCount,
            R.attr.stackFromEnd
        )

        /**
         * The class has no fields, so this one instance can serve every caller.
         */
        @JvmField
        val INSTANCE: SecurityStateUtils = SecurityStateUtils()

        /**
         * Each call builds a new LazyJavaAnnotations for the owner in the given resolver context,
         * passing false as its third argument.
         */
        @JvmStatic
        fun createLazyAnnotations(context: kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext, annotationsOwner: kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationOwner): kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations =
            kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations(context, annotationsOwner, false)

        /**
         * Collapses a raw panel state into a category code. Codes 10123, 10124 and 10125 pass
         * through unchanged, 999 stays 999, and any state no branch names gives -1.
         */
        @JvmStatic
        fun mapPanelStateCategory(state: Int): Int {
            // Branches are tested top to bottom and the first match wins: 10219 is caught by
            // isHomeArmState and returns 1002, never reaching a later branch. Other traces: 0
            // gives 1001 via isDisarmed, 10200 gives 1000 via isDisarmedState, 10201 gives 1003,
            // 10223 gives 1011, 10216 gives 1006, 10127 gives 1007 via isAlarmCode, and -2001
            // gives 1009.
            return when {
                isDisarmed(state) -> {
                    1001
                }

                isDisarmedState(state) -> {
                    1000
                }

                isHomeArmState(state) -> {
                    1002
                }

                // These four codes are the ones armStateLabel calls Armed Away.
                state == 10201 ||
                        state == 10202 ||
                        state == 10205 ||
                        state == 10206 -> {
                    1003
                }

                state == 10222 ||
                        state == 10223 ||
                        state == 10224 ||
                        state == 10225 -> {
                    1011
                }

                state == 10104 ||
                        state == 10207 ||
                        state == 10216 -> {
                    1006
                }

                state == 10212 -> {
                    1004
                }

                state == 10215 -> {
                    1005
                }

                // isAlarmCode gives true or false for every input and never null, so the non-null
                // assertion never throws here.
                state == 10213 || isAlarmCode(state)!! -> {
                    1007
                }

                state == 10307 ||
                        state == 10308 -> {
                    1008
                }

                state == -1001 || state == -2001 -> {
                    1009
                }

                state == 10125 -> {
                    10125
                }

                state == 10123 -> {
                    10123
                }

                state == 10124 -> {
                    10124
                }

                state == 10226 -> {
                    1010
                }

                // Only unmatched states get this far. Any of them other than 999 maps to -1, and
                // 999 falls to the else branch.
                state != 999 -> {
                    -1
                }

                else -> {
                    999
                }
            }
        }

        /**
         * Backgrounds of any other type are left untouched, and a null background fails the type
         * check in the same way.
         */
        @JvmStatic
        fun setElevation(view: View, elevation: Float) {
            val background = view.background
            if (background is com.google.android.material.shape.MaterialShapeDrawable) {
                // The drawable updates its shadow only when the value actually changes.
                if (background.elevation != elevation) {
                    background.elevation = elevation
                }
            }
        }

        /**
         * Stores on the drawable the combined elevation of the view's ancestors, as ViewUtils
         * computes it. The value is written only when it differs from the one already stored.
         */
        @JvmStatic
        fun setParentAbsoluteElevation(view: View, drawable: com.google.android.material.shape.MaterialShapeDrawable) {
            // Nothing changes unless the drawable's elevation overlay is enabled.
            if (drawable.isElevationOverlayEnabled) {
                val absoluteElevation = ViewUtils.getParentAbsoluteElevation(view)
                if (drawable.parentAbsoluteElevation != absoluteElevation) {
                    drawable.setParentAbsoluteElevation(absoluteElevation)
                }
            }
        }

        /**
         * Sums up a partition's zones as a filter code, and every item must be a ZoneInfo or the
         * cast throws. Checks run in this order: 5 when some zone lists 1 and no other zone is
         * flagged; then 4 for an alarm state; then 98 when a flagged zone lists 64; otherwise 99.
         */
        @JvmStatic
        fun zoneStateCategory(state: Int, zones: ArrayList<*>): Int {
            var allClear = true
            var hasStatusOne = false
            var hasStatus64 = false
            for (item in zones) {
                val info = item as ZoneInfo
                val statusList: ArrayList<Int> = info.zoneStatusList
                // A zone listing 1 is skipped even if it also lists 64, so the zones [[1, 64]]
                // give 5, not 98.
                if (statusList.contains(1)) {
                    hasStatusOne = true
                    continue
                }
                // A zone that lists none of these six statuses does not count as flagged and does
                // not block the return of 5.
                if (!statusList.contains(256) && !statusList.contains(2) && !statusList.contains(16)
                    && !statusList.contains(8) && !statusList.contains(64) && !statusList.contains(32)
                ) {
                    continue
                }
                // Once any flagged zone has listed 64, the flag stays true through the remaining
                // zones.
                if (!hasStatus64) {
                    hasStatus64 = statusList.contains(64)
                }
                allClear = false
            }
            // This check comes before the alarm check, so zones [[1]] return 5 even for state
            // 10212, while zones [[1], [2]] with 10212 return 4. An empty list skips this check
            // and gives 4 or 99.
            if (hasStatusOne && allClear) {
                return 5
            }
            if (isAlarmState(state)) {
                return 4
            }
            if (hasStatus64) {
                return 98
            }
            return 99
        }

        /**
         * Lets a caller that passes its continuation explicitly run a block under withContext. The
         * block must take the scope as its first argument and a continuation as its second, which
         * is how a suspend lambda with a receiver appears as Function2.
         */
        @JvmStatic
        fun withContextCompat(
            newContext: CoroutineContext,
            block: Function2<Any?, Any?, Any?>,
            continuation: Continuation<Any?>
        ): Any? {
            // Runs the block in the caller's context merged with newContext, resuming the caller
            // through continuation (or returning the result at once when it does not suspend).
            @Suppress("UNCHECKED_CAST")
            val body = block as suspend CoroutineScope.() -> Any?
            val call: suspend () -> Any? = { withContext(newContext, body) }
            // When COROUTINE_SUSPENDED comes back, the caller must suspend in turn and wait for
            // the value to arrive through continuation.
            return call.startCoroutineUninterceptedOrReturn(continuation)
        }

        /**
         * Writes a Bundle field in the header-and-length layout: writeHeaderStart, then the
         * payload, then finishHeader to patch in the byte count.
         */
        @JvmStatic
        fun writeBundle(parcel: Parcel, fieldId: Int, value: Bundle?, writeNullValue: Boolean) {
            if (value == null) {
                // fieldId or 0 is just fieldId, so the upper 16 bits, which other writers use for
                // a size, stay zero as long as fieldId fits in 16 bits. Without writeNullValue, a
                // null writes nothing at all.
                if (writeNullValue) parcel.writeInt(fieldId or 0)
                return
            }
            // writeHeaderStart leaves a zero length slot and returns the position just after it;
            // finishHeader needs that position to fill the slot.
            val start = writeHeaderStart(parcel, fieldId)
            parcel.writeBundle(value)
            finishHeader(parcel, start)
        }

        /**
         * Fixed-size fields skip the length slot, because the size is packed into the header
         * itself.
         */
        @JvmStatic
        fun writeFloatValue(parcel: Parcel, fieldId: Int, value: Float?, writeNullValue: Boolean) {
            if (value == null) {
                if (writeNullValue) parcel.writeInt(fieldId or 0)
                return
            }
            // 262144 is 4 shl 16, so the header holds fieldId in its low 16 bits and a payload
            // size of 4 bytes in its high 16 bits. For fieldId 3 the header is 0x00040003,
            // followed by the four bytes of the float.
            parcel.writeInt(fieldId or 262144)
            parcel.writeFloat(value)
        }

        /**
         * Finds the outermost classifier enclosing a declaration by walking up containers until
         * the next level is a package fragment. Trace for a function in Outer.Inner: Inner sits in
         * Outer, so the walk recurses on Inner; Outer sits in a package fragment, so the result is
         * Outer. A top-level function, and a top-level class itself, reach the package fragment
         * and get null.
         */
        @JvmStatic
        fun topLevelContainingClassifier(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor): kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor? {
            val container = descriptor.containingDeclaration
            var result: kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor? = null
            // A package fragment, or a declaration with no container, ends the walk with null.
            if (container != null && descriptor !is PackageFragmentDescriptor) {
                if (container.containingDeclaration !is PackageFragmentDescriptor) {
                    result = topLevelContainingClassifier(container)
                } else if (container is kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor) {
                    // A container directly in a package fragment that is not a classifier, such as
                    // a top-level function holding a local class, also gives null.
                    result = container
                }
            }
            return result
        }

        /**
         * Same header-and-length layout as writeBundle, so the patched length covers whatever
         * writeStrongBinder emits.
         */
        @JvmStatic
        fun writeBinder(parcel: Parcel, fieldId: Int, value: IBinder?, writeNullValue: Boolean) {
            if (value == null) {
                if (writeNullValue) parcel.writeInt(fieldId or 0)
                return
            }
            val start = writeHeaderStart(parcel, fieldId)
            parcel.writeStrongBinder(value)
            finishHeader(parcel, start)
        }

        /**
         * Builds a SimpleDateFormat from DateFormat style constants with fixed US-English patterns
         * instead of the device locale. An unknown date style or time style throws
         * IllegalArgumentException. Trace: MEDIUM with SHORT gives the pattern "MMM d, yyyy h:mm
         * a".
         */
        @JvmStatic
        fun createDateFormat(dateStyle: Int, timeStyle: Int): DateFormat {
            var pattern: String = when (dateStyle) {
                DateFormat.FULL ->
                    "EEEE, MMMM d, yyyy"
                DateFormat.LONG ->
                    "MMMM d, yyyy"
                DateFormat.MEDIUM ->
                    "MMM d, yyyy"
                DateFormat.SHORT ->
                    "M/d/yy"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
            }
            pattern += " "
            pattern += when (timeStyle) {
                // FULL and LONG time styles share one pattern, so both end with the zone name.
                DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
                DateFormat.MEDIUM -> "h:mm:ss a"
                DateFormat.SHORT -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            // Each call returns a new formatter, which the caller owns.
            return SimpleDateFormat(pattern, Locale.US)
        }

        /**
         * Same inline layout as writeFloatValue: a header with size 4 in its upper half, then the
         * int itself.
         */
        @JvmStatic
        fun writeIntegerValue(parcel: Parcel, fieldId: Int, value: Int?, writeNullValue: Boolean) {
            if (value == null) {
                if (writeNullValue) parcel.writeInt(fieldId or 0)
                return
            }
            parcel.writeInt(fieldId or 262144)
            parcel.writeInt(value)
        }

        /**
         * The parcelable writes itself with the given flags inside a header whose length
         * finishHeader patches afterwards.
         */
        @JvmStatic
        fun writeParcelable(
            parcel: Parcel,
            fieldId: Int,
            value: Parcelable?,
            parcelableFlags: Int,
            writeNullValue: Boolean
        ) {
            if (value == null) {
                if (writeNullValue) parcel.writeInt(fieldId or 0)
                return
            }
            val start = writeHeaderStart(parcel, fieldId)
            value.writeToParcel(parcel, parcelableFlags)
            finishHeader(parcel, start)
        }

        /**
         * Same header-and-length layout, with the string as the payload.
         */
        @JvmStatic
        fun writeString(parcel: Parcel, fieldId: Int, value: String?, writeNullValue: Boolean) {
            if (value == null) {
                if (writeNullValue) parcel.writeInt(fieldId or 0)
                return
            }
            val start = writeHeaderStart(parcel, fieldId)
            parcel.writeString(value)
            finishHeader(parcel, start)
        }

        /**
         * Consumes an arm request carried by the current activity's intent. The action must equal
         * the arm string resource, ignoring case; a null activity, intent or action gives false.
         */
        @JvmStatic
        fun handleArmIntent(mCurrentActivity: Activity?): Boolean {
            val intent = mCurrentActivity?.intent
            val isArmIntent = (mCurrentActivity != null &&
                    intent != null
                    && intent.action != null &&
                    intent.action!!.equals(mCurrentActivity.getString(R.string.arm), ignoreCase = true))
            if (isArmIntent) {
                // Clearing the action means an intent is handled only once: a second call for the
                // same activity returns false.
                mCurrentActivity!!.intent.action = ""
                return true
            }
            return false
        }

        /**
         * Same header-and-length layout, with the string list as the payload.
         */
        @JvmStatic
        fun writeStringList(parcel: Parcel, fieldId: Int, value: List<String>?, writeNullValue: Boolean) {
            if (value == null) {
                if (writeNullValue) parcel.writeInt(fieldId or 0)
                return
            }
            val start = writeHeaderStart(parcel, fieldId)
            parcel.writeStringList(value)
            finishHeader(parcel, start)
        }

        /**
         * Tells whether a callable counts as one of the built-in special properties.
         */
        @JvmStatic
        fun isBuiltinSpecialProperty(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor): Boolean {
            // Names outside SPECIAL_SHORT_NAMES are rejected before any fully qualified name is
            // computed.
            if (!kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES().contains(descriptor.name)) {
                return false
            }
            // When the direct check fails, the property qualifies only if it is a built-in and
            // some overridden descriptor qualifies, checked recursively.
            if (kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt.getFqNameSafe(descriptor) !in kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES() || !descriptor.valueParameters.isEmpty()) {
                if (!kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns.isBuiltIn(descriptor)) {
                    return false
                }
                val overriddenDescriptors = descriptor.overriddenDescriptors
                if (overriddenDescriptors.isEmpty()) {
                    return false
                }
                for (overridden in overriddenDescriptors) {
                    if (isBuiltinSpecialProperty(overridden as kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor)) {
                        return true
                    }
                }
                return false
            }
            // Reached when the fully qualified name is listed and the descriptor takes no value
            // parameters.
            return true
        }

        /**
         * Writes an array of parcelables: a header, the element count, then for each element
         * either 0 for null or the element's length-prefixed bytes from writeParcelableInternal.
         */
        @JvmStatic
        fun writeParcelableArray(
            parcel: Parcel,
            fieldId: Int,
            value: Array<Parcelable?>?,
            parcelableFlags: Int,
            writeNullValue: Boolean
        ) {
            if (value == null) {
                if (writeNullValue) parcel.writeInt(fieldId or 0)
                return
            }
            val start = writeHeaderStart(parcel, fieldId)
            val size = value.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                val item = value[i]
                // A null element takes four bytes holding 0. Every other element is written with
                // parcelableFlags.
                if (item == null) parcel.writeInt(0) else writeParcelableInternal(parcel, item, parcelableFlags)
            }
            finishHeader(parcel, start)
        }

        /**
         * Same layout as writeParcelableArray, but the flags are always 0 and each element is cast
         * to Parcelable, so a non-null element of any other type throws ClassCastException partway
         * through the write.
         */
        @JvmStatic
        fun writeParcelableList(parcel: Parcel, fieldId: Int, value: List<*>?, writeNullValue: Boolean) {
            if (value == null) {
                if (writeNullValue) parcel.writeInt(fieldId or 0)
                return
            }
            val start = writeHeaderStart(parcel, fieldId)
            val size = value.size
            parcel.writeInt(size)
            for (i in 0 until size) {
                val item = value[i] as Parcelable?
                if (item == null) parcel.writeInt(0) else writeParcelableInternal(parcel, item, 0)
            }
            finishHeader(parcel, start)
        }

        // Penalty for runs of five or more same-coloured modules in a row or column.
        @JvmStatic
        fun penaltyRule1(matrix: com.google.zxing.qrcode.encoder.ByteMatrix, isHorizontal: Boolean): Int {
            // Scans rows when isHorizontal is true and columns otherwise. ByteMatrix arrays are
            // indexed [y][x], so cells[i][j] walks row i and cells[j][i] walks column i.
            val outerLimit = if (isHorizontal) matrix.height else matrix.width
            val innerLimit = if (isHorizontal) matrix.width else matrix.height
            val cells = matrix.array
            var penalty = 0
            for (i in 0 until outerLimit) {
                // The counters reset at the start of each line, so the first cell of a line always
                // leaves a run count of 1.
                var previousBit: Byte = -1
                var sameBitCount = 0
                for (j in 0 until innerLimit) {
                    val bit: Byte = if (isHorizontal) {
                        cells[i][j]
                    } else {
                        cells[j][i]
                    }
                    if (bit == previousBit) {
                        sameBitCount++
                    } else {
                        // A run is scored when it ends: a run of 5 adds 3, a run of 7 adds 3 + 2 =
                        // 5, and shorter runs add nothing.
                        if (sameBitCount >= 5) {
                            sameBitCount -= 5
                            penalty += sameBitCount + 3
                        }
                        sameBitCount = 1
                        previousBit = bit
                    }
                }
                // A run that reaches the end of a line has no following cell to close it, so it is
                // scored here before the next line starts.
                if (sameBitCount >= 5) {
                    sameBitCount -= 5
                    penalty = sameBitCount + 3 + penalty
                }
            }
            return penalty
        }

        // Poly1305 authenticator of the data under a 32-byte one-time key.
        @JvmStatic
        fun computeMac(key: ByteArray, data: ByteArray): ByteArray {
            // Key bytes 0..15 give the multiplier r, and bytes 16..31 give the value s added at
            // the end.
            if (key.size != 32) {
                throw IllegalArgumentException("The key length in bytes must be 32.")
            }
            // r is read as five 26-bit limbs: byte offsets 0, 3, 6, 9 and 12 with shifts 0, 2, 4,
            // 6 and 8 give bit offsets 0, 26, 52, 78 and 104. The second masks on r1..r4 clear the
            // bits of r that Poly1305 fixes at zero.
            val r0 = (loadLittleEndianInt(key, 0) shr 0) and 0x3ffffffL and 0x3ffffffL
            val r1 = (loadLittleEndianInt(key, 3) shr 2) and 0x3ffffffL and 0x3ffff03L
            val r2 = (loadLittleEndianInt(key, 6) shr 4) and 0x3ffffffL and 0x3ffc0ffL
            val r3 = (loadLittleEndianInt(key, 9) shr 6) and 0x3ffffffL and 0x3f03fffL
            val r4 = (loadLittleEndianInt(key, 12) shr 8) and 0x3ffffffL and 0xfffffL
            // 2^130 is congruent to 5 modulo 2^130 - 5, so any product term that lands past limb 4
            // is folded back times 5. Precomputing 5 times each r limb saves that multiply on
            // every block.
            val s1 = r1 * 5L
            val s2 = r2 * 5L
            val s3 = r3 * 5L
            val s4 = r4 * 5L
            val block = ByteArray(17)
            var h1 = 0L
            var offset = 0
            var h2 = 0L
            var h3 = 0L
            var h4 = 0L
            var h0 = 0L
            // Each pass adds up to 16 bytes into the accumulator h (limbs h0..h4) and multiplies
            // it by r. Empty data skips the loop entirely, so h stays 0 and the tag equals key
            // bytes 16..31.
            while (offset < data.size) {
                var count = Math.min(16, data.size - offset)
                System.arraycopy(data, offset, block, 0, count)
                // A 1 byte follows the message bytes. For a full block it lands at index 16 and
                // becomes bit 128 through the shift by 24 on limb 4 (104 + 24). For a shorter
                // block the rest through index 16 is zeroed, so block[16] is 0 and the 1 falls
                // inside the low 128 bits.
                block[count] = 1
                if (count != 16) {
                    count++
                    Arrays.fill(block, count, 17, 0.toByte())
                }
                val t0 = h0 + ((loadLittleEndianInt(block, 0) shr 0) and 0x3ffffffL)
                val t1 = h1 + ((loadLittleEndianInt(block, 3) shr 2) and 0x3ffffffL)
                val t2 = h2 + ((loadLittleEndianInt(block, 6) shr 4) and 0x3ffffffL)
                val t3 = h3 + ((loadLittleEndianInt(block, 9) shr 6) and 0x3ffffffL)
                val t4 = h4 + (((loadLittleEndianInt(block, 12) shr 8) and 0x3ffffffL) or
                        (block[16].toInt() shl 24).toLong())
                // Schoolbook product of h and r. Each d limb takes the carry shifted out of the
                // one before it, and terms that would pass limb 4 use the s limbs.
                val d0 = t4 * s1 + (t3 * s2 + (t2 * s3 + (t1 * s4 + t0 * r0)))
                val d1 = t4 * s2 + (t3 * s3 + (t2 * s4 + (t1 * r0 + t0 * r1))) + (d0 shr 26)
                val d2 = t4 * s3 + (t3 * s4 + (t2 * r0 + (t1 * r1 + t0 * r2))) + (d1 shr 26)
                val d3 = t4 * s4 + (t3 * r0 + (t2 * r1 + (t1 * r2 + t0 * r3))) + (d2 shr 26)
                val d4 = t4 * r0 + (t3 * r1 + (t2 * r2 + (t1 * r3 + t0 * r4))) + (d3 shr 26)
                h4 = d4 and 0x3ffffffL
                // The carry out of limb 4 is multiplied by 5 and folded into limb 0, whose own
                // carry moves on to limb 1. This keeps each limb near 26 bits between blocks.
                val carry = (d4 shr 26) * 5L + (d0 and 0x3ffffffL)
                offset += 16
                h2 = d2 and 0x3ffffffL
                h3 = d3 and 0x3ffffffL
                h0 = carry and 0x3ffffffL
                h1 = (d1 and 0x3ffffffL) + (carry shr 26)
            }
            // After the loop, one full carry pass brings each limb to at most 26 bits, again
            // folding the top carry into limb 0 times 5.
            val c2 = h2 + (h1 shr 26)
            val m2 = c2 and 0x3ffffffL
            val c3 = h3 + (c2 shr 26)
            val m3 = c3 and 0x3ffffffL
            val c4 = h4 + (c3 shr 26)
            val m4 = c4 and 0x3ffffffL
            val c0 = (c4 shr 26) * 5L + h0
            val m0 = c0 and 0x3ffffffL
            val m1 = (h1 and 0x3ffffffL) + (c0 shr 26)
            // g is h + 5 - 2^130; 67108864 is 2^26, subtracted at limb 4, which is 2^130 overall.
            // When h is at least 2^130 - 5, g is non-negative and is the reduced value.
            val g0 = m0 + 5L
            val g1 = m1 + (g0 shr 26)
            val g2 = m2 + (g1 shr 26)
            val g3 = m3 + (g2 shr 26)
            val g4 = m4 + (g3 shr 26) - 67108864L
            // selectMask is all ones when g4 is negative, which keeps h, and all zeros otherwise,
            // which takes g. The masks choose between the two without a branch.
            val selectMask = g4 shr 63
            val invertedMask = selectMask.inv()
            val f1 = (m1 and selectMask) or (g1 and 0x3ffffffL and invertedMask)
            val f2 = (m2 and selectMask) or (g2 and 0x3ffffffL and invertedMask)
            val f3 = (g3 and 0x3ffffffL and invertedMask) or (m3 and selectMask)
            // The result is repacked into four 32-bit words by shifting the limbs at bits 0, 26,
            // 52, 78 and 104 into place. s from key bytes 16..31 is added word by word, each word
            // passing its carry on through shr 32, and the last carry is dropped, so the sum is
            // taken mod 2^128.
            val out0 = loadLittleEndianInt(key, 16) +
                    (((m0 and selectMask) or (g0 and 0x3ffffffL and invertedMask) or (f1 shl 26)) and 0xffffffffL)
            val out1 = loadLittleEndianInt(key, 20) + (((f1 shr 6) or (f2 shl 20)) and 0xffffffffL) + (out0 shr 32)
            val out2 = loadLittleEndianInt(key, 24) + (((f2 shr 12) or (f3 shl 14)) and 0xffffffffL) + (out1 shr 32)
            val out3 = (loadLittleEndianInt(key, 28) +
                    (((f3 shr 18) or (((g4 and invertedMask) or (m4 and selectMask)) shl 8)) and 0xffffffffL) +
                    (out2 shr 32)) and 0xffffffffL
            // The tag is the four words as 16 little-endian bytes.
            val mac = ByteArray(16)
            putLittleEndianInt(mac, out0 and 0xffffffffL, 0)
            putLittleEndianInt(mac, out1 and 0xffffffffL, 4)
            putLittleEndianInt(mac, out2 and 0xffffffffL, 8)
            putLittleEndianInt(mac, out3, 12)
            return mac
        }

        /**
         * Family 1 gives cut corners; every other value, unknown ones included, gives rounded
         * corners.
         */
        @JvmStatic
        fun createCornerTreatment(cornerFamily: Int): com.google.android.material.shape.CornerTreatment {
            return when (cornerFamily) {
                1 -> com.google.android.material.shape.CutCornerTreatment()
                else -> com.google.android.material.shape.RoundedCornerTreatment()
            }
        }

        /**
         * Builds a request tagged with sessionId and grouped under sharedRef. When itemList is
         * set, it wraps the request with fragmentManager and records the wrapper twice: under its
         * id in the entries map and as an element of the list.
         */
        @JvmStatic
        fun registerSession(sessionId: String) {
            val session = FlowRequest(0)
            session.tag = sessionId
            session.group = sharedRef
            // itemList is read once here, so the put and the add reach the same collection even if
            // the field is reassigned meanwhile.
            itemList?.let {
                val newSession = OutdoorFlowLogic(session, fragmentManager)
                it.entries.put(sessionId, newSession)
                it.add(newSession)
            }
        }

        /**
         * Launches block in scope and returns its Job.
         */
        @JvmStatic
        fun startCoroutine(
            scope: CoroutineScope,
            context: CoroutineContext?,
            start: Int,
            block: Function2<Any?, Any?, Any?>,
            defaultsMask: Int,
            unused: Any?
        ): Job {
            // A null context, whether passed in or left unreplaced, becomes EmptyCoroutineContext
            // at launch. A start outside 1..4 makes the array index throw; start 0, for example,
            // reads index -1. Trace: defaultsMask 3 with start 4 launches with the empty context
            // and DEFAULT.
            var coroutineContext = context
            var coroutineStart = start
            // Bit 1 of defaultsMask replaces the given context with the empty context, and bit 2
            // forces start to 1 (DEFAULT). Other bits and unused are ignored.
            if ((defaultsMask and 1) != 0) {
                coroutineContext = EmptyCoroutineContext
            }
            if ((defaultsMask and 2) != 0) {
                coroutineStart = 1
            }
            // start counts the CoroutineStart values from 1: 1 DEFAULT, 2 LAZY (the block is kept
            // until the job starts), 3 ATOMIC, 4 UNDISPATCHED.
            @Suppress("UNCHECKED_CAST")
            return scope.launch(coroutineContext ?: EmptyCoroutineContext, CoroutineStart.values()[coroutineStart - 1],
                block as suspend CoroutineScope.() -> Unit)
        }

        /**
         * Returns the KClass for the Java class, as Reflection.getOrCreateKotlinClass supplies it.
         */
        @JvmStatic
        fun kotlinClassOf(javaClass: Class<*>): kotlin.reflect.KClass<*> {
            return Reflection.getOrCreateKotlinClass(javaClass)
        }

        /**
         * Maps a raw panel state to the string resource shown for it. Stay and home wording
         * depends on isArmHomeSupported, read on each call: 10203 gives armed_home when the device
         * flag is set, and armed_stay otherwise, including when there is no location or device.
         * Unlisted states log an error and return disarmed, the same resource 10200 gets.
         */
        @JvmStatic
        fun armStateStringRes(state: Int): Int {
            val disarmedRes = R.string.disarmed
            return when (state) {
                0, 10214 -> R.string.not_ready
                999 -> R.string.msg_exit_delay
                10104, 10207, 10212, 10215, 10216 -> R.string.alarm
                10307 -> R.string.arming
                10308 -> R.string.disarming
                10123 -> R.string.police_alarm_sent
                10124 -> R.string.medical_alarm_sent
                10125 -> R.string.fire_alarm_sent
                10126, 10127, 10128, 10213 -> R.string.alarm_cancel
                10200 -> disarmedRes
                10201 -> R.string.armed_away
                10202 -> R.string.armed_away_bypassed
                10203, 10230 -> if (isArmHomeSupported()) R.string.armed_home else R.string.armed_stay
                10204, 10231 -> if (isArmHomeSupported()) R.string.armed_home_bypassed else R.string.armed_stay_bypassed
                10205 -> R.string.armed_away_instant
                10206 -> R.string.msg_armed_away_instant
                10209, 10232 -> if (isArmHomeSupported()) R.string.armed_home_instant else R.string.armed_stay_instant
                10210, 10233 -> if (isArmHomeSupported()) R.string.msg_armed_home_instant else R.string.msg_armed_stay_instant
                10211 -> R.string.disarmed_bypassed
                10218, 10219 -> R.string.armed_night
                10220 -> R.string.armed_night_instant
                10221 -> R.string.msg_armed_night_instant_bypassed
                else -> {
                    // Custom-arm states 10222..10225 land here in this function; alarmStringRes
                    // handles them before it delegates.
                    CameraUtils.logError("b", "getPanelSecurityState():Must not enter to default case")
                    disarmedRes
                }
            }
        }

        /**
         * Resolves a class from its fully qualified name, including names that point at a nested
         * class.
         */
        @JvmStatic
        fun resolveClassByFqName(module: ModuleDescriptor, fqName: kotlin.reflect.jvm.internal.impl.name.FqName, location: kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation): kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor? {
            // The recursion ends with null once fqName is the root.
            if (fqName.isRoot) {
                return null
            }
            val parent = fqName.parent()
            // First attempt: look up the last name segment as a classifier in the package named by
            // the parent. A classifier that is not a class, such as a type alias, counts as not
            // found.
            val scope = module.getPackage(parent).memberScope
            val shortName = fqName.shortName()
            val classifier = scope.getContributedClassifier(shortName, location)
            val found = classifier as? kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
            if (found != null) {
                return found
            }
            // Second attempt: treat the parent as a class, resolved by the same recursion, and
            // look up the last segment among its inner classes. Trace for a.b.Outer.Inner: package
            // a.b.Outer holds nothing, so a.b.Outer is resolved through package a.b, and Inner is
            // taken from Outer's inner classes.
            val outerParent = fqName.parent()
            val outerClass = resolveClassByFqName(module, outerParent, location)
            val memberScope = outerClass?.unsubstitutedInnerClassesScope
            val innerClassifier = if (memberScope != null) {
                memberScope.getContributedClassifier(fqName.shortName(), location)
            } else {
                null
            }
            return innerClassifier as? kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
        }

        /**
         * Alarm-screen version of armStateStringRes: it overrides the alarm, night and custom-arm
         * states and delegates everything else. 10219 gives armed_night_bypassed here but
         * armed_night there. 10222 gives armed_custom here, while armStateStringRes would fall to
         * its logged default.
         */
        @JvmStatic
        fun alarmStringRes(state: Int): Int = when (state) {
            1000 -> R.string.setup_programming_error
            10207 -> R.string.alarm
            10212 -> R.string.fire_alarm
            10213,
            10216,
            10126,
            10127,
            10128 -> R.string.alarm_cancel
            10215 -> R.string.carbon_monoxide_alarm
            10218 -> R.string.armed_night
            10219 -> R.string.armed_night_bypassed
            10220 -> R.string.armed_night_instant
            10221 -> R.string.msg_armed_night_instant_bypassed
            10222 -> R.string.armed_custom
            10223 -> R.string.armed_custom_bypass
            10224 -> R.string.armed_custom_instant
            10225 -> R.string.msg_armed_custom_instant
            else -> armStateStringRes(state)
        }

        /**
         * Traces: 10219 and 10233 both give 10226, so partitions in night and home modes share one
         * arming type, and 10307 gives 10200.
         */
        @JvmStatic
        fun mapArmStateForPanel(state: Int): Int {
            return when (state) {
                999 -> 999
                10201, 10202, 10203, 10204, 10205, 10206, 10209, 10210,
                10218, 10219, 10220, 10221, 10222, 10223, 10224, 10225, 10226,
                10230, 10231, 10232, 10233 -> 10226
                else -> 10200
            }
        }

        /**
         * Master users get true without the location being consulted. Otherwise the current
         * location must exist and be flagged as a partition manager; it is fetched twice, and both
         * calls must see the same location.
         */
        @JvmStatic
        fun isPartitionManagerAccount(): Boolean {
            return AppHelper.isMasterUser()
                    || SessionManager.getCurrentLocation() != null && SessionManager.getCurrentLocation().isPartitionManager
        }

        /**
         * Keeps only the low 8 bits and accepts 1 or 2; everything else becomes 1. Traces: 0x102
         * gives 2; 0 gives 1 with no warning; 5 gives 1 and logs a warning when enableLog is set.
         */
        @JvmStatic
        fun normalizePersistence(persistence: Int, enableLog: Boolean): Int {
            var value = persistence and 0x000000FF
            if (value != 1 && value != 2) {
                if (value != 0 && enableLog) {
                    com.microsoft.appcenter.utils.AppCenterLog.warn("AppCenter", "Invalid value=$value for persistence flag, using NORMAL as a default.")
                }
                value = 1
            }
            return value
        }

        /**
         * Rethrows VirtualMachineError (which covers OutOfMemoryError and StackOverflowError),
         * ThreadDeath and LinkageError unchanged. Any other throwable returns normally, for the
         * caller to handle.
         */
        @JvmStatic
        fun throwIfFatal(error: Throwable) {
            if (error is VirtualMachineError) {
                throw error
            }
            if (error is ThreadDeath) {
                throw error
            }
            if (error is LinkageError) {
                throw error
            }
        }

        /**
         * Returns fixed English labels rather than string resources, so the text ignores the
         * device language. It accepts both raw states and some mapPanelStateCategory results:
         * 10201 and 1003 both give Armed Away, while 1001 (the category of 0) and 1007 give Not
         * Available.
         */
        @JvmStatic
        fun armStateLabel(state: Int): String = when (state) {
            -112, -111, 0, 1000, 10107, 10200, 10211 -> "Disarmed"

            10104, 10213, 10216, 1004, 1005, 1006,
            10126, 10127, 10128, 10207 -> "Alarm"

            10307 -> "Arming"
            10308 -> "Disarming"

            1002, 10203, 10204, 10209, 10210,
            10230, 10231, 10232, 10233 -> "Armed Stay"

            1003, 10201, 10202, 10205, 10206,
            10222, 10223, 10224, 10225 -> "Armed Away"

            10218, 10219, 10220, 10221 -> "Armed Night Stay"

            else -> "Not Available"
        }

        /**
         * Writes the low 32 bits of value as four little-endian bytes starting at offset, dropping
         * any higher bits. Example: 0x1_0000_0102 writes 02 01 00 00. offset + 3 must be inside
         * output.
         */
        @JvmStatic
        fun putLittleEndianInt(output: ByteArray, value: Long, offset: Int) {
            var remaining = value
            var i = 0
            while (i < 4) {
                output[offset + i] = (0xffL and remaining).toInt().toByte()
                i++
                remaining = remaining shr 8
            }
        }

        /**
         * Lowers only A..Z and leaves every other character as it is, so the result does not
         * depend on the default locale: "ÀB" gives "Àb".
         */
        @JvmStatic
        fun toLowerCaseAsciiOnly(text: String): String {
            val builder = StringBuilder(text.length)
            for (i in 0 until text.length) {
                var ch = text[i]
                if (ch in 'A'..'Z') {
                    ch = Character.toLowerCase(ch)
                }
                builder.append(ch)
            }
            return builder.toString()
        }

        /**
         * Sensor filter for a partition state: 4 for alarms other than the three emergency alarms,
         * 99 for the isDisarmed states, and DEFAULT_FLAG 0 otherwise. Traces: 10212 gives 4, 10123
         * gives 0, 10214 gives 99, and 10200 gives 0 because isDisarmed does not list it.
         */
        @JvmStatic
        fun categoryForState(state: Int): Int {
            return when {
                isAlarmState(state) && !isEmergencyAlarm(state) -> 4
                isDisarmed(state) -> 99
                else -> DEFAULT_FLAG
            }
        }

        /**
         * Chooses the enabled or disabled drawable for the state's mode. 999 uses the stay
         * drawables; unlisted states, including 10200 and the alarm states, use the disarmed ones.
         */
        @JvmStatic
        fun armStateDrawable(state: Int, toggleEnabled: Boolean): Int = when (state) {
            0, 10214 ->
                if (toggleEnabled) R.drawable.disarmed_trouble_enabled else R.drawable.disarmed_trouble_disabled

            // 0 stands for no drawable during the arming and disarming transitions.
            10307, 10308 -> 0
            10123 -> R.drawable.ic_police_red_30x30
            10124 -> R.drawable.ic_medical_red_30x30
            10125 -> R.drawable.ic_fire_red_30x30

            10201, 10202, 10205, 10206 ->
                if (toggleEnabled) R.drawable.armed_away_enabled else R.drawable.armed_away_disabled

            10218, 10219, 10220, 10221 ->
                if (toggleEnabled) R.drawable.ic_night_stay_enabled else R.drawable.ic_night_stay_disabled

            10222, 10223, 10224, 10225 ->
                if (toggleEnabled) R.drawable.ic_arm_custom_enabled else R.drawable.ic_arm_custom_disabled

            999, 10203, 10204, 10209, 10210,
            10230, 10231, 10232, 10233 ->
                if (toggleEnabled) R.drawable.armed_stay_enabled else R.drawable.armed_stay_disabled

            else -> if (toggleEnabled) R.drawable.disarmed_enabled else R.drawable.disarmed_disabled
        }

        /**
         * Alarm-screen version of armStateDrawable. The listed alarm states get their own icons,
         * whatever toggleEnabled is; all others delegate.
         */
        @JvmStatic
        fun alarmDrawable(state: Int, toggleEnabled: Boolean): Int = when (state) {
            1000 -> R.drawable.ic_setup_programming_error_red
            10207 -> R.drawable.ic_general_alarm
            10212 -> R.drawable.ic_fire_alarm_red
            10213,
            10216,
            10126,
            10127,
            10128 -> R.drawable.ic_alarm_cancel
            10215 -> R.drawable.ic_co_alarm
            else -> armStateDrawable(state, toggleEnabled)
        }

        /**
         * Returns the lazily computed value; the property argument is not used.
         */
        @JvmStatic
        fun invokeBlock(lazyValue: kotlin.reflect.jvm.internal.ReflectProperties.Val<*>, property: kotlin.reflect.KProperty<*>): Any? = lazyValue.invoke()

        @JvmStatic
        fun isNonZero(value: Int): Boolean {
            return value != 0
        }

        /**
         * Folds the two halves of the long into an int with XOR, giving the same value as
         * Long.hashCode. Example: 0x1_0000_0002 gives 3.
         */
        @JvmStatic
        fun hashLong(value: Long): Int {
            return (value xor (value ushr 32)).toInt()
        }

        /**
         * Converts L* (0..100) to relative luminance Y on a 0..100 scale, using a linear branch at
         * or below L* 8 and a cube above it. Example: L* 50 gives (66 / 116)^3 * 100, about 18.42.
         */
        @JvmStatic
        fun yFromLstar(lstar: Float): Float {
            return (if (lstar > 8.0f) Math.pow((lstar + 16.0) / 116.0, 3.0).toFloat() else lstar / 903.2963f) * 100.0f
        }

        /**
         * Returns the grey with the given L* as an ARGB int. X, Y and Z share the same relative
         * factor before WHITE_POINT_D65 scales them, so the colour comes out neutral.
         */
        @JvmStatic
        fun argbFromLstar(lstar: Float): Int {
            // The ends are clamped: below L* 1 the result is 0xFF000000, opaque black, and above
            // 99 it is -1, which is 0xFFFFFFFF, opaque white.
            if (lstar < 1.0f) {
                return -16777216
            }
            if (lstar > 99.0f) {
                return -1
            }
            val fy = (lstar + 16.0f) / 116.0f
            val yT = if (lstar > 8.0f) fy * fy * fy else lstar / 903.2963f
            val cubed = fy * fy * fy
            // 0.008856452 is (24 / 116)^3, the cube at L* 8, so this test agrees with the L* > 8
            // test used for yT.
            val isCubed = cubed > 0.008856452f
            val xT = if (isCubed) cubed else (fy * 116.0f - 16.0f) / 903.2963f
            val zT = if (!isCubed) (fy * 116.0f - 16.0f) / 903.2963f else cubed
            val whitePoint = WHITE_POINT_D65
            // XYZToColor takes X, Y and Z on the 0..100 scale that the white-point multiplication
            // produces.
            return androidx.core.graphics.ColorUtils.XYZToColor((xT * whitePoint[0]).toDouble(), (yT * whitePoint[1]).toDouble(), (zT * whitePoint[2]).toDouble())
        }

        /**
         * Opens a variable-length field. The header int holds fieldId in its low 16 bits and
         * 0xffff in its high 16 bits, and a zero placeholder for the payload length follows. The
         * returned position, just past the placeholder, must go to finishHeader once the payload
         * is written; any bits of fieldId above 0xffff are absorbed by the marker.
         */
        @JvmStatic
        fun writeHeaderStart(parcel: Parcel, fieldId: Int): Int {
            parcel.writeInt((fieldId or 0xffff0000.toInt()))
            parcel.writeInt(0)
            return parcel.dataPosition()
        }

        /**
         * Returns the continuation wrapped by the context's ContinuationInterceptor, such as a
         * dispatcher, or the continuation itself when there is no interceptor.
         */
        @JvmStatic
        fun unwrapIntercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            return continuation.intercepted()
        }

        /**
         * Back-patches the placeholder four bytes before payloadStart with the payload's byte
         * count, then moves the write position back to the end so later writes append. Example: a
         * payload running from position 8 to 28 stores 20 at position 4.
         */
        @JvmStatic
        fun finishHeader(parcel: Parcel, payloadStart: Int) {
            val end = parcel.dataPosition()
            parcel.setDataPosition(payloadStart - 4)
            parcel.writeInt(end - payloadStart)
            parcel.setDataPosition(end)
        }

        /**
         * True for 10212 and 10215 (the states alarmStringRes labels fire and carbon monoxide
         * alarm), for the three emergency alarms, and for 10104, 10216 and 10207. 10213 and the
         * 10126..10128 codes are not included, unlike in isAlarmOrCancel.
         */
        @JvmStatic
        fun isAlarmState(state: Int): Boolean {
            return state == 10212
                    || state == 10215
                    || isEmergencyAlarm(state)
                    || state == 10104 || state == 10216 || state == 10207
        }

        // Writes a length-prefixed parcelable.
        @JvmStatic
        fun writeParcelableInternal(parcel: Parcel, value: Parcelable, parcelableFlags: Int) {
            val lengthPosition = parcel.dataPosition()
            // The 1 is only a placeholder: once the payload is written it is overwritten with the
            // payload's byte count, so a non-null element reads back as its length followed by its
            // bytes.
            parcel.writeInt(1)
            val startPosition = parcel.dataPosition()
            value.writeToParcel(parcel, parcelableFlags)
            val endPosition = parcel.dataPosition()
            // Jumping back to patch the length and then on to the end leaves the parcel positioned
            // after the payload, ready for the next element.
            parcel.setDataPosition(lengthPosition)
            parcel.writeInt(endPosition - startPosition)
            parcel.setDataPosition(endPosition)
        }

        /**
         * True when any partition of the current location is in state 10212 or 10215. No location,
         * no partition map or no such value gives false.
         */
        @JvmStatic
        fun hasAlarmPartition(): Boolean {
            val location: Location? = SessionManager.getCurrentLocation()
            if (location != null) {
                val partitionMap = location.partitionArmMap
                if (partitionMap != null) {
                    for (i in 0 until partitionMap.size()) {
                        val value = partitionMap.valueAt(i)
                        if (value == 10212 || value == 10215) {
                            return true
                        }
                    }
                }
            }
            return false
        }

        /**
         * Reads the arm-home flag from the current location's device of class 1; no location or no
         * such device gives false. The location is fetched up to three times per call.
         */
        @JvmStatic
        fun isArmHomeSupported(): Boolean {
            return if (SessionManager.getCurrentLocation() != null &&
                SessionManager.getCurrentLocation().getDeviceFromDeviceClass(1) != null
            ) {
                SessionManager.getCurrentLocation().getDeviceFromDeviceClass(1).deviceFlags.armHomeSupported
            } else {
                false
            }
        }

        /**
         * True for states that mapPanelStateCategory places in 1002 or 1003. That covers away
         * states such as 10201 as well as the home and night states.
         */
        @JvmStatic
        fun isStayState(state: Int): Boolean {
            return mapPanelStateCategory(state) == 1003
                    || mapPanelStateCategory(state) == 1002
        }

        /**
         * Includes the night states 10218..10221, which isArmedNight covers and isArmedStay
         * excludes.
         */
        @JvmStatic
        fun isHomeArmState(state: Int): Boolean {
            return (state == 10203
                    || state == 10204
                    || state == 10210
                    || state == 10209
                    || state == 10218
                    || state == 10219
                    || state == 10220
                    || state == 10221
                    || state == 10230
                    || state == 10232
                    || state == 10233
                    || state == 10231)
        }

        /**
         * True for 10213, 10216 and the codes 10126..10128.
         */
        @JvmStatic
        fun isAlarmOrCancel(state: Int): Boolean {
            return state == 10216
                    || state == 10213
                    || isAlarmCode(state)!!
        }

        /**
         * Read from the class-1 device's flags; no location or device gives false.
         */
        @JvmStatic
        fun isNotReadySupported(): Boolean {
            val location: Location? = SessionManager.getCurrentLocation()
            if (location != null && location.getDeviceFromDeviceClass(1) != null) {
                return location.getDeviceFromDeviceClass(1).deviceFlags.isNotReadySecurityStateSupported
            }
            return false
        }

        /**
         * A different set from isDisarmed: these three codes map to category 1000, while the
         * isDisarmed codes map to 1001.
         */
        @JvmStatic
        fun isDisarmedState(state: Int): Boolean {
            return (state == 10200 ||
                    state == 10211 ||
                    state == 10107)
        }

        /**
         * Trims every char at or below the space character, so null, "", "  " and "\t\n" are all
         * blank. A non-breaking space lies above that range, so text holding one is not blank.
         */
        @JvmStatic
        fun isBlank(text: String?): Boolean = text == null || text.trim { it <= ' ' }.isEmpty()

        @JvmStatic
        fun isEmptyMap(map: Map<*, *>?): Boolean {
            return map == null || map.isEmpty()
        }

        @JvmStatic
        fun isEmptyJsonArray(json: JSONArray?): Boolean = json == null || json.length() == 0

        /**
         * True for a captured type once unwrapped, or for a definitely-not-null type whose
         * original is a captured type.
         */
        @JvmStatic
        fun isSourceBacked(type: kotlin.reflect.jvm.internal.impl.types.KotlinType): Boolean {
            val unwrapped = type.unwrap()
            return (unwrapped is kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType) || ((unwrapped is DefinitelyNotNullType) && (unwrapped.original is kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedType))
        }

        /**
         * Opens the header for a whole object under the fixed id 20293; the caller closes it with
         * finishHeader after writing the fields.
         */
        @JvmStatic
        fun beginHeader(parcel: Parcel): Int {
            return writeHeaderStart(parcel, 20293)
        }

        /**
         * Read from the class-1 device's flags; no location or device gives false.
         */
        @JvmStatic
        fun hasHighEndPanel(): Boolean {
            return if (SessionManager.getCurrentLocation() != null &&
                SessionManager.getCurrentLocation().getDeviceFromDeviceClass(1) != null
            ) {
                SessionManager.getCurrentLocation().getDeviceFromDeviceClass(1).deviceFlags.isHighEndPanel
            } else {
                false
            }
        }

        /**
         * True when the flag is a member of SequenceConstants.secondSet.
         */
        @JvmStatic
        fun isSecurityFlag(flag: Int): Boolean {
            return SequenceConstants.secondSet.contains(flag)
        }

        /**
         * True for 10307 and 10308, the states armStateStringRes labels arming and disarming.
         */
        @JvmStatic
        fun isTransitionState(state: Int): Boolean {
            return state == 10307
                    || state == 10308
        }

        /**
         * False for 5, for 6 and for any member of SequenceConstants.secondSet, so it is never
         * true for a value that isSecurityFlag accepts.
         */
        @JvmStatic
        fun isStandardState(state: Int): Boolean {
            return state != 5
                    && state != 6
                    && !SequenceConstants.secondSet.contains(state)
        }

        /**
         * Read from the class-1 device's flags; no location or device gives false.
         */
        @JvmStatic
        fun isKeypadSupported(): Boolean {
            return if (SessionManager.getCurrentLocation() != null &&
                SessionManager.getCurrentLocation().getDeviceFromDeviceClass(1) != null
            ) {
                SessionManager.getCurrentLocation().getDeviceFromDeviceClass(1).deviceFlags.isKeypadSupported
            } else {
                false
            }
        }

        /**
         * True for 6 and for any member of SequenceConstants.firstSet; isStandardState rejects 6.
         */
        @JvmStatic
        fun isSpecialState(state: Int): Boolean {
            return state == 6
                    || SequenceConstants.firstSet.contains(state)
        }

        @JvmStatic
        fun isNotBlank(text: String?): Boolean = !isBlank(text)

        /**
         * Uppercases the first letter only when it is an ASCII a..z: "abc" gives "Abc", while
         * "élan" and "1st" come back unchanged.
         */
        @JvmStatic
        fun capitalize(text: String): String {
            if (text.isEmpty()) {
                return text
            }
            val first = text[0]
            return if (first in 'a'..'z') Character.toUpperCase(first).toString() + text.substring(1) else text
        }

        /**
         * The codes that mapPanelStateCategory maps to 1001 and that categoryForState maps to 99.
         */
        @JvmStatic
        fun isDisarmed(state: Int): Boolean {
            return state == 0 || state == -111 || state == -112 || state == 10214
        }

        /**
         * Any Exception thrown by close is swallowed, while Errors still propagate. A null
         * argument does nothing.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (ignored: Exception) {
            }
        }

        /**
         * Logs each call at debug level, then checks the 20 armed codes across the away, stay or
         * home, night and custom modes.
         */
        @JvmStatic
        fun isArmingState(state: Int): Boolean {
            CameraUtils.logDebug("b", "Arming State :$state")
            return state == 10201
                    || state == 10202
                    || state == 10205
                    || state == 10206
                    || state == 10203
                    || state == 10204
                    || state == 10209
                    || state == 10210
                    || state == 10218
                    || state == 10219
                    || state == 10220
                    || state == 10221
                    || state == 10222
                    || state == 10223
                    || state == 10224
                    || state == 10225
                    || state == 10230
                    || state == 10231
                    || state == 10232
                    || state == 10233
        }

        /**
         * Pads a partial block to 16 bytes: a copy of x, then 0x80, then zeros. A 3-byte x keeps
         * bytes 0..2, puts 0x80 at index 3 and zeros through 15; an empty x gives 0x80 followed by
         * 15 zeros. An x of 16 bytes or more fails the require.
         */
        @JvmStatic
        fun padBlock(x: ByteArray): ByteArray {
            require(x.size < 16) { "x must be smaller than a block." }
            val ret = Arrays.copyOf(x, 16)
            ret[x.size] = (0x80).toByte()
            return ret
        }

        /**
         * True only for 10126, 10127 and 10128, and never null.
         */
        @JvmStatic
        fun isAlarmCode(state: Int): Boolean? {
            return when (state) {
                10126, 10127, 10128 -> true
                else -> false
            }
        }

        /**
         * True for 10123, 10124 and 10125, which armStateStringRes labels police, medical and fire
         * alarm sent.
         */
        @JvmStatic
        fun isEmergencyAlarm(state: Int): Boolean {
            return state == 10125
                    || state == 10124
                    || state == 10123
        }

        /**
         * With inUpperCase set, only A..Z counts; otherwise any Unicode uppercase letter does. An
         * index outside text throws.
         */
        @JvmStatic
        fun isUpperAt(
            text: String,
            index: Int,
            inUpperCase: Boolean
        ): Boolean = if (inUpperCase) text[index] in 'A'..'Z' else Character.isUpperCase(text[index])

        /**
         * The block runs only when resume is called on the returned continuation, on the thread
         * that calls resume.
         */
        @JvmStatic
        fun beginCoroutineUndispatched(
            block: Function2<Any?, Any?, Any?>,
            receiver: Any?,
            completion: Continuation<Any?>
        ): Continuation<*> {
            // The block gets its own continuation, not yet dispatched, that completes completion.
            @Suppress("UNCHECKED_CAST")
            return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion)
        }

        /**
         * Accepts text that parses as a JSON object or, failing that, as a JSON array; an
         * exception from both parsers means false. "[1, 2]" passes through the array parser, while
         * a bare "5" fails both.
         */
        @JvmStatic
        fun isValidJson(jsonString: String?): Boolean {
            try {
                JSONObject(jsonString)
            } catch (ex: Exception) {
                try {
                    JSONArray(jsonString)
                } catch (ex1: Exception) {
                    return false
                }
            }
            return true
        }

        // Doubles a 16-byte block in GF(2^128).
        @JvmStatic
        fun doubleBlock(value: ByteArray): ByteArray {
            require(value.size == 16) { "value must be a block." }
            val ret = ByteArray(16)
            for (i in 0..15) {
                // Bytes are treated as big-endian: each output byte is its input byte shifted left
                // by one.
                ret[i] = (value[i].toInt() shl 1 and 0xfe).toByte()
                if (i < 15) {
                    // The sign-extended shift yields 1 exactly when the top bit of the next byte
                    // is set, carrying that bit into this byte's lowest bit.
                    ret[i] = (ret[i].toInt() or (value[i + 1].toInt() shr 7 and 1)).toByte()
                }
            }
            // The top bit of byte 0 falls off the left. Sign extension makes value[0] shr 7 either
            // 0 or -1, so 0x87 is XORed into the last byte only when that bit was set. Example: a
            // block whose only nonzero byte is byte 0 = 0x80 doubles to fifteen zeros followed by
            // 0x87.
            ret[15] = (ret[15].toInt() xor (value[0].toInt() shr 7 and 0x87).toByte().toInt()).toByte()
            return ret
        }

        /**
         * The range is clamped to the row, and only cells equal to 1 count as set, so cells
         * holding 0 or -1 both read as empty. An empty range gives true.
         */
        @JvmStatic
        fun isZeroRow(row: ByteArray, from: Int, to: Int): Boolean {
            val left = Math.max(from, 0)
            val right = Math.min(to, row.size)
            for (i in left until right) {
                if (row[i].toInt() == 1)
                    return false
            }
            return true
        }

        /**
         * Joins the R.string.p text and the id's decimal digits with no separator, so id 2 gives
         * that text followed by "2". The id is logged at debug level.
         */
        @JvmStatic
        fun partitionLabel(ctx: Context, partitionId: Int): String {
            CameraUtils.logDebug("b", "partition id ::$partitionId")
            var result = ""
            result += with(ctx) {
                getString(R.string.p)
            }
            result += partitionId.toString()
            return result
        }

        /**
         * The row range is clamped to the matrix, but j is not, so a row shorter than j + 1
         * throws. Only cells equal to 1 count as set.
         */
        @JvmStatic
        fun isZeroColumn(matrix: Array<ByteArray>, j: Int, from: Int, to: Int): Boolean {
            val left = Math.max(from, 0)
            val right = Math.min(to, matrix.size)
            for (i in left until right) {
                if (matrix.get(i).get(j).compareTo(0x01) == 0)
                    return false
            }
            return true
        }

        /**
         * True only for 9 and 16.
         */
        @JvmStatic
        fun isInfoCode(code: Int): Boolean {
            return code == 9 || code == 16
        }

        /**
         * 4 for the three emergency alarms, 1 for 10212, 2 for 10215, and 0 otherwise.
         */
        @JvmStatic
        fun alarmTypeCode(state: Int): Int {
            return when (state) {
                10123, 10124, 10125 -> 4
                10212 -> 1
                10215 -> 2
                else -> DEFAULT_FLAG
            }
        }

        /**
         * Puts the separator only between items: no items give "", one item gives just that item,
         * and a null item is appended as "null".
         */
        @JvmStatic
        fun joinWithSeparator(separator: CharSequence, items: Iterable<*>): String {
            val sbNames = StringBuilder()
            var isFirstElementAppended = false
            for (item in items) {
                if (isFirstElementAppended) {
                    sbNames.append(separator)
                } else {
                    isFirstElementAppended = true
                }
                sbNames.append(item)
            }
            return sbNames.toString()
        }

        /**
         * Goes through annotationType, so the result is the annotation interface rather than the
         * runtime proxy class.
         */
        @JvmStatic
        fun annotationClass(annotation: Annotation): kotlin.reflect.KClass<*> =
            kotlinClassOf((annotation as java.lang.annotation.Annotation).annotationType())

        /**
         * Returns a new map from each top-level key to the value JSONObject holds for it, so
         * nested objects and arrays stay JSONObject or JSONArray and JSON null stays
         * JSONObject.NULL. Blank or unparseable text gives an empty map. Valid text is parsed
         * twice: once to check it and once to read it.
         */
        @JvmStatic
        fun parseJsonToObjectMap(jsonString: String?): Map<String, Any?> {
            return if (!isBlank(jsonString) && isValidJson(jsonString)) {
                try {
                    val targetMap: MutableMap<String, Any?> = HashMap()
                    val jsonObject = JSONObject(jsonString)
                    val keys = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        targetMap[key] = jsonObject[key]
                    }
                    targetMap
                } catch (e: JSONException) {
                    // Reached when the text is a valid JSON array but not an object: "[1]" passes
                    // isValidJson, fails here, is logged, and yields an empty map.
                    CameraUtils.logErrorWithThrowable("Utils", "Error in creating map from string json", e)
                    HashMap()
                }
            } else HashMap()
        }

        @JvmStatic
        fun parameterCount(descriptor: kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor): Int {
            return descriptor.valueParameters.size
        }

        /**
         * Works like parseJsonToObjectMap, but every value is read through getString.
         */
        @JvmStatic
        fun parseJsonToStringMap(jsonString: String?): Map<String, String> {
            return if (!isBlank(jsonString) && isValidJson(jsonString)) {
                try {
                    val targetMap: MutableMap<String, String> = HashMap()
                    val jsonObject = JSONObject(jsonString)
                    val keys = jsonObject.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        targetMap[key] = jsonObject.getString(key)
                    }
                    targetMap
                } catch (e: Exception) {
                    CameraUtils.logErrorWithThrowable("Utils", "Error in creating map from string json", e)
                    HashMap()
                }
            } else HashMap()
        }

        /**
         * Works for KClass instances that implement ClassBasedDeclarationContainer; any other
         * implementation throws ClassCastException.
         */
        @JvmStatic
        fun javaClassOf(kotlinClass: kotlin.reflect.KClass<*>): Class<*> {
            return (kotlinClass as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
        }

        /**
         * Maps a primitive class to its wrapper and returns any other class as it is. Int::class,
         * which holds the primitive int, gives java.lang.Integer.
         */
        @JvmStatic
        fun javaObjectType(kotlinClass: kotlin.reflect.KClass<*>): Class<*> {
            var javaClass: Class<*> = (kotlinClass as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            if (!javaClass.isPrimitive) {
                return javaClass
            }
            when (javaClass.name) {
                "double" -> javaClass = java.lang.Double::class.java
                "int" -> javaClass = java.lang.Integer::class.java
                "byte" -> javaClass = java.lang.Byte::class.java
                "char" -> javaClass = java.lang.Character::class.java
                "long" -> javaClass = java.lang.Long::class.java
                "void" -> javaClass = java.lang.Void::class.java
                "boolean" -> javaClass = java.lang.Boolean::class.java
                "float" -> javaClass = java.lang.Float::class.java
                "short" -> javaClass = java.lang.Short::class.java
            }
            return javaClass
        }

        /**
         * Decodes one 0..255 sRGB channel to linear light on a 0..100 scale, using a linear
         * segment up to 0.04045 of full scale and a 2.4 power curve above it. Examples: 0 gives 0,
         * 255 gives 100, and 128 gives about 21.6.
         */
        @JvmStatic
        fun linearized(rgbComponent: Int): Float {
            val normalized = rgbComponent / 255.0f
            return (if (normalized <= 0.04045f) normalized / 12.92f
            else Math.pow(((normalized + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()) * 100.0f
        }

        /**
         * The reverse of javaObjectType: wrappers map to their primitive, primitives come back as
         * they are, and any other class gives null, as String::class does.
         */
        @JvmStatic
        fun javaPrimitiveType(kotlinClass: kotlin.reflect.KClass<*>): Class<*>? {
            val javaClass: Class<*> = (kotlinClass as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
            if (javaClass.isPrimitive) {
                return javaClass
            }
            when (javaClass.name) {
                "java.lang.Integer" -> return java.lang.Integer.TYPE
                "java.lang.Float" -> return java.lang.Float.TYPE
                "java.lang.Short" -> return java.lang.Short.TYPE
                "java.lang.Character" -> return java.lang.Character.TYPE
                "java.lang.Boolean" -> return java.lang.Boolean.TYPE
                "java.lang.Byte" -> return java.lang.Byte.TYPE
                "java.lang.Long" -> return java.lang.Long.TYPE
                "java.lang.Void" -> return java.lang.Void.TYPE
                "java.lang.Double" -> return java.lang.Double.TYPE
            }
            return null
        }

        /**
         * Reads four bytes starting at index as an unsigned little-endian 32-bit value held in a
         * Long. Bytes 01 02 03 04 give 0x04030201. index + 3 must be inside input.
         */
        @JvmStatic
        fun loadLittleEndianInt(input: ByteArray, index: Int): Long {
            val low = (input[index].toInt() and 0xff) or
                    ((input[index + 1].toInt() and 0xff) shl 8) or
                    ((input[index + 2].toInt() and 0xff) shl 16)
            return (((input[index + 3].toInt() and 0xff) shl 24) or low).toLong() and 0xffffffffL
        }
    

        // Security state checks under the names the screens use.

        /** Armed in any mode (away, stay or home, night, custom). */
        @JvmStatic
        fun isArmed(state: Int): Boolean = isArmingState(state)

        /** Armed away: 10201, 10202, 10205 and 10206. */
        @JvmStatic
        fun isArmedAway(state: Int): Boolean = mapPanelStateCategory(state) == 1003

        /**
         * Gives the same result as isArmedAway, so stay, night and custom states give false.
         */
        @JvmStatic
        fun isArmedState(state: Int): Boolean = isArmedAway(state)

        /** Armed stay or home (not night): 10203, 10204, 10209, 10210 and 10230..10233. */
        @JvmStatic
        fun isArmedStay(state: Int): Boolean = isHomeArmState(state) && !isArmedNight(state)

        /**
         * Gives the same result as isArmedStay.
         */
        @JvmStatic
        fun isStayArmedState(state: Int): Boolean = isArmedStay(state)

        /** Armed night stay: 10218..10221. */
        @JvmStatic
        fun isArmedNight(state: Int): Boolean = state in 10218..10221

        /**
         * Gives the same result as isArmedNight.
         */
        @JvmStatic
        fun isNightArmState(state: Int): Boolean = isArmedNight(state)

        /**
         * Gives the same result as isAlarmState, so the emergency alarms count as well.
         */
        @JvmStatic
        fun isInAlarm(state: Int): Boolean = isAlarmState(state)

        /**
         * The arming type partitions must share to be commanded together: 10226 for any armed
         * state, 999 for exit delay, 10200 for the rest.
         */
        @JvmStatic
        fun getArmingType(state: Int): Int = mapArmStateForPanel(state)

        /** A partition error code as PartitionSyncManager stores it: any non-zero code. */
        @JvmStatic
        fun isErrorCode(code: Int): Boolean = code != 0

        /**
         * Gives the same result as isErrorCode: zero is the only non-error value.
         */
        @JvmStatic
        fun isErrorState(code: Int): Boolean = isErrorCode(code)

        /** The user's authority on a partition (SessionManager.getPartitionStatus) lets it be armed. */
        @JvmStatic
        fun isReady(partitionAuthority: Int): Boolean = partitionAuthority > 0

        /** Which sensors the sensor list shows for a zone state and the zones it holds. */
        @JvmStatic
        fun resolveArmingCategory(state: Int, zones: ArrayList<*>): Int = zoneStateCategory(state, zones)

        /** Which sensors the sensor list shows for a partition's state. */
        @JvmStatic
        fun getSensorFilter(state: Int): Int = categoryForState(state)

        /** Labels say Home instead of Stay when the panel supports arm home. */
        @JvmStatic
        fun isSwapLabel(): Boolean = isArmHomeSupported()

        /**
         * Gives the same result as isArmHomeSupported, reading the device flag on each call.
         */
        @JvmStatic
        fun useArmHomeLabel(): Boolean = isArmHomeSupported()

        /**
         * Gives the same result as isArmHomeSupported, reading the device flag on each call.
         */
        @JvmStatic
        fun isArmedHomeSupported(): Boolean = isArmHomeSupported()

        /** The new-partition dialog is offered only for panels that support several partitions. */
        @JvmStatic
        fun supportsNewPartitionDialog(): Boolean {
            // No location, or no class-1 device, gives false before canSupportMultiPartition is
            // ever asked.
            val location: Location? = SessionManager.getCurrentLocation()
            return location != null && location.getDeviceFromDeviceClass(1) != null &&
                location.getDeviceFromDeviceClass(1).deviceFlags.canSupportMultiPartition()
        }

        /**
         * Delegates to isBlank, so whitespace-only text counts as empty: "  " gives true.
         */
        @JvmStatic
        fun isEmpty(text: String?): Boolean = isBlank(text)

        /**
         * The negation of isEmpty, so whitespace-only text gives false.
         */
        @JvmStatic
        fun isNotEmpty(text: String?): Boolean = isNotBlank(text)

        /**
         * Gives the same result as isValidJson.
         */
        @JvmStatic
        fun isJson(text: String?): Boolean = isValidJson(text)

        /** The last, incomplete block padded to a full block (0x80 then zeros). */
        @JvmStatic
        fun mixBlock(block: ByteArray): ByteArray = padBlock(block)

        /**
         * Same as registerSession, so itemList, sharedRef and fragmentManager must be set first.
         */
        @JvmStatic
        fun registerItem(sessionId: String) = registerSession(sessionId)
    }
}
