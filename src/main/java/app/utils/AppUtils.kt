package app.utils

/* set aside until the build holds what it needs (internals of DivKit and kotlin-reflect under names that the minifier gave them (actions.ActionItem, annotations.Annotations), which no registry here serves):
import actions.ActionItem
import annotations.Annotations
*/
import app.maputils.AppHelper
import app.maputils.WorldCamListType
import app.util2.ThreadDispatcher
/* set aside until the build holds what it needs (internals of kotlin-reflect and DivKit under names that the minifier gave them (builtins.BuiltinMembers, builtins.SpecialSets, binding.ViewBinder), which no registry here serves):
import binding.ViewBinder
import builtins.BuiltinMembers
import builtins.SpecialSets
*/
import codec.StringDecoder
import com.bumptech.glide.module.GlideModule
/* set aside until the build holds what it needs (internals of kotlin-reflect, DivKit, kotlinx-serialization and ExoPlayer under names that the minifier gave them (descriptors.PackageFragmentProvider, expressions.EvalContext, json.JsonBuilder, media.ParsableByteArray; also dependencies.AppDependencies, text.Described), which no registry here serves; and lifecycle.ToggleSignal and windows.WindowRoots, which neither the first commit nor a served library holds):
import dependencies.AppDependencies
import descriptors.CallableMemberDescriptor
import descriptors.ClassDescriptor
import descriptors.LazyPackageFragmentProvider
import descriptors.ModuleDescriptor
import descriptors.PackageFragment
import descriptors.PackageFragmentProvider
import descriptors.PropertyDescriptor
import evaluation.EvaluationErrors
import expressions.BoolExpression
import expressions.EvalContext
import extractor.TrackOutput
import focus.Focus
import formatting.Formatters
import json.ClassDiscriminatorMode
import json.JsonBuilder
import json.JsonConfiguration
import json.ParseConfig
import json.SerialJson
import lifecycle.ToggleSignal
import media.ParsableByteArray
import media.ParserErrors
import metadata.ChannelItem
import modules.EmptySerialModule
import modules.SerialModuleImpl
import names.FqName
import naming.SpecialNames
import packages.BuiltinPackage
import parsing.IntParser
import protocol.ExtensionRegistry
import resolve.ClassIds
import resources.ViewIds
import storage.StorageManager
import text.Described
import types.ValueType
import validation.OnSuccessCallback
import values.ParsedInt
import values.ParsedUrl
import versioning.VersionBase
import versions.BuiltinsVersion
import versions.Extensions
import views.Bindable
import windows.WindowRoots
*/

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import com.google.gson.Gson
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean

import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.OutputStream
import java.lang.reflect.InvocationTargetException
import java.net.URL
import java.util.Properties

import org.json.JSONArray
import org.json.JSONObject

/* set aside until the build holds what it needs (an SDK interface under a name that the minifier gave it (text.Described), which no registry here serves):
abstract class AppUtils(@JvmField val kind: Int) : Described {
*/
abstract class AppUtils(@JvmField val kind: Int) {

    // Variant 13 describes itself through describe().
    override fun toString(): String {
        return when (kind) {
            13 -> describe()
            else -> super.toString()
        }
    }

    abstract fun describe(): String

    companion object {
        /** A theme's or region's name: the app's string of that name, else the id itself. */
        @JvmStatic
        fun getFilterName(context: android.content.Context, id: String): String {
            val res = context.resources.getIdentifier(id, "string", context.packageName)
            return if (res != 0) context.getString(res) else id
        }

        /* set aside until the build holds what it needs (an SDK internal under a name that the minifier gave it (dependencies.AppDependencies), which no registry here serves):
        @JvmField
        var appDependencies: AppDependencies? = null
        */

        /* set aside until the build holds what it needs (lifecycle.ToggleSignal, an activity tracker (its activityRef and activities), which neither the first commit nor a served library holds):
        @JvmField
        var toggleSignal: ToggleSignal? = null
        */

        /* set aside until the build holds what it needs (lifecycle.ToggleSignal, an activity tracker (its activityRef and activities), which neither the first commit nor a served library holds):
        @JvmStatic
        fun getCurrentActivity(): Activity? {
            return toggleSignal?.activityRef?.get()
        }
        */

        @JvmStatic
        fun loadWorldCamList(context: Context): ArrayList<WorldCamDataBean> {
            val readAssetText = AppHelper.readAssetText(context, StringDecoder.or(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "camera360.json"))
            val fromJson = Gson().fromJson<List<WorldCamDataBean>>(readAssetText, WorldCamListType().type)
            val list = ArrayList<WorldCamDataBean>()
            for (worldCamDataBean in fromJson) {
                list.add(worldCamDataBean)
            }
            return list
        }

        @JvmStatic
        fun setImageResources(vararg args: Pair<ImageView, Int>) {
            for (arg in args) {
                arg.first.setImageResource(arg.second)
            }
        }

        /**
         * 判断文件是否为图片。
         * @param file 文件
         * @return 是否不是图片（不是图片返回true）
         */
        @JvmStatic
        fun isNotImageFile(file: File): Boolean {
            //文件为空，文件大小不正确，返回true
            if (file.exists().not() || file.length() < 8) return true
            //读取文件的头 12 个字节
            val bytes = ByteArray(12)
            try {
                file.inputStream().use {
                    if (it.read(bytes) < 8) {
                        return true
                    }
                }
            } catch (e: IOException) {
                return true
            }
            return !(startsWithBytes(bytes, byteArrayOf()) || startsWithBytes(bytes, byteArrayOf())
                    || startsWithBytes(bytes, byteArrayOf()) || startsWithBytes(bytes, byteArrayOf())
                    || startsWithBytes(bytes, byteArrayOf())
                    || (startsWithBytes(bytes, byteArrayOf()) && bytes[8] == 'W'.code.toByte() && bytes[9] == 'E'.code.toByte()
                    && bytes[10] == 'B'.code.toByte() && bytes[11] == 'P'.code.toByte())
                    || startsWithBytes(bytes, byteArrayOf())
                    || startsWithBytes(bytes, byteArrayOf()))
        }

        @JvmStatic
        fun instantiateGlideModule(className: String?): GlideModule {
            val clazz: Class<*>
            clazz = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val module: Any
            module = try {
                clazz.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwGlideInstantiationError(clazz, e)
            } catch (e: IllegalAccessException) {
                throwGlideInstantiationError(clazz, e)
            } catch (e: NoSuchMethodException) {
                throwGlideInstantiationError(clazz, e)
            } catch (e: InvocationTargetException) {
                throwGlideInstantiationError(clazz, e)
            }
            if (module is GlideModule) return module
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }

        @JvmStatic
        fun throwGlideInstantiationError(clazz: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException(
                "Unable to instantiate GlideModule implementation for $clazz", e
            )
        }

        @JvmStatic
        fun setImageResourcesArray(view: Array<ImageView>, ids: IntArray){
            view.forEachIndexed {index, imageView -> if(index < ids.size)imageView.setImageResource(ids[index])}
        }

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (descriptors.PackageFragmentProvider, descriptors.LazyPackageFragmentProvider, names.FqName), which no registry here serves):
        @JvmStatic
        fun isEmptyPackage(
            provider: PackageFragmentProvider,
            fqName: FqName
        ): Boolean {
            return if (provider is LazyPackageFragmentProvider) provider.isEmpty(fqName) else getPackageFragments(
                provider,
                fqName
            ).isEmpty()
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (descriptors.PackageFragmentProvider, descriptors.PackageFragment), which no registry here serves):
        @JvmStatic
        fun getPackageFragments(
            provider: PackageFragmentProvider,
            fqName: FqName
        ): ArrayList<PackageFragment> {
            val list = ArrayList<PackageFragment>()
            collectPackageFragments(provider, fqName, list)
            return list
        }
        */

        /**
         * 获取 activity 窗口之上、直到下一个 activity 窗口之前的所有窗口根视图
         */
        /* set aside until the build holds what it needs (windows.WindowRoots (the window root views) and lifecycle.ToggleSignal, an activity tracker (its activityRef and activities), which neither the first commit nor a served library holds):
        @JvmStatic
        fun getViewsAboveActivity( activity: Activity): ArrayList<View> {
            val views = ArrayList<View>()
            val toggleSignal = toggleSignal ?: return views
            val decorView = activity.window.decorView
            // 获取所有activity的decorView
            val decorViews = ArrayList<View>()
            for (act in toggleSignal.activities) {
                decorViews.add(act.window.decorView)
            }

            val rootViews = WindowRoots.views()
            val index = rootViews.indexOf(decorView)
            if (index < 0) return views
            for (i in index + 1 until rootViews.size) {
                if (decorViews.contains(rootViews[i])) break
                views.add(rootViews[i])
            }
            return views
        }
        */

        /**
         * 获取 activity 顶上一层窗口，并过滤出悬浮窗
         */
        /* set aside until the build holds what it needs (windows.WindowRoots (the window root views and their layout params), which neither the first commit nor a served library holds):
        @JvmStatic
        fun  collectOverlayWindows(activity: Activity): HashMap<WindowManager.LayoutParams, View> {
            val viewMap = HashMap<WindowManager.LayoutParams, View>()
            activity.window ?: return viewMap

            val decorView = activity.window.decorView
            val decorViewToken = decorView.windowToken

            val rootViews = WindowRoots.views()
            val index = rootViews.indexOf(decorView)

            val layoutParams = WindowRoots.layoutParams()
            if (index < 0 || index >= layoutParams.size) return viewMap

            val activityToken = (layoutParams[index]).token

            for (i in layoutParams.indices) {
                val params = layoutParams[i]
                val paramsToken = params.token // 窗口所属的父窗口

                if (i == index) continue // 跳过activity自己的窗口

                // 1. 是activity的子窗口：Token匹配或Token为null
                val isActivityChild =
                    (paramsToken == decorViewToken || paramsToken == null || paramsToken == activityToken) && decorView.windowId != rootViews[i].windowId

                if (!isActivityChild) continue

                val flags = params.flags

                // 排除事件穿透窗口
                val hasFlagNotTouchModal = (flags and WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL) != 0
                val hasFlagNotFocusable = (flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0
                if (hasFlagNotTouchModal || hasFlagNotFocusable) continue

                // 2. 是悬浮窗，添加到viewMap
                viewMap[params] = rootViews[i]
            }
            return viewMap
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (descriptors.LazyPackageFragmentProvider, descriptors.PackageFragment), which no registry here serves):
        @JvmStatic
        fun collectPackageFragments(
            provider: PackageFragmentProvider,
            fqName: FqName,
            list: ArrayList<PackageFragment>
        ) {
            if (provider is LazyPackageFragmentProvider) {
                provider.collectPackageFragments(fqName, list)
            } else {
                list.addAll(provider.getPackageFragments(fqName))
            }
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (actions.ActionItem, expressions.EvalContext, views.Bindable), which no registry here serves):
        @JvmStatic
        fun bindActions(
            view: View,
            actions: List<ActionItem>?,
            context: EvalContext,
            errorHandler: (Boolean) -> Unit
        ) {
            if (view !is Bindable || actions == null) return

            for (i in actions) {
                val controller = i.expression.bind(context, errorHandler)
                view.bindAction(controller)
            }

        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (expressions.BoolExpression, focus.Focus, binding.ViewBinder), which no registry here serves):
        @JvmStatic
        fun bindFocusIf(
            view: View,
            condition: BoolExpression,
            focus: Focus,
            context: EvalContext
        ) {
            if (condition.evaluate(context)) {
                ViewBinder.bindFocus(view, focus)
                view.requestFocus()
            }
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (actions.ActionItem, expressions.EvalContext), which no registry here serves):
        @JvmStatic
        fun filterEnabled(actions: List<ActionItem>?, context: EvalContext): List<ActionItem> {
            if (actions != null) {
                val newList = mutableListOf<ActionItem>()
                for (item in actions) {
                    if (!(item.expression.evaluate(context))) continue
                    newList.add(item)
                }
                return newList
            } else {
                return emptyList()
            }
        }
        */

        @JvmStatic
        fun allEmpty(vararg args: List<*>?): Boolean {
            return args.all { null == it || it.isEmpty() }
        }

        @JvmStatic
        fun getSystemProperty(name: String): String {
            if (!TextUtils.isEmpty(name)) {
                var prop: String = ""
                var bufferedReader: BufferedReader? = null
                try {
                    val p = Runtime.getRuntime().exec("getprop $name")
                    bufferedReader = BufferedReader(InputStreamReader(p.inputStream), 1024)
                    prop = bufferedReader.readLine() ?: ""
                } catch (ex: IOException) {
                    ex.printStackTrace()
                } finally {
                    try {
                        bufferedReader?.close()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                //prop是空的，就是没有获取到。
                if (TextUtils.isEmpty(prop)) {
                    try {
                        val properties = Properties()
                        properties.load(FileInputStream(File(Environment.getRootDirectory(), "build.prop")))
                        prop = properties.getProperty(name, "")
                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
                // 低于 Android P 时通过反射读取 SystemProperties
                if (TextUtils.isEmpty(prop) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    try {
                        val c = Class.forName("android.os.SystemProperties")
                        val get = c.getMethod("get", String::class.java, String::class.java)
                        prop = get.invoke(c, name, "") as String
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    } catch (e: InvocationTargetException) {
                        e.printStackTrace()
                    } catch (e: NoSuchMethodException) {
                        e.printStackTrace()
                    } catch (e: IllegalAccessException) {
                        e.printStackTrace()
                    }
                }
                return prop
            }
            return ""
        }

        @JvmStatic
        fun hasSystemProperty(): Boolean {
            return !TextUtils.isEmpty(getSystemProperty(""))
        }

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (descriptors.PropertyDescriptor), which no registry here serves):
        @JvmStatic
        fun hasNoGetter(property: PropertyDescriptor): Boolean {
            return property.getter == null
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (descriptors.ClassDescriptor, builtins.SpecialSets, resolve.ClassIds), which no registry here serves):
        @JvmStatic
        fun isInSpecialSet(descriptor: ClassDescriptor): Boolean {
            val specialSet = SpecialSets.specialSet
            if (Annotations.hasSpecialAnnotation(descriptor)) {
                val set = SpecialSets.specialSet
                val classId = ClassIds.classIdOf(descriptor)
                return classId?.asSingleFqName() in set
            }
            return false
        }
        */

        @JvmStatic
        fun isMiuiOptimizationEnabled(): Boolean {
            try {
                val c = Class.forName("android.os.SystemProperties")
                val miuiUi = (c.getMethod("get", String::class.java, String::class.java)
                    .invoke(c, "", "") as Any?)
                    .toString()
                val result = (c.getMethod(
                    "getBoolean",
                    String::class.java,
                    Boolean::class.javaPrimitiveType
                )
                    .invoke(
                        c,
                        "persist.sys.miui_optimization",
                        !(("1" == miuiUi)) ) as Any?)
                    .toString()
                return result.toBoolean()
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            }
            return true
        }

        /**
         * 获取目录下的临时文件
         */
        @JvmStatic
        fun getTempFile(path:String, fileName: String): File {
            val dir = File(path)
            if (dir.isFile) {
                dir.delete()
            }
            if (dir.exists().not()) {
                dir.mkdirs()
            }
            return File(dir, "$fileName.temp")
        }

        @JvmStatic
        fun ensureFileInDir(dirPath: String, fileName: String): File {
            val dir = File(dirPath)
            if (dir.isFile) dir.delete()
            if (dir.exists().not()) dir.mkdirs()
            return File(dir, fileName)
        }

        @JvmStatic
        fun getStringByName(context: Context, name: String): String {
            val resId = context.resources.getIdentifier(name, StringDecoder.decode(byteArrayOf(), byteArrayOf()), context.packageName)
            return if (resId > 0) context.getString(resId) else name
        }

        @JvmStatic
        fun startsWithBytes(list: ByteArray, other: ByteArray): Boolean {
            if (list.size < other.size) return false
            for (i in other.indices) {
                if (list[i] != other[i]) return false
            }
            return true
        }

        @JvmStatic
        fun applyTypefaceBold(context: Context, vararg tvs: TextView) {
            var fontPath = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            var tf: Typeface = if (fontPath.isEmpty()) Typeface.DEFAULT else Typeface.createFromAsset(context.assets, fontPath)

            for (tv in tvs) {
                tv.setTypeface(tf)
            }
        }

        @JvmStatic
        fun applyTypefaceMain(context: Context, vararg tvs: TextView) {
            var fontPath = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            var tf: Typeface = if (fontPath.isEmpty()) Typeface.DEFAULT else Typeface.createFromAsset(context.assets, fontPath)
            for (tv in tvs) {
                tv.setTypeface(tf)
            }
        }

        @JvmStatic
        fun applyLargeText(context: Context, vararg tvs: TextView) {
            for (tv in tvs) {
                tv.textSize = 18f
            }
            applyTypefaceMain(context, *tvs)
        }

        @JvmStatic
        fun applySmallText(context: Context, vararg tvs: TextView) {
            for (tv in tvs) {
                tv.textSize = 15f
            }
            applyTypefaceAlt(context, *tvs)
        }

        @JvmStatic
        fun applyTypefaceAlt(context: Context, vararg tvs: TextView) {
            var fontPath = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            var tf: Typeface = if (fontPath.isEmpty()) Typeface.DEFAULT else Typeface.createFromAsset(context.assets, fontPath)
            for (tv in tvs) {
                tv.setTypeface(tf)
            }
        }

        @JvmStatic
        fun applyTypefaceDefault(context: Context, vararg tvs: TextView) {
            var fontPath = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            var tf: Typeface = if (fontPath.isEmpty()) Typeface.DEFAULT else Typeface.createFromAsset(context.assets, fontPath)

            for (tv in tvs) {
                tv.setTypeface(tf)
            }
        }

        @JvmStatic
        fun readAllBytes(inputStream: InputStream): ByteArray {
            val byteArrayOutputStream  = ByteArrayOutputStream(Math.max(DEFAULT_BUFFER_SIZE, inputStream.available()))
            copyStream(inputStream, byteArrayOutputStream, DEFAULT_BUFFER_SIZE)
            return byteArrayOutputStream.toByteArray()
        }

        @JvmStatic
        fun isHarmonyOs(): Boolean {
            try {
                val c = Class.forName("")
                val get = c.getMethod("getOsBrand")
                val hms = get.invoke(c).toString()
                return "Harmony".equals(hms, ignoreCase = true)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            return false
        }

        @JvmStatic
        fun requireNonNull(obj: Any?, message: String) {
            if (obj == null) {
                throw IllegalArgumentException(message)
            }
        }

        /* set aside until the build holds what it needs (an internal of kotlinx-serialization under names that the minifier gave it (json.JsonBuilder, json.SerialJson, modules.SerialModuleImpl), which no registry here serves):
        @JvmStatic
        fun buildJsonConfig(builderAction: (JsonBuilder) -> Unit): SerialJson {
            val configuration = ParseConfig.DEFAULT
            val builder = JsonBuilder()
            val conf = configuration.configuration
            builder.encodeDefaults = conf.encodeDefaults
            builder.ignoreUnknownKeys = conf.ignoreUnknownKeys
            builder.isLenient = conf.isLenient
            builder.allowStructuredMapKeys = conf.allowStructuredMapKeys
            builder.explicitNulls = conf.explicitNulls
            builder.prettyPrint = conf.prettyPrint
            val prettyPrint = conf.prettyPrint
            builder.prettyPrintIndent = conf.prettyPrintIndent
            val prettyPrintIndent = conf.prettyPrintIndent
            builder.coerceInputValues = conf.coerceInputValues
            builder.classDiscriminator = conf.classDiscriminator
            val classDiscriminator = conf.classDiscriminator
            builder.classDiscriminatorMode = conf.classDiscriminatorMode
            val classDiscriminatorMode = conf.classDiscriminatorMode
            builder.allowSpecialFloatingPointValues = conf.allowSpecialFloatingPointValues
            builder.useAlternativeNames = conf.useAlternativeNames
            builder.decodeEnumsCaseInsensitive = conf.decodeEnumsCaseInsensitive
            builder.namingStrategy = conf.namingStrategy
            builder.allowTrailingComma = conf.allowTrailingComma
            builder.useArrayPolymorphism = conf.useArrayPolymorphism
            val useArrayPolymorphism = conf.useArrayPolymorphism
            builder.serializersModule = configuration.serializersModule
            builderAction(builder)

            // The checks below use the values captured before builderAction ran.
            if (useArrayPolymorphism) {
                require(classDiscriminator == "type") { "Class discriminator should not be specified when array polymorphism is specified" }
                require(classDiscriminatorMode == ClassDiscriminatorMode.POLYMORPHIC) {
                    "useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state."
                }
            }
            if (prettyPrint) {
                for (c in prettyPrintIndent) {
                    if (c != ' ' && c != '\t' && c != '\r' && c != '\n') {
                        throw IllegalArgumentException(
                            "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $prettyPrintIndent"
                        )
                    }
                }
            } else {
                require(prettyPrintIndent == "    ") { "Indent should not be specified when default printing mode is used" }
            }


            val conf1 = builder.encodeDefaults

            val conf2 = builder.allowStructuredMapKeys

            val conf3 = builder.explicitNulls

            val conf4 = builder.ignoreUnknownKeys

            val conf5 = builder.namingStrategy

            val conf6 = builder.classDiscriminatorMode

            val conf7 = builder.isLenient

            val conf8 = builder.prettyPrint

            val conf9 = builder.prettyPrintIndent

            val conf10 = builder.coerceInputValues

            val conf11 = builder.useArrayPolymorphism

            val conf12 = builder.classDiscriminator

            val conf13 = builder.allowTrailingComma

            val conf14= builder.allowSpecialFloatingPointValues

            val conf15 = builder.useAlternativeNames

            val conf16= builder.decodeEnumsCaseInsensitive

            val json = SerialJson(
                JsonConfiguration(
                    conf1, conf7, conf2,
                    conf3, conf8, conf4,
                    conf9, conf10, conf11,
                    conf12, conf13, conf14,
                    conf15, conf16, conf5,  conf6
                ), builder.serializersModule as SerialModuleImpl
            )
            if (builder.serializersModule != EmptySerialModule) {
                builder.serializersModule.addCallback(OnSuccessCallback(conf11, conf12)) }

            return json
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (resources.ViewIds.div_penetrating_longtap_tag), which no registry here serves):
        @JvmStatic
        fun hasPenetratingLongTapAncestor(v: View): Boolean {
            var parent = v.getParent() as? android.view.ViewGroup
            while (parent != null) {
                val tag = parent.getTag(ViewIds.div_penetrating_longtap_tag) as? Boolean
                if (tag == true) return true
                parent = parent.getParent() as? android.view.ViewGroup
            }
            return false
        }
        */

        @JvmStatic
        @Throws(IOException::class)
        fun copyStream(inputStream: InputStream, outputStream: OutputStream, bufSize: Int): Long {
            val buf = ByteArray(bufSize)
            var count: Int = inputStream.read(buf)
            var total: Long = 0
            while (0 <= count) {
                outputStream.write(buf, 0, count)
                total += count.toLong()
                count = inputStream.read(buf)
            }
            return total
        }

        @JvmStatic
        fun getTypeName(value: Any): String =
            when (value) {
                JSONObject.NULL -> "Null"
                is Number -> "Number"
                is JSONObject -> "Dict"
                is JSONArray -> "Array"
                else -> value.javaClass.simpleName
            }

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (evaluation.EvaluationErrors, through throwArgumentError), which no registry here serves):
        @JvmStatic
        fun checkIndexBounds(name: String, args: List<Any?>, hasThisArgument: Boolean) {
            val thisArray = args[0] as JSONArray
            val arrayLen = thisArray.length()

            val idx = args[1] as Long
            if (idx >= arrayLen) {
                val message: String =
                    "Requested index ($idx) out of bounds array size ($arrayLen)."
                throwArgumentError(name, args, hasThisArgument, message)
            }
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (evaluation.EvaluationErrors, through checkIndexBounds), which no registry here serves):
        @JvmStatic
        fun getArrayElement(name: String, args: List<Any?>, hasThisArgument: Boolean): Any {
            checkIndexBounds(name, args, hasThisArgument)
            val array = args[0] as JSONArray
            val index = args[1] as Long
            return array.get(index.toInt())
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (evaluation.EvaluationErrors, through checkIndexBounds), which no registry here serves):
        @JvmStatic
        fun getArrayElementOrNull(name: String, args: List<Any?>): Any? =
            runCatching {
                checkIndexBounds(name, args, false)
                val array = args[0] as JSONArray
                val index = args[1] as Long
                array.get(index.toInt())
            }.getOrNull()
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (evaluation.EvaluationErrors, through throwFunctionError), which no registry here serves):
        @JvmStatic
        fun throwArgumentError(name: String, args: List<Any?>, hasThisArgument: Boolean, message: String): Nothing {
            throwFunctionError("array", name, args, message, hasThisArgument)
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (types.ValueType), which no registry here serves):
        @JvmStatic
        fun throwIncorrectType(
            name: String,
            args: List<Any?>,
            type: ValueType,
            value: Any,
            hasThisArgument: Boolean
        ): Nothing {
            val valueType = getTypeName(value)
            val message = "Incorrect value type: expected ${type.typeName}, got $valueType."
            throwArgumentError(name, args, hasThisArgument, message)
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (evaluation.EvaluationErrors, through throwArgumentError), which no registry here serves):
        @JvmStatic
        fun throwArgumentErrorWithMessage(name: String, message: String, args: List<Any?>): Nothing {
            return throwArgumentError(name, args, false, message)
        }
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (values.ParsedUrl), which no registry here serves):
        @JvmStatic
        fun parseUrlString(value: String?): String? =
            value?.let { url ->
                    runCatching {
                        URL(url) // Trying to create URL.
                    }.recoverCatching { e ->
                        throw IllegalArgumentException("Invalid url $value")
                    }.mapCatching {
                        ParsedUrl(url)
                    }.getOrNull()
                }?.url
        */

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (parsing.IntParser, values.ParsedInt), which no registry here serves):
        @JvmStatic
        fun parseSafeInt(value: String?) =
            if (value != null) {
                runCatching {
                    val intValue = IntParser.parseInt(value)
                    ParsedInt(intValue)
                }.getOrNull()
            } else {
                null
            }
        */

        @JvmStatic
        fun setViewHeights(height: Int, vararg views: View) {
            for (view in views) {
                val lp = view.layoutParams
                lp.height = height
                view.layoutParams = lp
            }
        }

        @JvmStatic
        fun setImageSizes(wDp: Int, hDp: Int, vararg imageViews: ImageView?) {
            val w: Int = ThreadDispatcher.systemDpToPx(wDp)
            val h: Int = ThreadDispatcher.systemDpToPx(hDp)
            for (iv in imageViews) {
                if (iv == null) continue
                val lp = iv.layoutParams
                lp.width = w
                lp.height = h
                iv.layoutParams = lp
            }
        }

        /* set aside until the build holds what it needs (an internal of DivKit under names that the minifier gave it (formatting.Formatters, evaluation.EvaluationErrors), which no registry here serves):
        @JvmStatic
        fun throwFunctionError(
            thisTypeName: String,
            name: String,
            args: List<Any?>,
            message: String,
            hasThisArgument: Boolean
        ): Nothing {
            val expectedThis =
                if (hasThisArgument) "" else "<$thisTypeName>, "

            val argsTypeList = args.subList(fromIndex = 1, toIndex = args.size)
            val argsTypeStr = argsTypeList.joinToString(
                prefix = "$name($expectedThis",
                postfix = ")",
                transform = Formatters.itemFormatter)

            EvaluationErrors.throwFunctionFailure(argsTypeStr, message, null)
        }
        */

        /* set aside until the build holds what it needs (an internal of ExoPlayer under names that the minifier gave it (media.ParsableByteArray, extractor.TrackOutput, media.ParserErrors), which no registry here serves):
        @JvmStatic
        fun parseMetadataBlocks(index: Long, bytes: ParsableByteArray, outputs: Array<TrackOutput>) {
            while (bytes.bytesLeft() > 1) { // Each block header uses at least two bytes.
                // Parse the payload type.
                var atom1Length = 0
                var summand: Int
                do {
                    if (bytes.bytesLeft() == 0) {
                        atom1Length = -1
                        break
                    }
                    summand = bytes.readUnsignedByte()
                    atom1Length += summand
                } while (summand == 0xFF)
                // Parse the payload size.
                var atomType = 0
                do {
                    if (bytes.bytesLeft() == 0) {
                        atomType = -1
                        break
                    }
                    summand = bytes.readUnsignedByte()
                    atomType += summand
                } while (summand == 0xFF)
                // Skip to the end of the payload.
                val atomPosition = bytes.position
                val atomEndPosition = atomPosition + atomType
                if (atomType == -1 || atomEndPosition > bytes.limit) {
                    ParserErrors.logMalformedBlock()
                    bytes.setPosition(bytes.limit)
                    continue
                }
                if (atom1Length == 4 && atomType >= 8) {
                    val country = bytes.readUnsignedByte()
                    val providerCode: Int = bytes.readNextUnsignedByte()
                    var userIdentifier = 0
                    if (providerCode == 0x31) {
                        userIdentifier = bytes.readLittleEndianInt()
                    }
                    var code = bytes.readUnsignedByte()
                    if (providerCode == 0x2F)
                    {
                        bytes.skipBytes(1)
                    }
                    var correctEsQualifier = country == 0xB5
                    correctEsQualifier = correctEsQualifier and (providerCode == 0x31 || providerCode == 0x2F)
                    if (providerCode == 0x31) {
                        correctEsQualifier = correctEsQualifier and (userIdentifier == 0x47413934)
                    }
                    correctEsQualifier = correctEsQualifier and (code == 0x03)
                    if (correctEsQualifier) {
                        parseBlock(index, bytes, outputs)
                    }
                }
                bytes.setPosition(atomEndPosition)
            }
        }
        */

        /* set aside until the build holds what it needs (an internal of ExoPlayer under names that the minifier gave it (media.ParsableByteArray, extractor.TrackOutput), which no registry here serves):
        @JvmStatic
        fun parseBlock(index: Long, bytes: ParsableByteArray, outputs: Array<TrackOutput>) {
            val count = bytes.readUnsignedByte()
            if ((count and 0x40) == 0) {
                return
            }
            bytes.skipBytes(1)
            val totalCount = (count and 0x1F) * 3
            val position = bytes.position

            // Write the data to each track.
            for (output in outputs) {
                bytes.setPosition(position)
                output.consume(totalCount, bytes)
                if (index != -9223372036854775807L) {
                    output.sampleMetadata(index, 1, totalCount, 0, null)
                }
            }
        }
        */

        @JvmStatic
        fun applyRippleBackground(v: View, rippleColor: ColorStateList?, bgColor: Drawable?, radiusDp: Int) {
            val shape = GradientDrawable().apply {
                setColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()).let { if (it.isEmpty()) Color.WHITE else Color.parseColor(it) })
                cornerRadius = radiusDp.toFloat()
            }

            v.background = RippleDrawable(rippleColor!!, bgColor, shape)


        }

        @JvmStatic
        fun findViewsByTag(tag: Any?, view: View, list: ArrayList<View>) {
            if (tag == view.tag) {
                list.add(view)
            }
            if (view is ViewGroup) {
                val count = view.childCount
                for (i in 0 until count) {
                    val child = view.getChildAt(i)
                    findViewsByTag(tag, child, list)
                }
            }
        }

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (storage.StorageManager, descriptors.ModuleDescriptor, packages.BuiltinPackage, versions.BuiltinsVersion), which no registry here serves):
        @JvmStatic
        fun loadBuiltinPackage(fqName: FqName, storageManager: StorageManager, module: ModuleDescriptor, inputStream: InputStream): BuiltinPackage {
            var message: ChannelItem? = null
            val ourVersion: VersionBase = BuiltinsVersion.OUR_VERSION
            val version = inputStream.use { stream ->
                val readVersion = ViewBinder.readBuiltinsVersion(stream)
                val compatible = if (readVersion.major == 0) {
                    ourVersion.major == 0 && readVersion.minor == ourVersion.minor
                } else {
                    readVersion.major == ourVersion.major && readVersion.minor <= ourVersion.minor
                }
                if (compatible) {
                    val registry = ExtensionRegistry()
                    Extensions.registerAllExtensions(registry)
                    message = ChannelItem.parseFrom(stream, registry)
                }
                readVersion
            }
            if (message == null) {
                throw UnsupportedOperationException("Kotlin built-in definition format version is not supported: expected $ourVersion, actual $version. Please update Kotlin")
            }
            return BuiltinPackage(fqName, storageManager, module, message!!, version)
        }
        */

        /* set aside until the build holds what it needs (an internal of kotlin-reflect under names that the minifier gave it (descriptors.CallableMemberDescriptor, naming.SpecialNames, builtins.BuiltinMembers), which no registry here serves):
        @JvmStatic
        fun isSpecialBuiltinMember(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
            val name = callableMemberDescriptor.name
            // Fast check of a name
            if (name !in SpecialNames.names) {
                return false
            }

            if (ClassIds.callableOwner(callableMemberDescriptor) in SpecialNames.classes && callableMemberDescriptor.valueParameters().isEmpty()) {
                return true
            }

            if (!BuiltinMembers.hasBuiltinOrigin(callableMemberDescriptor)) {
                return false
            }

            return callableMemberDescriptor.overriddenDescriptors().any { isSpecialBuiltinMember(it) }
        }
        */
    }
}
