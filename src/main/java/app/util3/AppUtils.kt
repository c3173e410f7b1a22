package app.util3

import android.app.Activity
import android.app.UiModeManager
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.PictureDrawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import geo.ProductInfo
/* set aside until the build holds what it needs (internals of kotlin-reflect, DivKit, ExoPlayer, Mapbox Maps (com.mapbox.bindgen.Value) and Play Billing (com.android.billingclient.api.SkuDetails), the first three under names that the minifier gave them (descriptors.ClassDescriptor, divview.DivView, decoding.DecodeInput), which no registry here serves):
import builtins.BuiltInNames
import builtins.BuiltInTypes
import checks.Checks
import collectionutil.ArrayUtils
import collectionutil.IterableUtils
import collectionutil.ListUtils
import collectionutil.MapUtils
import com.android.billingclient.api.SkuDetails
import com.mapbox.bindgen.Value
import common.SdkCheck
import common.SharedHelpers
import decoding.DecodeInput
import descriptorimpl.CallableDescriptor
import descriptorimpl.NamedDescriptor
import descriptorimpl.PropertyGetterDescriptor
import descriptorimpl.SimpleFunctionDescriptor
import descriptorimpl.ValueParameterDescriptor
import descriptorimpl.VariableDescriptor
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.ConstructorDescriptor
import descriptors.DescriptorVisibilities
import descriptors.FunctionDescriptor
import descriptors.TypeParameterDescriptor
import descriptors.Visibility
import deserialization.ErrorReporter
import divitems.DivItem
import divvalues.ArrayTypedValue
import divvalues.BooleanTypedValue
import divvalues.ColorTypedValue
import divvalues.DictTypedValue
import divvalues.IntegerTypedValue
import divvalues.NumberTypedValue
import divvalues.StringTypedValue
import divvalues.TypedValue
import divvalues.UrlTypedValue
import divview.DivView
import divview.DivViewCreator
import evalerrors.IntegerOverflowException
import evaluable.Division
import evaluable.FactorOperator
import evaluable.Modulo
import evaluable.Multiplication
import evaluable.Subtraction
import evaluable.Sum
import evaluable.SumOperator
import expressions.ExpressionResolver
*/
import com.google.android.exoplayer2.metadata.Metadata
import errors.IllegalEventException
import app.maputils.AppHelper
/* set aside until the build holds what it needs (SDK internals under names that the minifier gave them (functions.CallableInfo of kotlin-reflect, images.CachedImage of DivKit, intents.IntentChecks), which no registry here serves):
import functions.CallableInfo
import images.CachedImage
import intents.IntentChecks
*/
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.StandardCharsets
import java.util.AbstractCollection
import java.util.Collections
/* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (javacomponents.CollectingOverrideStrategy), which no registry here serves):
import javacomponents.CollectingOverrideStrategy
*/
import javax.inject.Provider
/* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (jvmruntime.ClassReflection, jvmtypes.TypeMappingMode), which no registry here serves):
import jvmruntime.ClassContainer
import jvmruntime.ClassReflection
import jvmtypes.JvmTypeInfo
import jvmtypes.TypeMappingMode
*/
import kotlin.math.absoluteValue
/* set aside until the build holds what it needs (internals of kotlin-reflect, DivKit, kotlinx-serialization and the Kotlin standard library under names that the minifier gave them (protobuf.ProtoFunction, layout.DivLayoutParams, serializers.ArraySerializer, numbers.RadixChecks, shared.SettingsIntents), which no registry here serves):
import layout.DivLayoutParams
import naming.DescriptorName
import numbers.RadixChecks
import overriding.DescriptorChecks
import overriding.OverridingUtil
import protobuf.ProtoFunction
import protobuf.ProtoProperty
import protobuf.ProtoType
import protobuf.ProtoValueParameter
import protobuf.ProtoVisibility
import protobuf.TypeKind
import protolists.ProtoList
import prototables.TypeTable
import serialization.ValueSerializer
import serializers.ArraySerializer
import serializers.CollectionSerializer
import serializers.KeyedSerializer
import serializers.NullableSerializer
import serializers.TextSerializer
import shared.KotlinClass
import shared.SettingsIntents
import signatures.SignatureTypeFactory
*/
import codec.StringDecoder
/* set aside until the build holds what it needs (internals of kotlin-reflect and the Kotlin standard library under names that the minifier gave them (typechecking.TypeSystemContext, typemapping.TypeMapper, unsigned.UnsignedInt), which no registry here serves):
import typechecking.DefaultTypeSystemContext
import typechecking.TypePreparator
import typechecking.TypeRefiner
import typechecking.TypeSystemContext
import typemapping.TypeMapper
import types.KotlinTypeRef
import types.MapTypeSubstitution
import types.TypeCheckerState
import types.TypeChecks
import typeutils.TypeProjections
import unsigned.UnsignedInt
import unsigned.UnsignedLong
*/

/**
 * Numerous bits of utility.
 */
abstract class AppUtils {
    companion object {
        @JvmField
        var uiModeManager: UiModeManager? = null

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (protobuf.TypeKind), which no registry here serves):
        @JvmStatic
        fun mapTypeFlag(flag: TypeKind?): Int {
            return when (flag) {
                TypeKind.CLASS -> 2
                TypeKind.PARAMETERIZED_TYPE -> 3
                TypeKind.TYPE_PARAMETER_REFERENCE -> 4
                else -> 1
            }
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (protobuf.ProtoType, prototables.TypeTable), which no registry here serves):
        @JvmStatic
        fun getExpandedType(type: ProtoType, typeTable: TypeTable): ProtoType? {
            if ((type.flags and 0x100) == 0x100) {
                return type.expandedType
            }
            if ((type.flags and 0x200) == 0x200) {
                return typeTable.get(type.expandedTypeId)
            }
            return null
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (protobuf.ProtoFunction, prototables.TypeTable), which no registry here serves):
        @JvmStatic
        fun getReceiverType(function: ProtoFunction, typeTable: TypeTable): ProtoType? {
            if (function.hasReceiverType()) {
                return function.receiverType
            }
            if ((function.flags and 0x40) == 0x40) {
                return typeTable.get(function.receiverTypeId)
            }
            return null
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (naming.DescriptorName, descriptors.ClassDescriptor, overriding.OverridingUtil, javacomponents.CollectingOverrideStrategy), which no registry here serves):
        @JvmStatic
        fun resolveOverrides(
            name: DescriptorName,
            membersFromSupertypes: Collection<*>,
            membersFromCurrent: Collection<*>?,
            classDescriptor: ClassDescriptor,
            errorReporter: ErrorReporter,
            overridingUtil: OverridingUtil,
            isStatic: Boolean
        ): LinkedHashSet<*> {
            val result = LinkedHashSet<Any>()
            overridingUtil.generateOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                CollectingOverrideStrategy(errorReporter, result, isStatic)
            )
            return result
        }

        @JvmStatic
        fun resolveOverridesForNonStaticMembers(
            classDescriptor: ClassDescriptor,
            name: DescriptorName,
            overridingUtil: OverridingUtil,
            membersFromSupertypes: AbstractCollection<*>?,
            membersFromCurrent: Collection<*>?,
            errorReporter: ErrorReporter
        ): LinkedHashSet<*> {
            return resolveOverrides(
                name,
                membersFromSupertypes!!,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                false
            )
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (descriptors.ClassDescriptor, overriding.OverridingUtil, through resolveOverrides), which no registry here serves):
        @JvmStatic
        fun resolveOverridesForStaticMembers(
            classDescriptor: ClassDescriptor,
            name: DescriptorName,
            overridingUtil: OverridingUtil,
            membersFromCurrent: AbstractCollection<*>?,
            membersFromSupertypes: Collection<*>,
            errorReporter: ErrorReporter
        ): LinkedHashSet<*> {
            return resolveOverrides(
                name,
                membersFromSupertypes,
                membersFromCurrent,
                classDescriptor,
                errorReporter,
                overridingUtil,
                true
            )
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (protobuf.ProtoFunction, prototables.TypeTable), which no registry here serves):
        @JvmStatic
        fun getFunctionReturnType(proto: ProtoFunction, typeTable: TypeTable): ProtoType {
            if (proto.flags and 0x00000008 == 0x00000008) {
                return proto.returnType
            }
            if (proto.flags and 0x00000010 == 0x00000010) {
                return typeTable.get(proto.returnTypeId)
            }
            throw IllegalStateException("No returnType in ProtoBuf.Function")
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (protobuf.ProtoProperty, prototables.TypeTable), which no registry here serves):
        @JvmStatic
        fun getPropertyReturnType(proto: ProtoProperty, typeTable: TypeTable): ProtoType {
            if (proto.flags and 0x00000008 == 0x00000008) {
                return proto.returnType
            }
            if (proto.flags and 0x00000010 == 0x00000010) {
                return typeTable.get(proto.returnTypeId)
            }
            throw IllegalStateException("No returnType in ProtoBuf.Property")
        }
        */

        @JvmStatic
        fun postToMainThread(runnable: Runnable) {
            Handler(Looper.getMainLooper()).postDelayed(runnable, 0L)
        }

        @JvmStatic
        fun putIntPreference(
            context: Context,
            value: Int,
            key: String?
        ) {
            val editor = getPrefsEditor(context)
            editor!!.putInt(key, value)
            editor.commit()
        }

        @JvmStatic
        fun getFloatPreference(
            context: Context,
            key: String,
            defaultValue: Float
        ): Float {
            val prefs = context.getSharedPreferences(getPrefsName(context), 0)
            return if (prefs.contains(key)) {
                prefs.getFloat(key, defaultValue)
            } else defaultValue
        }

        @JvmStatic
        fun getPrefsEditor(context: Context): SharedPreferences.Editor {
            return context.getSharedPreferences(getPrefsName(context), 0)
                .edit()
        }

        @JvmStatic
        fun putStringPreference(
            context: Context,
            key: String?,
            value: String
        ) {
            val editor = getPrefsEditor(context)
            editor!!.putString(key, value)
            editor.commit()
        }

        @JvmStatic
        fun getIntPreference(
            context: Context,
            defaultValue: Int,
            key: String
        ): Int {
            val prefs = context.getSharedPreferences(getPrefsName(context), 0)
            return if (prefs.contains(key)) {
                prefs.getInt(key, defaultValue)
            } else defaultValue
        }

        @JvmStatic
        fun shareFile(
            context: Context,
            title: String?,
            path: String?
        ) {
            try {
                val fileUri: Uri
                fileUri = if (Build.VERSION.SDK_INT >= 24) {
                    AppHelper.getFileUri(context, File(path))
                } else Uri.fromFile(File(path))
                // the action, type and extra names are hidden strings: empty ones fall back to a picture's share
                val shareIntent =
                    Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { Intent.ACTION_SEND })
                shareIntent.type =
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { "image/*" }
                shareIntent.putExtra(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()).ifEmpty { Intent.EXTRA_STREAM },
                    fileUri
                )
                context.startActivity(
                    Intent.createChooser(
                        shareIntent,
                        title
                    )
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun getStringPreference(context: Context, key: String): String {
            val prefs = context.getSharedPreferences(getPrefsName(context), 0)
            return if (prefs.contains(key)) {
                prefs.getString(key, "") ?: ""
            } else ""
        }

        @JvmStatic
        fun showDialogFragment(
            activity: FragmentActivity,
            fragment: DialogFragment,
            tag: String
        ) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            fragment.show(activity.supportFragmentManager, tag)
        }

        @JvmStatic
        fun getPrefsName(context: Context): String {
            val builder = StringBuilder().append(context.packageName)
            val suffix = byteArrayOf()
            val key = byteArrayOf()
            // XOR the suffix bytes with the repeating key
            var index = 0
            var keyIndex = 0
            while (index < suffix.size) {
                if (keyIndex >= key.size) {
                    keyIndex = 0
                }
                suffix[index] = (suffix[index].toInt() xor key[keyIndex].toInt()).toByte()
                index++
                keyIndex++
            }
            return builder.append(String(suffix, StandardCharsets.UTF_8)).toString()
        }

        @JvmStatic
        fun showDialog(activity: FragmentActivity, fragment: DialogFragment) {
            showDialogFragment(activity, fragment, fragment.javaClass.simpleName)
        }

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (functions.CallableInfo), which no registry here serves):
        @JvmStatic
        fun getCount(callable: CallableInfo): Int {
            return callable.parameters.size
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (descriptors.ClassDescriptor, descriptorimpl.ValueParameterDescriptor), which no registry here serves):
        @JvmStatic
        fun getAnnotationParameterByName(name: DescriptorName, annotationClass: ClassDescriptor): ValueParameterDescriptor? {
            val constructors = annotationClass.constructors
            if (constructors.size != 1) {
                return null
            }
            val constructor = constructors.iterator().next() as CallableDescriptor
            for (parameter in constructor.valueParameters as List<ValueParameterDescriptor>) {
                if ((parameter as NamedDescriptor).name == name) {
                    return parameter
                }
            }
            return null
        }
        */

        /** Parses [value] as an unsigned decimal number; returns null when it is not one. */
        /* set aside until the build holds what it needs (an internal of the Kotlin standard library under names that the minifier gave it (unsigned.UnsignedInt, numbers.RadixChecks), and Play Billing's SkuDetails with its minified member (details.b), which no registry here serves):
        @JvmStatic
        fun parseIntOrNull(value: String): UnsignedInt? {
            RadixChecks.checkRadix(10)
            val length = value.length
            if (length == 0) {
                return null
            }
            var result = 0
            val firstChar = value[0]
            var index: Int
            if (firstChar < '0') {
                index = 1
                if (length == 1 || firstChar != '+') {
                    return null
                }
            } else {
                index = 0
            }
            var limitBeforeMul = 119304647
            while (index < length) {
                val digit = Character.digit(value[index].code, 10)
                if (digit < 0) {
                    return null
                }
                // Unsigned comparisons are done by flipping the sign bit
                val unsignedResult = result xor Int.MIN_VALUE
                if (unsignedResult.compareTo(limitBeforeMul xor Int.MIN_VALUE) > 0) {
                    if (limitBeforeMul != 119304647) {
                        return null
                    }
                    limitBeforeMul = (0xffffffffL / 10L).toInt()
                    if (unsignedResult.compareTo(limitBeforeMul xor Int.MIN_VALUE) > 0) {
                        return null
                    }
                }
                val shifted = result * 10
                result = shifted + digit
                if ((result xor Int.MIN_VALUE).compareTo(shifted xor Int.MIN_VALUE) < 0) {
                    return null
                }
                index++
            }
            return UnsignedInt(result)
        }

        @JvmStatic
        fun toProductDetails(details: SkuDetails): ProductInfo {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val json = details.b
            return ProductInfo().also {
                it.price = json.optString("price")
                it.priceAmountMicros = json.optLong("price_amount_micros")
                it.priceCurrencyCode = json.optString("price_currency_code")
                it.introductoryPricePeriod = json.optString("introductoryPricePeriod")
                it.introductoryPriceAmount = -1
                it.introductoryPriceCycles = json.optInt("introductoryPriceCycles")
                it.productId = json.optString("productId")
                it.offerToken = null
            }
        }
        */

        /** Parses [value] as an unsigned decimal number; returns null when it is not one. */
        /* set aside until the build holds what it needs (an internal of the Kotlin standard library under names that the minifier gave it (unsigned.UnsignedLong, numbers.RadixChecks), which no registry here serves):
        @JvmStatic
        fun parseLongOrNull(value: String): UnsignedLong? {
            RadixChecks.checkRadix(10)
            val length = value.length
            if (length != 0) {
                val firstChar = value[0]
                var roundUp = 1
                var index: Int
                if (firstChar < '0') {
                    if (length == 1 || firstChar != '+') {
                        return null
                    }
                    index = 1
                } else {
                    index = 0
                }
                val radix = 10L
                var result = 0L
                var limitBeforeMul = 512409557603043100L
                while (true) {
                    if (index >= length) {
                        return UnsignedLong(result)
                    }
                    val digit = Character.digit(value[index].code, 10)
                    if (digit < 0) {
                        break
                    }
                    // Unsigned comparisons are done by flipping the sign bit
                    val unsignedResult = result xor Long.MIN_VALUE
                    if (unsignedResult.compareTo(limitBeforeMul xor Long.MIN_VALUE) > 0) {
                        if (limitBeforeMul != 512409557603043100L) {
                            break
                        }
                        if (radix < 0L) {
                            limitBeforeMul = if (Long.MAX_VALUE < (radix xor Long.MIN_VALUE)) 0L else 1L
                        } else {
                            val quotient = (Long.MAX_VALUE / radix) shl 1
                            if (((-1L - quotient * radix) xor Long.MIN_VALUE) < (radix xor Long.MIN_VALUE)) {
                                roundUp = 0
                            }
                            limitBeforeMul = quotient + roundUp
                        }
                        if (unsignedResult.compareTo(limitBeforeMul xor Long.MIN_VALUE) > 0) {
                            break
                        }
                    }
                    val shifted = result * radix
                    result = (digit.toLong() and 0xffffffffL) + shifted
                    if ((result xor Long.MIN_VALUE).compareTo(shifted xor Long.MIN_VALUE) < 0) {
                        break
                    }
                    index++
                    roundUp = 1
                }
            }
            return null
        }
        */

        @JvmStatic
        fun copyLayoutParams(
            target: ViewGroup.LayoutParams,
            source: ViewGroup.LayoutParams?
        ) {
            if (source != null) {
                target.width = source.width
                target.height = source.height
                if (target is ViewGroup.MarginLayoutParams) {
                    if (source is ViewGroup.MarginLayoutParams) {
                        target.leftMargin = source.leftMargin
                        target.topMargin = source.topMargin
                        target.rightMargin = source.rightMargin
                        target.bottomMargin = source.bottomMargin
                        if (source.isMarginRelative) {
                            target.marginStart = source.marginStart
                            target.marginEnd = source.marginEnd
                        }
                    }
                }
                /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (layout.DivLayoutParams), which no registry here serves):
                if (target is DivLayoutParams) {
                    if (source is DivLayoutParams) {
                        target.columnSpan = source.columnSpan
                        target.rowSpan = source.rowSpan
                    }
                }
                */
            }
        }

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (divview.DivView, divitems.DivItem, divview.DivViewCreator), which no registry here serves):
        @JvmStatic
        fun rebindChildViews(
            viewGroup: ViewGroup,
            divView: DivView,
            divs: List<DivItem>,
            divViewCreatorProvider: Provider<*>
        ) {
            val path = divView.currentRebindReusableList ?: return
            viewGroup.removeAllViews()
            divs.forEach {
                var child = path.getReusableView(it.div)
                if (child == null) {
                    child = (divViewCreatorProvider.get() as DivViewCreator).createView(it.div, it.expressionResolver)
                }
                viewGroup.addView(child)
            }
        }
        */

        /* set aside until the build holds what it needs (internals of kotlin-reflect and DivKit under names that the minifier gave them (protolists.ProtoList, divview.DivView), which no registry here serves):
        @JvmStatic
        fun getNonEmpty(list: ProtoList): ProtoList {
            list.backing.makeImmutable()
            return if (list.size <= 0) ProtoList.EMPTY else list
        }

        @JvmStatic
        fun logRenderError(divView: DivView, throwable: Throwable) {
            divView.viewComponent
                .errorCollectors
                .getOrCreate(divView.divData, divView.dataTag)
                .logError(throwable)
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (divview.DivView), which no registry here serves):
        @JvmStatic
        fun addRenderError(divView: DivView, throwable: Throwable) {
            val collector =
                divView.viewComponent.errorCollectors.getOrCreate(divView.divData, divView.dataTag)
            collector.runtimeErrors.add(throwable)
            collector.notifyObservers()
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (protobuf.ProtoValueParameter, prototables.TypeTable), which no registry here serves):
        @JvmStatic
        fun getValueParameterType(proto: ProtoValueParameter, typeTable: TypeTable): ProtoType {
            if (proto.flags and 0x00000004 == 0x00000004) {
                return proto.type
            }
            if (proto.flags and 0x00000008 == 0x00000008) {
                return typeTable.get(proto.typeId)
            }
            throw IllegalStateException("No type in ProtoBuf.ValueParameter")
        }
        */

        /* set aside until the build holds what it needs (an internal of Mapbox Maps (com.mapbox.bindgen.Value) and an SDK internal under a name that the minifier gave it (collectionutil.ArrayUtils), which no registry here serves):
        @JvmStatic
        fun rgbaValues(argb: FloatArray): ArrayList<*> {
            return ArrayUtils.toArrayList(
                arrayOf(
                    Value("rgba"),
                    Value(argb[0].toDouble()),
                    Value(argb[1].toDouble()),
                    Value(argb[2].toDouble()),
                    Value(argb[3].toDouble())
                )
            )
        }
        */

        @JvmStatic
        fun hideKeyboard(view: View) {
            val inputMethodManager =
                ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
            inputMethodManager?.hideSoftInputFromWindow(view.windowToken, 2)
        }

        @JvmStatic
        fun colorToFloatArray(color: Int): FloatArray {
            return floatArrayOf(
                (color shr 16 and 0xFF).toFloat(),
                (color shr 8 and 0xFF).toFloat(),
                (color and 0xFF).toFloat(),
                (color shr 24 and 0xFF).toFloat() / 255
            )
        }

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (shared.KotlinClass, jvmruntime.ClassContainer), which no registry here serves):
        @JvmStatic
        fun getJavaClass(kClass: KotlinClass): Class<*> {
            return (kClass as ClassContainer).jClass
        }

        @JvmStatic
        fun getPrimitiveWrapperClass(kClass: KotlinClass): Class<*> {
            var javaClass = getJavaClass(kClass)
            if (!javaClass.isPrimitive) {
                return javaClass
            }
            javaClass = when (javaClass.name) {
                "int" -> Int::class.javaObjectType
                "double" -> Double::class.javaObjectType
                "float" -> Float::class.javaObjectType
                "short" -> Short::class.javaObjectType
                "byte" -> Byte::class.javaObjectType
                "char" -> Char::class.javaObjectType
                "long" -> Long::class.javaObjectType
                "boolean" -> Boolean::class.javaObjectType
                "void" -> Void::class.java
                else -> javaClass
            }
            return javaClass
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (shared.KotlinClass, through getJavaClass), which no registry here serves):
        @JvmStatic
        fun getPrimitiveClass(kClass: KotlinClass): Class<*>? {
            val javaClass = getJavaClass(kClass)
            if (javaClass.isPrimitive) {
                return javaClass
            }

            return when (javaClass.name) {
                "java.lang.Integer" -> Int::class.javaPrimitiveType
                "java.lang.Double" -> Double::class.javaPrimitiveType
                "java.lang.Float" -> Float::class.javaPrimitiveType
                "java.lang.Short" -> Short::class.javaPrimitiveType
                "java.lang.Byte" -> Byte::class.javaPrimitiveType
                "java.lang.Character" -> Char::class.javaPrimitiveType
                "java.lang.Long" -> Long::class.javaPrimitiveType
                "java.lang.Boolean" -> Boolean::class.javaPrimitiveType
                "java.lang.Void" -> Void.TYPE
                else -> null
            }
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (jvmruntime.ClassReflection, shared.KotlinClass), which no registry here serves):
        @JvmStatic
        fun toKClass(javaClass: Class<*>): KotlinClass {
            return ClassReflection.factory.createKotlinClass(javaClass)
        }
        */

        /* set aside until the build holds what it needs (internals of kotlinx-serialization under names that the minifier gave them (serialization.ValueSerializer, serializers.ArraySerializer, serializers.NullableSerializer), and SDK internals under names that the minifier gave them (common.SdkCheck, intents.IntentChecks, shared.SettingsIntents), which no registry here serves):
        @JvmStatic
        fun createClassSerializer(kClass: KotlinClass, elementSerializer: ValueSerializer): ArraySerializer {
            return ArraySerializer(kClass, elementSerializer)
        }

        @JvmStatic
        fun ensureNullable(serializer: ValueSerializer): ValueSerializer {
            return if (serializer.descriptor.isNullable) serializer else NullableSerializer(serializer)
        }

        @JvmStatic
        fun getNotificationSettingsIntent(activity: Activity): Intent {
            val settings: Intent = if (SdkCheck.supportsAppPackageExtra()) {
                Intent("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra(
                        "android.provider.extra.APP_PACKAGE",
                        activity.packageName
                    )
            } else {
                Intent()
                    .setAction("android.settings.APP_NOTIFICATION_SETTINGS")
                    .putExtra(
                        "app_package",
                        activity.packageName
                    )
                    .putExtra(
                        "app_uid",
                        activity.applicationInfo.uid
                    )
            }
            return if (!IntentChecks.canResolve(activity, settings)) {
                SettingsIntents.appDetails(activity)
            } else {
                settings
            }
        }
        */

        @JvmStatic
        fun <T> singletonSet(element: T): Set<T> {
            return Collections.singleton(element)
        }

        /* set aside until the build holds what it needs (internals of kotlinx-serialization and DivKit under names that the minifier gave them (serializers.CollectionSerializer, serializers.KeyedSerializer, images.CachedImage, divvalues.ColorTypedValue, expressions.ExpressionResolver), which no registry here serves):
        @JvmStatic
        fun createListSerializer(elementSerializer: ValueSerializer): CollectionSerializer {
            return CollectionSerializer(elementSerializer, 0)
        }

        @JvmStatic
        fun createSvgImage(drawable: PictureDrawable, imageUrl: Uri): CachedImage {
            val bitmap = drawable.toBitmap()
            return CachedImage(bitmap, null, imageUrl, 3)
        }

        @JvmStatic
        fun createNullableSerializer(elementSerializer: ValueSerializer): KeyedSerializer {
            return KeyedSerializer(TextSerializer.INSTANCE, elementSerializer, 1)
        }

        @JvmStatic
        fun asIntegerValue(value: TypedValue, resolver: ExpressionResolver): Int? {
            return when (value) {
                is ColorTypedValue -> value.value.expression.evaluate(resolver) as Int?
                else -> null
            }
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (divvalues.IntegerTypedValue, expressions.ExpressionResolver), which no registry here serves):
        @JvmStatic
        fun asLongValue(value: TypedValue, resolver: ExpressionResolver): Long? {
            return when (value) {
                is IntegerTypedValue -> value.value.expression.evaluate(resolver) as Long?
                else -> null
            }
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (divvalues.IntegerTypedValue, divvalues.NumberTypedValue, expressions.ExpressionResolver), which no registry here serves):
        @JvmStatic
        fun asDoubleValue(value: TypedValue, resolver: ExpressionResolver): Double? {
            return when (value) {
                is IntegerTypedValue -> (value.value.expression.evaluate(resolver) as Number).toLong().toDouble()
                is NumberTypedValue -> value.value.expression.evaluate(resolver) as Double?
                else -> null
            }
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (divvalues.TypedValue, expressions.ExpressionResolver), which no registry here serves):
        @JvmStatic
        fun getValueOf(value: TypedValue, resolver: ExpressionResolver): Any {
            return when (value) {
                is ArrayTypedValue -> value.value.expression.evaluate(resolver)
                is BooleanTypedValue -> value.value.expression.evaluate(resolver)
                is ColorTypedValue -> value.value.expression.evaluate(resolver)
                is DictTypedValue -> value.value.expression.evaluate(resolver)
                is IntegerTypedValue -> value.value.expression.evaluate(resolver)
                is NumberTypedValue -> value.value.expression.evaluate(resolver)
                is StringTypedValue -> value.value.expression.evaluate(resolver)
                is UrlTypedValue -> value.value.expression.evaluate(resolver)
                else -> throw IllegalEventException(5)
            }
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (shared.KotlinClass, through toKClass), which no registry here serves):
        @JvmStatic
        fun getAnnotationKClass(annotation: java.lang.annotation.Annotation): KotlinClass {
            val annotationType = annotation.annotationType()
            return toKClass(annotationType)
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (descriptors.CallableMemberDescriptor, overriding.DescriptorChecks, common.SharedHelpers), which no registry here serves):
        @JvmStatic
        fun getSignatureString(descriptor: CallableMemberDescriptor): String? {
            if (DescriptorChecks.isLocal(descriptor)) {
                return null
            }
            val classDescriptor = descriptor.containingDeclaration as? ClassDescriptor ?: return null
            if (classDescriptor.name.special) {
                return null
            }
            val function = descriptor.original as? SimpleFunctionDescriptor ?: return null
            return SharedHelpers.buildMethodSignature(classDescriptor, renderSignature(function, 0b11))
        }
        */

        /** Bit 1 of [flags] appends the return type, bit 2 the name. */
        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (descriptors.FunctionDescriptor, typemapping.TypeMapper, jvmtypes.TypeMappingMode), which no registry here serves):
        @JvmStatic
        fun renderSignature(function: FunctionDescriptor, flags: Int): String {
            val ret = (flags and 1) != 0
            val name = (flags and 2) != 0
            val sb = StringBuilder()
            if (name) {
                sb.append(if (function is ConstructorDescriptor) "<init>" else (function as NamedDescriptor).name.asString())
            }
            sb.append("(")
            val receiver = function.extensionReceiverParameter
            val mapper = TypeMappingMode.DEFAULT
            val typeFactory = SignatureTypeFactory.INSTANCE
            // append extension function receiver parameter type name (if any)
            if (receiver != null) {
                val type: KotlinTypeRef = receiver.type
                sb.append(TypeMapper.mapType(type, mapper, typeFactory) as JvmTypeInfo)
            }
            for (parameter in function.valueParameters) {
                sb.append(TypeMapper.mapType((parameter as VariableDescriptor).type, mapper, typeFactory) as JvmTypeInfo)
            }
            sb.append(")")
            if (ret) {
                if (function is ConstructorDescriptor) {
                    sb.append("")
                } else {
                    if (BuiltInTypes.isOfClass(
                            function.returnType!!,
                            BuiltInNames.UNIT
                        ) && !TypeChecks.isNullableType(function.returnType!!) && function !is PropertyGetterDescriptor
                    ) {
                        sb.append("")
                    } else {
                        sb.append(TypeMapper.mapType(function.returnType!!, mapper, typeFactory) as JvmTypeInfo)
                    }
                }
            }
            return sb.toString()
        }
        */

        /** Bits of [defaultsMask] select the default for the matching later argument. */
        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (types.TypeCheckerState, types.MapTypeSubstitution, descriptors.DescriptorVisibilities, protobuf.ProtoVisibility), which no registry here serves):
        @JvmStatic
        fun createTypeCheckerState(
            isErrorTypeEqualsToAnything: Boolean,
            isStubTypeEqualsToAnything: Boolean,
            typeSystemContext: TypeSystemContext?,
            kotlinTypePreparator: TypePreparator?,
            kotlinTypeRefiner: TypeRefiner?,
            defaultsMask: Int
        ): TypeCheckerState {
            val stubTypeEqualsToAnything = if ((defaultsMask and 2) != 0) true else isStubTypeEqualsToAnything
            val context = if ((defaultsMask and 4) != 0) DefaultTypeSystemContext.INSTANCE else typeSystemContext
            val preparator = if ((defaultsMask and 8) != 0) TypePreparator.DEFAULT else kotlinTypePreparator
            val refiner = if ((defaultsMask and 0x10) != 0) TypeRefiner.DEFAULT else kotlinTypeRefiner
            return TypeCheckerState(
                isErrorTypeEqualsToAnything,
                stubTypeEqualsToAnything,
                context!!,
                preparator!!,
                refiner!!
            )
        }

        /** Maps the type parameters of [from] onto the default types of the parameters of [to]. */
        @JvmStatic
        fun createTypeSubstitution(from: ClassDescriptor, to: ClassDescriptor): MapTypeSubstitution {
            from.declaredTypeParameters.size
            to.declaredTypeParameters.size
            val fromParameters = from.declaredTypeParameters
            val typeConstructors = ArrayList<Any?>(IterableUtils.sizeOrDefault(fromParameters, 10))
            for (parameter in fromParameters) {
                typeConstructors.add((parameter as TypeParameterDescriptor).typeConstructor)
            }
            val toParameters = to.declaredTypeParameters
            val projections = ArrayList<Any?>(IterableUtils.sizeOrDefault(toParameters, 10))
            for (parameter in toParameters) {
                val defaultType = (parameter as TypeParameterDescriptor).defaultType
                projections.add(TypeProjections.asProjection(defaultType))
            }
            val map = MapUtils.toMap(ListUtils.zip(typeConstructors, projections))
            return MapTypeSubstitution(map, false)
        }

        @JvmStatic
        fun toVisibility(visibility: ProtoVisibility?): Visibility {
            return when (visibility) {
                ProtoVisibility.INTERNAL -> DescriptorVisibilities.INTERNAL
                ProtoVisibility.PRIVATE -> DescriptorVisibilities.PRIVATE
                ProtoVisibility.PRIVATE_TO_THIS -> DescriptorVisibilities.PRIVATE_TO_THIS
                ProtoVisibility.PROTECTED -> DescriptorVisibilities.PROTECTED
                ProtoVisibility.PUBLIC -> DescriptorVisibilities.PUBLIC
                ProtoVisibility.LOCAL -> DescriptorVisibilities.LOCAL
                else -> DescriptorVisibilities.PRIVATE
            }
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (evaluable.FactorOperator, common.SharedHelpers, evalerrors.IntegerOverflowException), which no registry here serves):
        @JvmStatic
        fun evaluateNumericBinary(
            expr: FactorOperator,
            left: Any,
            right: Any
        ): Number {
            return if (left is Long && right is Long) {
                when (expr) {
                    is Multiplication -> {
                        val x = left * right
                        if (((left.toLong().absoluteValue or right.toLong().absoluteValue) ushr 31) != 0L) {
                            if ((right != 0L && x / right != left) || (left == Long.MIN_VALUE && right == -1L)) {
                                throw IntegerOverflowException("$left * $right")
                            }
                        }
                        x
                    }
                    is Division -> {
                        if (right == 0L) {
                            SharedHelpers.throwEvaluationError(
                                "$left / $right",
                                "Division by zero is not supported.",
                                null
                            )
                        }
                        (left / right)
                    }
                    is Modulo -> {
                        if (right == 0L) {
                            SharedHelpers.throwEvaluationError(
                                "$left % $right",
                                "Division by zero is not supported.",
                                null
                            )
                        }
                        left % right
                    }
                    else -> throw IllegalEventException(5)
                }
            } else if (left is Double && right is Double) {
                when (expr) {
                    is Multiplication -> left * right
                    is Division -> {
                        if (right.toDouble() == 0.0) {
                            SharedHelpers.throwEvaluationError(
                                "$left / $right",
                                "Division by zero is not supported.",
                                null
                            )
                        }
                        (left / right)
                    }
                    is Modulo -> {
                        if (right.toDouble() == 0.0) {
                            SharedHelpers.throwEvaluationError(
                                "$left % $right",
                                "Division by zero is not supported.",
                                null
                            )
                        }
                        left % right
                    }
                    else -> throw IllegalEventException(5)
                }
            } else {
                SharedHelpers.throwIncompatibleOperands(expr, left, right)
            }
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (evaluable.SumOperator, evaluable.Sum, common.SharedHelpers), which no registry here serves):
        @JvmStatic
        fun evaluateAdditive(expr: SumOperator, left: Any, right: Any): Any {
            return if (left is String && right is String) {
                when (expr) {
                    is Sum -> left + right
                    else -> SharedHelpers.throwIncompatibleOperands(
                        expr,
                        left, right
                    )
                }
            } else if (left is Long && right is Long) {
                when (expr) {
                    is Sum -> {
                        val r = left + right
                        if ((left xor r) and (right xor r) < 0) {
                            throw IntegerOverflowException("$left + $right")
                        }
                        r
                    }
                    is Subtraction -> {
                        val r = left - right
                        if ((left xor r) and (left xor right) < 0) {
                            throw IntegerOverflowException("$left - $right")
                        }
                        r
                    }
                    else -> throw IllegalEventException(5)
                }
            } else if (left is Double && right is Double) {
                when (expr) {
                    is Sum -> left + right
                    is Subtraction -> left - right
                    else -> throw IllegalEventException(5)
                }
            } else {
                SharedHelpers.throwIncompatibleOperands(expr, left, right)
            }
        }
        */
    }

    /* set aside until the build holds what it needs (an internal of ExoPlayer under names that the minifier gave it (decoding.DecodeInput, checks.Checks), which no registry here serves):
    open fun parseMetadata(inputBuffer: DecodeInput): Metadata? {
        val buffer = inputBuffer.data!!
        Checks.requireArgument(
            buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0
        )
        // Buffers flagged with the top bit yield no metadata
        return if (inputBuffer.hasFlag(Int.MIN_VALUE)) null else parseMetadataPayload(inputBuffer, buffer)
    }

    abstract fun parseMetadataPayload(inputBuffer: DecodeInput?, buffer: ByteBuffer?): Metadata?
    */
}
