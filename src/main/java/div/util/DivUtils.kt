/*
 * Holds an abstract base type and a companion of unrelated static helpers that share no state
 * apart from the mutable `version` field. The abstract part extends Fb.k_2. It defaults view size
 * to zero, answers `e` with the view's translationY, and leaves selection, item count and
 * scrolling to subclasses. The helpers cover argument checks and range coercion, finding an
 * Application to pull a component from, and classifying div elements and checking them for
 * bindings. They also read manifest tags through an XML pull parser, decode a boxed binary mesh
 * format into X4.e lists, and walk annotation values reflectively into a visitor. The rest build
 * type and function descriptors, run small view animations, and detect cycles in a component
 * dependency graph by repeatedly removing nodes that nothing depends on.
 */
package div.util

import Ce.L
import Ce.U
import Fe.X_2
import Jc.A4_2
import Jc.Hg
import Jc.Z
import Jc.a0
import Jc.b0_2
import Jc.c0
import Jc.d0
import Jc.e0
import Jc.f0_2
import Jc.g0_2
import Jc.h0_2
import Jc.i0
import Jc.j0_2
import Jc.jh
import Jc.k0
import Jc.kh
import Jc.l0
import Jc.m0
import Jc.n0_2
import Jc.o0
import Jc.p0_2
import Jc.q0
import V4.x_2
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.text.TextUtils
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import codec.StringDecoder
import fb.C_2
import java.io.IOException
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.util.Locale
import java.util.zip.Inflater
import kotlin.math.ceil
import kotlin.math.ln
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import se.j_2
import sf.I_2
import sf.Q_2
import sf.V_2
import sf.t_2
import xc.h_2

/**
 * Subclasses must supply display metrics plus the selection, item count, activation and scrolling
 * members; view width and height fall back to 0 and onSizeChanged does nothing unless overridden.
 */
abstract class DivUtils : Fb.k_2 {

    open fun getViewWidth(): Int = 0
    open fun getViewHeight(): Int = 0
    abstract fun getDisplayMetrics(): DisplayMetrics

    open fun onSizeChanged(width: Int, sizeUnit: Hg, isFinish: Boolean) {}

    /**
     * Ignores gravity and the scene root and reports the view's current vertical translation as
     * is.
     */
    override fun e(gravity: Int, view: View, sceneRoot: ViewGroup): Float = view.translationY

    abstract fun getSelectedIndex(): Int

    abstract fun getItemCount(): Int

    abstract fun setActive(active: Boolean)

    abstract fun setSelectedIndex(index: Int)

    abstract fun scrollToIndex(index: Int)

    companion object {
        // Mutable static shared by every caller through the JvmField, starting at 2.
        @JvmField
        var version: Int = 2

        @JvmStatic
        fun getApplicationComponent(context: Context, type: Class<*>): Any {
            // When the application context is not itself an Application, the chain of
            // ContextWrapper base contexts is walked from it; the walk stops when a context is not
            // a wrapper, and finding no Application ends in an IllegalStateException from error().
            val applicationContext = context.applicationContext
            val application =
                applicationContext as? Application
                    ?: generateSequence(applicationContext) { (it as? ContextWrapper)?.baseContext }
                        .firstOrNull { it is Application } as? Application
                    ?: error("Could not find an Application in the given context: $applicationContext")
            // The found Application and the requested class go to K1.c.v, and its result is
            // returned unchanged.
            return K1.c.v(application, type)
        }

        @JvmStatic
        fun A4_2.toInterpolator(): Interpolator = when (ordinal) {
            0 -> LinearInterpolator()
            1 -> hb.c(hb.c.e)
            2 -> hb.c(hb.c.c)
            3 -> hb.c(hb.c.f)
            4 -> hb.c(hb.c.d)
            5 -> hb.c()
            else -> throw Id.a_2(5)
        }

        @JvmStatic
        fun lf.p_2.getPackageMembers(kindFilter: lf.f?, mask: Int): Collection<*> {
            // Bit 0 of mask swaps the given kindFilter for lf.f.m, so mask 1 ignores kindFilter
            // entirely; the second argument to e is always lf.k_2.h.
            val filter = if ((mask and 1) != 0) lf.f.m else kindFilter
            return this.e(filter, lf.k_2.h)
        }

        @JvmStatic
        fun kh.findMatchingState(resolver: h_2): jh? {
            // Returns the first state whose d equals the resolved default id; when j is null or
            // nothing matches, the result comes from Zd.o.S0 over the same list.
            val states = this.y
            val defaultId = this.j
            if (defaultId != null) {
                for (state in states) {
                    // The default id is resolved again for every state compared, not once before
                    // the loop.
                    if ((state as jh).d == defaultId.a(resolver)) return state
                }
            }
            return Zd.o.S0(states) as jh?
        }

        // Exhaustive when with no else branch, so a new q0 subtype will not compile until it gets
        // a name here.
        @JvmStatic
        fun q0.getElementTypeName(): String = when (this) {
            is o0 -> "text"
            is e0 -> "image"
            is c0 -> "gif"
            is j0_2 -> "separator"
            is f0_2 -> "indicator"
            is k0 -> "slider"
            is g0_2 -> "input"
            is p0_2 -> "video"
            is Z -> "container"
            is d0 -> "grid"
            is l0 -> "state"
            is b0_2 -> "gallery"
            is h0_2 -> "pager"
            is n0_2 -> "tabs"
            is a0 -> "custom"
            is i0 -> "select"
            is m0 -> "switch"
        }

        @JvmStatic
        val q0.isGroupElement: Boolean get() = when (this) {
            is o0,
            is e0,
            is c0,
            is j0_2,
            is f0_2,
            is k0,
            is g0_2,
            is a0,
            is i0,
            is p0_2,
            is m0 -> false
            is Z,
            is d0,
            is b0_2,
            is h0_2,
            is n0_2,
            is l0 -> true
        }

        @JvmStatic
        fun requireTrue(boolean: Boolean) {
            // A false argument raises IllegalArgumentException with the message "Must be true".
            require(boolean) { "Must be true" }
        }

        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean = c.isWhitespace()

        @JvmStatic
        fun createLazy(mode: Yd.h_2, initializer: le.a_2): Yd.g_2 = when (mode.ordinal) {
            0 -> Yd.n(initializer)
            1 -> Yd.m_2().apply {
                b = initializer
                c = Yd.w_2.a
            }
            2 -> Yd.A_2().apply {
                b = initializer
                c = Yd.w_2.a
            }
            else -> throw Id.a_2(5)
        }

        @JvmStatic
        fun createSynchronizedLazy(initializer: le.a_2): Yd.n = Yd.n(initializer)

        @JvmStatic
        fun String?.requireNotEmpty() {
            // Null and the empty string both fail with IllegalArgumentException; a blank string
            // such as " " passes.
            require(this != null && isNotEmpty()) { "String must not be empty" }
        }

        @JvmStatic
        fun String?.requireNotEmptyWithMessage(message: String?) {
            // Same test as requireNotEmpty but with the caller's message, which may itself be
            // null.
            if (this == null || isEmpty()) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun Any?.requireNonNull() {
            // Fails with IllegalArgumentException, not NullPointerException, when the receiver is
            // null.
            require(this != null) { "Object must not be null" }
        }

        @JvmStatic
        fun Any?.requireNonNullWithMessage(message: String?) {
            if (this == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseManifest(context: Context, cookieJar: Int): C8.c {
            // The three lists are created before parsing so the adds below can cast them to
            // ArrayList.
            val manifest = C8.c()
            manifest.d = ArrayList()
            manifest.f_2 = ArrayList()
            manifest.g = ArrayList()

            val xml = context.assets.openXmlResourceParser(cookieJar, "AndroidManifest.xml")
            // do-while handles the parser's current event before the first next(), so a START_TAG
            // already current is not skipped.
            do {
                if (xml.eventType == XmlPullParser.START_TAG) {
                    val tagName = xml.name
                    if (TextUtils.equals("manifest", tagName)) {
                        // Unlike the other attributes, package is read with a null namespace.
                        manifest.c_3 = xml.getAttributeValue(null, "package")
                    }
                    if (TextUtils.equals("uses-sdk", tagName)) {
                        val usesSdk = P4.c()
                        // A missing minSdkVersion is stored as 0; if uses-sdk appears more than
                        // once, the last one replaces b_4.
                        usesSdk.b = xml.getAttributeIntValue("http://schemas.android.com/apk/res/android", "minSdkVersion", 0)
                        manifest.b_4 = usesSdk
                    }
                    // All three permission tag spellings produce the same record and go into the
                    // same list d.
                    if (TextUtils.equals("uses-permission", tagName) ||
                        TextUtils.equals("uses-permission-sdk-23", tagName) ||
                        TextUtils.equals("uses-permission-sdk-m", tagName)) {
                        val permission = w6.b_2()
                        permission.a = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
                        // A missing maxSdkVersion becomes Integer.MAX_VALUE, leaving no upper
                        // bound, and missing usesPermissionFlags becomes 0.
                        permission.b = xml.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxSdkVersion", Integer.MAX_VALUE)
                        permission.c = xml.getAttributeIntValue("http://schemas.android.com/apk/res/android", "usesPermissionFlags", 0)
                        (manifest.d as ArrayList<w6.b_2>).add(permission)
                    }
                    if (TextUtils.equals("application", tagName)) {
                        // Each application tag overwrites e_3, so the last one wins; its
                        // requestLegacyExternalStorage defaults to false.
                        val application = E6.b_2(0)
                        xml.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
                        val binded = xml.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "requestLegacyExternalStorage", false)
                        application.b = binded
                        manifest.e_3 = application
                    }
                    if (TextUtils.equals("activity", tagName) || TextUtils.equals("activity-alias", tagName)) {
                        // activity and activity-alias tags are not told apart; each adds one
                        // record with supportsPictureInPicture defaulting to false.
                        val activity = w6.a_2()
                        xml.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
                        activity.a = xml.getAttributeBooleanValue("http://schemas.android.com/apk/res/android", "supportsPictureInPicture", false)
                        (manifest.f_2 as ArrayList<w6.a_2>).add(activity)
                    }
                    if (TextUtils.equals("service", tagName)) {
                        val service = w6.c()
                        service.a = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "name")
                        service.b = xml.getAttributeValue("http://schemas.android.com/apk/res/android", "permission")
                        (manifest.g as ArrayList<w6.c>).add(service)
                    }
                }
            } while (xml.next() != XmlPullParser.END_DOCUMENT)

            xml.close()
            return manifest
        }

        @JvmStatic
        fun parseMeshes(data: V4.s): ArrayList<X4.e>? {
            var input = data
            // A nonzero first value from s() rejects the data at once; D(7) is then applied before
            // the encoding tag is read with e().
            if (data.s() != 0) {
                return null
            }
            data.D(7)
            val encoding = data.e()
            // "dfl8": the payload is deflate-compressed
            if (encoding == 1684433976) {
                // After decompression every later read uses the fresh buffer input, not data, so
                // the box walk below sees the inflated bytes.
                input = V4.s()
                // The true flag selects raw deflate with no zlib header or checksum, and the
                // finally block ends the Inflater on the early-return path too.
                val inflater = Inflater(true)
                try {
                    if (!V4.A_2.G(data, input, inflater)) {
                        return null
                    }
                } finally {
                    inflater.end()
                }
            } else if (encoding != 1918990112) {
                // neither "dfl8" nor "raw "
                return null
            }

            val entries = ArrayList<X4.e>()
            // a and b of the buffer act as the current read position and the limit; the loop walks
            // boxes until the position reaches the limit.
            var position = input.a
            val boundary = input.b
            while (position < boundary) {
                // Each box opens with its size, counted from the box start; position 10 with size
                // 24 gives next 34.
                val next = input.e() + position
                // A size of zero or less would never advance, and a box past the limit would
                // overrun the buffer, so both reject the whole input.
                if (next <= position || next > boundary) {
                    return null
                }
                // only "mesh" boxes are read, others are skipped
                if (input.e() != 1835365224) {
                    // Moving the reader straight to next skips the rest of a box that is not a
                    // mesh.
                    input.C(next)
                    position = next
                    continue
                }
                // The labelled run block lets every limit check yield null for this box; a null
                // mesh then makes the whole method return null below.
                val mesh: X4.e? = run parse@{
                    val coordinateCount = input.e()
                    // The caps of 10000 coordinates, 32000 vertices and 128000 control points
                    // bound the arrays allocated from counts read from the input.
                    if (coordinateCount > 10000) {
                        return@parse null
                    }
                    // Each coordinate arrives as a 32-bit int holding the raw IEEE float bits.
                    val coordinates = FloatArray(coordinateCount) { Float.fromBits(input.e()) }
                    val vertexCount = input.e()
                    if (vertexCount > 32000) {
                        return@parse null
                    }
                    val log2 = ln(2.0)
                    // Enough bits to hold a zigzag delta up to twice the coordinate count: 100
                    // coordinates gives ln(200)/ln(2) ≈ 7.64, rounded up to 8 bits per index.
                    val coordinateBits = ceil(ln(coordinateCount * 2.0) / log2).toInt()
                    val bytes = input.c
                    // The bit reader wraps the whole backing array and starts at the byte reader's
                    // current position times 8, so bit reads continue exactly where byte reads
                    // stopped.
                    val bitBuffer = J4.f(bytes, bytes.size)
                    bitBuffer.o(input.a * 8)
                    // Five floats per vertex; components 0 to 2 are copied out later as positions
                    // and 3 to 4 as texture coordinates.
                    val vertices = FloatArray(vertexCount * 5)
                    val lastIndices = IntArray(5)
                    var vertexValueIndex = 0

                    for (vertex in 0 until vertexCount) {
                        for (component in 0 until 5) {
                            val encoded = bitBuffer.i(coordinateBits)
                            // zigzag-decoded delta against the previous index of this component
                            val index = ((encoded shr 1) xor -(encoded and 1)) + lastIndices[component]
                            if (index >= coordinateCount || index < 0) {
                                return@parse null
                            }
                            vertices[vertexValueIndex] = coordinates[index]
                            lastIndices[component] = index
                            vertexValueIndex++
                        }
                    }

                    // Rounds the bit position up to a byte boundary, e.g. 83 + 7 = 90 and 90 with
                    // the low three bits cleared is 88, so the 32-bit count below starts on a
                    // whole byte.
                    bitBuffer.o((bitBuffer.g() + 7) and 7.inv())
                    val subMeshCount = bitBuffer.i(32)
                    // Slots stay null only until their sub-mesh is built; any failure returns
                    // before X4.e is created.
                    val subMeshes = arrayOfNulls<x_2>(subMeshCount)

                    for (subMeshIndex in 0 until subMeshCount) {
                        // The two 8-bit values become the first and fourth x_2 constructor
                        // arguments.
                        val firstByteValue = bitBuffer.i(8)
                        val secondByteValue = bitBuffer.i(8)

                        val controlPointsCount = bitBuffer.i(32)
                        if (controlPointsCount > 128000) {
                            return@parse null
                        }

                        // Same rule as the coordinate bits but sized on the vertex count: 1000
                        // vertices needs ceil(log2(2000)) = 11 bits.
                        val vertexBits = ceil(ln(vertexCount * 2.0) / log2).toInt()
                        val positions = FloatArray(controlPointsCount * 3)
                        val textureCoordinates = FloatArray(controlPointsCount * 2)

                        // The running vertex index restarts at 0 for every sub-mesh, so deltas
                        // never carry across sub-meshes.
                        var vertexIndex = 0
                        for (cpIndex in 0 until controlPointsCount) {
                            val encoded = bitBuffer.i(vertexBits)
                            vertexIndex = ((encoded shr 1) xor -(encoded and 1)) + vertexIndex
                            if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                                return@parse null
                            }
                            // Control point cpIndex takes vertex vertexIndex's five floats: the
                            // first three go to positions at cpIndex*3 and the last two to texture
                            // coordinates at cpIndex*2.
                            positions[cpIndex * 3] = vertices[vertexIndex * 5]
                            positions[cpIndex * 3 + 1] = vertices[vertexIndex * 5 + 1]
                            positions[cpIndex * 3 + 2] = vertices[vertexIndex * 5 + 2]
                            textureCoordinates[cpIndex * 2] = vertices[vertexIndex * 5 + 3]
                            textureCoordinates[cpIndex * 2 + 1] = vertices[vertexIndex * 5 + 4]
                        }

                        subMeshes[subMeshIndex] = x_2(
                            firstByteValue,
                            positions,
                            textureCoordinates,
                            secondByteValue,
                        )
                    }

                    X4.e(subMeshes)
                }

                if (mesh != null) {
                    entries.add(mesh)
                    // Bit reads never moved the byte reader, so jumping to next is what carries it
                    // past the mesh box.
                    input.C(next)
                    position = next
                    continue
                }

                return null
            }

            return entries
        }

        @JvmStatic
        fun eg.p_2.getOrCreateFromParent(): L {
            val parent = y() as? eg.h_2
            return parent?.k ?: L(fg.b_2())
        }

        @JvmStatic
        fun visitAnnotationArguments(visitor: Ue.n, annotation: Annotation, annotationType: Class<*>) {
            for (method in annotationType.declaredMethods) {
                val value = try {
                    // An element whose accessor throws IllegalAccessException is left out; a null
                    // result would fail on !! with a NullPointerException.
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }
                val name = bf.f.e(method.name)
                var valueClass: Class<*> = value.javaClass
                when {
                    // Class values go through getJavaClassId so array and primitive classes get a
                    // class id with nesting depth.
                    valueClass == Class::class.java -> visitor.m0(name, getJavaClassId(value as Class<*>))
                    // Values whose class is listed in He.c.a are passed to e0 unchanged.
                    valueClass in He.c.a -> visitor.e0(name, value)
                    Enum::class.java.isAssignableFrom(valueClass) -> {
                        // An enum constant with its own body is an anonymous subclass whose isEnum
                        // is false, so its enclosing class is used to name the enum type.
                        if (!valueClass.isEnum) {
                            valueClass = valueClass.enclosingClass
                        }
                        visitor.c0(name, Ie.c.a(valueClass), bf.f.e((value as Enum<*>).name))
                    }
                    Annotation::class.java.isAssignableFrom(valueClass) -> {
                        // A runtime annotation instance is a proxy class, so its first implemented
                        // interface is taken as the annotation type for the nested visit.
                        val annotationClass = Zd.l_2.K0(valueClass.interfaces) as Class<*>
                        val nestedVisitor = visitor.O(Ie.c.a(annotationClass), name)
                        if (nestedVisitor != null) {
                            visitAnnotationArguments(nestedVisitor, value as Annotation, annotationClass)
                        }
                    }
                    valueClass.isArray -> {
                        // When t0 returns null the element is skipped entirely, with no array
                        // visit and no visitEnd for it.
                        val arrayVisitor = visitor.t0(name) ?: continue
                        val elementClass = valueClass.componentType
                        when {
                            elementClass.isEnum -> {
                                val enumClassId = Ie.c.a(elementClass)
                                for (element in value as Array<*>) {
                                    arrayVisitor.x(enumClassId, bf.f.e((element as Enum<*>).name))
                                }
                            }
                            elementClass == Class::class.java -> {
                                for (element in value as Array<*>) {
                                    arrayVisitor.s(getJavaClassId(element as Class<*>))
                                }
                            }
                            Annotation::class.java.isAssignableFrom(elementClass) -> {
                                for (element in value as Array<*>) {
                                    // Each array element asks r0 for its own visitor; elements
                                    // that get null are skipped while the rest are still visited.
                                    val elementVisitor = arrayVisitor.r0(Ie.c.a(elementClass))
                                    if (elementVisitor != null) {
                                        visitAnnotationArguments(elementVisitor, element as Annotation, elementClass)
                                    }
                                }
                            }
                            else -> {
                                for (element in value as Array<*>) {
                                    arrayVisitor.g0(element)
                                }
                            }
                        }

                        arrayVisitor.visitEnd()
                    }
                    else -> throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
                }
            }

            visitor.visitEnd()
        }

        @JvmStatic
        fun randomOrThrow(random: qe.d, range: j_2): Int {
            try {
                // An IllegalArgumentException from K1.b_2.S is rethrown as NoSuchElementException
                // with the same message.
                return K1.b_2.S(random, range)
            } catch (e: IllegalArgumentException) {
                throw NoSuchElementException(e.message)
            }
        }

        @JvmStatic
        fun animateTwoProperties(start: Float, end: Float, view: View) {
            val firstAnimator =
                ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()), start, end)
            val secondAnimator =
                ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()), start, end)
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(firstAnimator, secondAnimator)
            animatorSet.duration = 200
            animatorSet.start()
        }

        @JvmStatic
        fun animatePulse(view: View) {
            val firstGrowAnimator =
                ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1f, 1.2f)
            val secondGrowAnimator =
                ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1f, 1.2f)
            val firstShrinkAnimator =
                ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1.2f, 1f)
            val secondShrinkAnimator =
                ObjectAnimator.ofFloat(view, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1.2f, 1f)
            val animatorSetPlus = AnimatorSet()
            animatorSetPlus.playTogether(firstGrowAnimator, secondGrowAnimator)
            animatorSetPlus.duration = 200
            animatorSetPlus.start()
            animatorSetPlus.addListener(Fb.a_2(2, firstShrinkAnimator, secondShrinkAnimator))
        }

        @JvmStatic
        fun j_2.withStep(step: Int): se.h_2 {
            require(step > 0) { "Step must be positive, was: $step." }
            return se.h_2(b, c, if (d_3 > 0) step else -step)
        }

        @JvmStatic
        fun createOptions(
            usage: Int,
            isCanonical: Boolean,
            isOptional: Boolean,
            excludedAnnotations: Fe.l_2?,
            mask: Int,
        ): Qe.a_2 {
            // Mask bits 1, 2 and 4 reset isCanonical, isOptional and excludedAnnotations to false,
            // false and null; note that the constructor takes optional before canonical, and its
            // last argument is always 34.
            val canonical = if ((mask and 1) != 0) false else isCanonical
            val optional = if ((mask and 2) != 0) false else isOptional
            val excluded = if ((mask and 4) != 0) null else excludedAnnotations
            // A non-null exclusion collection is converted with gb.i_2.X before it is stored.
            val excludedSet = if (excluded != null) gb.i_2.X(excluded) else null
            return Qe.a_2(usage, optional, canonical, excludedSet, 34)
        }

        @JvmStatic
        fun createRangeOrEmpty(start: Int, end: Int): j_2 =
            if (end <= Int.MIN_VALUE) j_2.e else j_2(start, end - 1, 1)

        @JvmStatic
        fun View.castOrNull(type: Class<*>): View? =
            if (type.isInstance(this)) type.cast(this) as View else null

        @JvmStatic
        fun substituteTypeArguments(unsubstituted: V_2?): V_2 = when (unsubstituted) {
            is t_2 -> {
                val arguments = unsubstituted.c
                val parameters = unsubstituted.b

                val substitution = arguments.zip(parameters).map { (argument, parameter) ->
                    captureType(argument, parameter)
                }

                t_2(parameters, substitution.toTypedArray(), true)
            }
            else -> ff.d(unsubstituted, true)
        }

        @JvmStatic
        fun isDownloadLink(link: Uri?, divViewFacade: C_2): Boolean {
            return link != null && "download" == link.authority && link.getQueryParameter("url") != null && divViewFacade is Eb.p_2
        }

        @JvmStatic
        fun newProxy(type: Class<*>, handler: InvocationHandler?): Any? =
            handler?.let {
                type.cast(Proxy.newProxyInstance(DivUtils::class.java.classLoader, arrayOf(type), it))
            }

        @JvmStatic
        fun checkRadix(radix: Int) {
            require(radix in 2..36) {
                "radix $radix was not in valid range ${j_2(2, 36, 1)}"
            }
        }

        @JvmStatic
        fun getJavaClassId(clazz: Class<*>): gf.f {
            var currentClass = clazz
            var arrayNestedness = 0
            while (currentClass.isArray) {
                arrayNestedness++
                currentClass = currentClass.componentType
            }
            return if (currentClass.isPrimitive) {
                // void maps to the class id built from ze.l_2.d.g(), keeping the counted nesting.
                if (currentClass == Void.TYPE) {
                    gf.f(bf.b_2.j(ze.l_2.d.g()), arrayNestedness)
                } else {
                    val primitiveType = jf.c.b(currentClass.name).d()
                    // For primitive arrays the innermost dimension is folded into e, the
                    // primitive's array type, so int[] becomes that type with nesting 0, while
                    // plain int uses d.
                    if (arrayNestedness > 0) {
                        gf.f(bf.b_2.j(primitiveType.e.value as bf.c), arrayNestedness - 1)
                    } else {
                        gf.f(bf.b_2.j(primitiveType.d.value as bf.c), arrayNestedness)
                    }
                }
            } else {
                val classId = Ie.c.a(currentClass)
                val fqName = classId.b().i()
                // A class whose fq name appears in Be.d.h is replaced by the mapped id; others
                // keep their own id.
                val javaClassId = Be.d.h[fqName] as bf.b_2? ?: classId
                gf.f(javaClassId, arrayNestedness)
            }
        }

        // If either value is NaN the comparison is false and the receiver is returned, so NaN is
        // not propagated the way maxOf does.
        @JvmStatic
        fun Float.maxFloat(other: Float): Float = if (this < other) other else this

        // Returns the receiver on a NaN comparison, like maxFloat.
        @JvmStatic
        fun Float.minFloat(other: Float): Float = if (this > other) other else this

        @JvmStatic
        fun Long.minLong(other: Long): Long = if (this > other) other else this

        // Both bounds are inclusive and may be equal; a NaN receiver fails both comparisons and is
        // returned as NaN.
        @JvmStatic
        fun Double.coerceInDouble(minimumValue: Double, maximumValue: Double): Double {
            require(minimumValue <= maximumValue) { "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue." }
            return when {
                this < minimumValue -> minimumValue
                this > maximumValue -> maximumValue
                else -> this
            }
        }

        @JvmStatic
        fun Float.coerceInFloat(minimumValue: Float, maximumValue: Float): Float {
            require(minimumValue <= maximumValue) { "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue." }
            return when {
                this < minimumValue -> minimumValue
                this > maximumValue -> maximumValue
                else -> this
            }
        }

        @JvmStatic
        fun Int.coerceInInt(minimumValue: Int, maximumValue: Int): Int {
            require(minimumValue <= maximumValue) { "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue." }
            return when {
                this < minimumValue -> minimumValue
                this > maximumValue -> maximumValue
                else -> this
            }
        }

        @JvmStatic
        fun Long.coerceInLong(minimumValue: Long, maximumValue: Long): Long {
            require(minimumValue <= maximumValue) { "Cannot coerce value to an empty range: maximum $maximumValue is less than minimum $minimumValue." }
            return when {
                this < minimumValue -> minimumValue
                this > maximumValue -> maximumValue
                else -> this
            }
        }

        @JvmStatic
        fun q0.hasBindings(resolver: h_2): Boolean {
            // True as soon as w, A or z of the common part is non-null; otherwise only the two
            // container kinds recurse, and every other subtype, the pager and tabs included,
            // counts as false.
            val common = d()
            return common.w() != null ||
                    common.A() != null ||
                    common.z() != null ||
                    when (this) {
                        is Z -> (K1.b_2.l(c, resolver) as Iterable<*>).any { item ->
                            val child = item as fc.a_2
                            child.a.hasBindings(child.b)
                        }
                        is d0 -> (K1.b_2.K(c) as Iterable<*>).any { (it as q0).hasBindings(resolver) }
                        is o0,
                        is e0,
                        is c0,
                        is j0_2,
                        is f0_2,
                        is l0,
                        is b0_2,
                        is h0_2,
                        is n0_2,
                        is a0,
                        is i0,
                        is k0,
                        is p0_2,
                        is g0_2,
                        is m0 -> false
                    }
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // toIndex equal to size is allowed; only a larger value throws, and negative values
            // are not checked here.
            if (toIndex > size) throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
        }

        @JvmStatic
        fun createFunctionDescriptor(
            functionClass: Ae.c,
            isSuspend: Boolean,
        ): Ae.g_2 {
            val descriptor = Ae.g_2(functionClass, null, 1, isSuspend)
            val thisReceiver = functionClass.B0()
            val emptyList = Zd.w_2.b

            val receiverParameters =
                functionClass.l.takeWhile { (it as U).r() == 2 }

            val valueParameters = receiverParameters.withIndex().map { (index, typeParameter) ->
                val parameter = typeParameter as U
                val name = parameter.name.b()
                val normalizedName = when (name) {
                    "" -> "instance"
                    "" -> "receiver"
                    else -> name.lowercase(Locale.ROOT)
                }
                val annotations = De.h_2.a
                val identifier = bf.f.e(normalizedName)
                val type = parameter.g()
                val source = Ce.Q_2.a
                X_2(descriptor, null, index, annotations, identifier, type, false, false, false, null, source)
            }

            val lastParam = (functionClass.l.last() as U).g()
            val visibility = Ce.o.e

            descriptor.u1(null, thisReceiver, emptyList, emptyList, valueParameters, lastParam, 4, visibility)
            // z is set only after u1 has initialized the descriptor.
            descriptor.z = true
            return descriptor
        }

        @JvmStatic
        fun captureType(typeProjection: Q_2, typeParameter: U?): Q_2 {
            // The projection comes back unchanged when there is no parameter or its a() is 1.
            if (typeParameter == null || typeProjection.a() == 1) return typeProjection
            // When the parameter's r() differs from the projection's a(), the result wraps a
            // captured type built by ff.a_2 from the projection and ff.c's argument, with
            // supertype projection I_2.d.
            if (typeParameter.r() != typeProjection.a()) {
                val newArgument = ff.c(typeProjection)
                val supertypeProjection = I_2.d
                return sf.S(
                    1,
                    ff.a_2(typeProjection, newArgument, false, supertypeProjection),
                )
            }
            // If c() holds, the type is built lazily through sf.y under rf.l_2.e, reading b() only
            // when first needed; otherwise b() is wrapped directly.
            return if (typeProjection.c()) {
                val subTypeLockForCapturedType = rf.l_2.e
                sf.S(
                    1,
                    sf.y(subTypeLockForCapturedType, {
                        typeProjection.b()
                    }),
                )
            } else {
                sf.S(typeProjection.b())
            }
        }

        @JvmStatic
        fun detectDependencyCycles(qualifiedGraphNodes: ArrayList<M5.a_2>) {
            val qualifiedSize = qualifiedGraphNodes.size
            val providedProcessors = HashMap<M5.h_2, HashSet<M5.g_2>>(qualifiedSize)

            qualifiedGraphNodes.forEach {
                val processor = M5.g_2(it)
                it.b_4.forEach { type ->
                    // Only a set may be provided by more than one component.
                    val isSet = it.e != 0
                    val metadata = M5.h_2(type as M5.r, isSet)
                    // Each key gets its own empty set the first time any node provides it.
                    if (!providedProcessors.containsKey(metadata)) {
                        providedProcessors[metadata] = HashSet()
                    }
                    val processorsProvidingType: HashSet<M5.g_2> = providedProcessors.getValue(metadata)
                    // A second provider of a non-set type fails at once; set types keep gaining
                    // providers.
                    if (processorsProvidingType.isNotEmpty() && !isSet) {
                        throw IllegalArgumentException("Multiple components provide $type.")
                    }
                    processorsProvidingType.add(processor)
                }
            }
            providedProcessors.values.forEach { processorSet ->
                processorSet.forEach { processor ->
                    processor.a.c.forEach { item ->
                        val dependency = item as M5.i_2
                        // Only dependencies whose c is 0 add edges, and b == 2 selects the set
                        // form of the key; a dependency nobody provides adds no edge.
                        if (dependency.c == 0) {
                            val metadata = M5.h_2(dependency.a, dependency.b == 2)
                            providedProcessors[metadata]?.forEach { provider ->
                                processor.b.add(provider)
                                provider.c.add(processor)
                            }
                        }
                    }
                }
            }

            // Consume the dependency graph from the roots (no processors depends on them)
            val processors = HashSet<M5.g_2>()
            providedProcessors.values.forEach { processors.addAll(it) }
            val rootProcessors = HashSet<M5.g_2>()
            processors.forEach {
                if (it.c.isEmpty()) {
                    rootProcessors.add(it)
                }
            }
            var visitedNodes = 0
            while (rootProcessors.isNotEmpty()) {
                // Any root may be taken next, since the order of removal does not change the
                // count.
                val rootProcessor = rootProcessors.iterator().next()
                rootProcessors.remove(rootProcessor)
                visitedNodes++
                rootProcessor.b.forEach { item ->
                    val privateComponent = item as M5.g_2
                    // If A depends on B, then B.c holds A; peeling A removes it from B.c, leaving
                    // it empty, so B becomes a root and is counted too.
                    privateComponent.c.remove(rootProcessor)
                    if (privateComponent.c.isEmpty()) {
                        rootProcessors.add(privateComponent)
                    }
                }
            }
            if (visitedNodes == qualifiedGraphNodes.size) {
                return
            }
            // This throws an exception.
            val outputQualifiedClassNodes = ArrayList<M5.a_2>()
            processors.forEach {
                // Reported nodes are those still holding both dependents and providers after
                // peeling stopped.
                if (it.c.isNotEmpty() &&
                    it.b.isNotEmpty()) {
                    outputQualifiedClassNodes.add(it.a)
                }
            }

            throw M5.j_2(outputQualifiedClassNodes)
        }

        @JvmStatic
        fun Char.isCharEqual(other: Char, ignoreCase: Boolean): Boolean {
            // An exact match returns early without any case conversion.
            if (this == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val thisUpper = this.uppercaseChar()
            val otherUpper = other.uppercaseChar()

            // Comparing upper cases and then their lower cases also matches characters whose case
            // mapping is not one-to-one.
            return thisUpper == otherUpper || thisUpper.lowercaseChar() == otherUpper.lowercaseChar()
        }

        @JvmStatic
        fun n1.u.findClassData(classId: bf.b_2, jvmMetadataVersion: af.f): He.b_2? =
            this.j(classId, jvmMetadataVersion)?.c_3 as He.b_2?
    }
}
