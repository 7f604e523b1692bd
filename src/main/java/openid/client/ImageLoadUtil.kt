/*
 * Collects unrelated helpers in one singleton: route navigation, coroutine start and context
 * switching, color math, collection-to-array copying, Glide image loading, permission checks and
 * argument checks. The object also serves Gson as an ObjectConstructor that builds a new
 * ConcurrentHashMap on each call, and serves OkHttp as a CookieJar that neither stores nor sends
 * cookies. Its shared state is appContext, which init sets once and getAppContext reads, so init
 * must run before any call to getAppContext. isColorLight keeps a per-thread scratch array in
 * TEMP_ARRAY, and toObjectArray returns the shared EMPTY_ARRAY for empty input.
 */
package openid.client

import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.View
import android.widget.ImageView
import androidx.annotation.AttrRes
import androidx.core.app.AppOpsManagerCompat
import androidx.core.graphics.ColorUtils
import androidx.core.util.ObjectsCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chenenyu.router.RouteRequest
import com.google.android.material.internal.ViewUtils
import com.google.android.material.resources.MaterialAttributes
import com.google.android.material.shape.CornerTreatment
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.gson.JsonElement
import com.google.gson.internal.ObjectConstructor
import com.google.gson.internal.bind.TypeAdapters
import com.google.gson.stream.JsonWriter
import dispatch.SentinelToken
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import router.chain.Interceptor
import router.chain.InterceptorList
import router.chain.Resolution
import router.chain.RouteChain
import router.chain.RouteEngine
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Collections
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.ClassBasedDeclarationContainer
import kotlin.math.pow
import kotlin.reflect.KClass

object ImageLoadUtil : ObjectConstructor<Any>, CookieJar {

    var instance: ImageLoadUtil? = null

    var cachedList: ArrayList<Any?>? = null

    // 使用volatile关键字保其可见性
    @JvmField
    @Volatile
    var appContext: Context? = null

    /**
     * Becomes true when init first stores a context and is never set back to false.
     */
    @Volatile
    var isInitialized = false

    fun resolveViewThemeColor(view: View, color: Int): Int {
        // resolveOrThrow throws when the attribute cannot be resolved from the view's theme. The
        // view's class name goes into the error text. The returned int is the resolved value's
        // data.
        return MaterialAttributes.resolveOrThrow(view.context, color, view.javaClass.canonicalName)
    }

    fun getDateExtra(obj: Intent, key: String): Date? {
        // Returns null when the key is absent or its string value is null; otherwise the string is
        // handed to parseDate.
        return if (obj.hasExtra(key)) obj.getStringExtra(key)?.let { KotlinIntrinsics.parseDate(it) } else null
    }


    fun toJavaClass(kClass: KClass<*>): Class<*> {
        // Works only for KClass instances that implement ClassBasedDeclarationContainer; any other
        // KClass fails the cast with a ClassCastException.
        return (kClass as ClassBasedDeclarationContainer).jClass
    }


    fun toWrapperClass(kClass: KClass<*>): Class<*> {
        val TYPE = (kClass as ClassBasedDeclarationContainer).jClass
        // Non-primitive classes are returned as they are. Primitives map to their boxed types, so
        // int::class becomes java.lang.Integer and void becomes java.lang.Void.
        if (!TYPE.isPrimitive) return TYPE
        return when (TYPE.name) {
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.java
            else -> TYPE
        }
    }

    fun createDateTimeFormat(dateStyle: Int, timeStyle: Int): DateFormat {
        // Builds the pattern as the date part, one space, then the time part. For example, FULL
        // date with SHORT time gives "EEEE, MMMM d, yyyy h:mm a". Both styles must be FULL, LONG,
        // MEDIUM or SHORT, otherwise IllegalArgumentException is thrown.
        val s: String = when (dateStyle) {
            DateFormat.FULL -> "EEEE, MMMM d, yyyy"
            DateFormat.LONG -> "MMMM d, yyyy"
            DateFormat.MEDIUM -> "MMM d, yyyy"
            DateFormat.SHORT -> "M/d/yy"
            else -> throw IllegalArgumentException("Unknown DateFormat style: $dateStyle")
        }.let {
            StringBuilder().append(it).append(" ")
        }.let {
            val s = when (timeStyle) {
                // FULL and LONG time styles share one pattern, which includes the zone name.
                DateFormat.FULL, DateFormat.LONG -> "h:mm:ss a z"
                DateFormat.MEDIUM -> "h:mm:ss a"
                DateFormat.SHORT -> "h:mm a"
                else -> throw IllegalArgumentException("Unknown DateFormat style: $timeStyle")
            }
            it.append(s).toString()
        }
        // The locale is fixed to US, so month and day names and the AM/PM marker do not follow the
        // device locale.
        return SimpleDateFormat(s, Locale.US)
    }

    /**
     * navigator-router
     *
     * @param context   上下文
     * @param url       请求uri
     * @param listParam 路由携带参数 或者在url添加参数 xxx://xxx?a=xx
     */
    fun navigate(context: Context, url: String, listParam: ((LinkedHashMap<String, Any?>) -> Unit)?) {
        var str = ""
        var url = url
        if (!url.contains("?")) {
            val listParam2 = linkedMapOf<String, Any?>()
            listParam?.invoke(listParam2)
            for (key in listParam2.keys) {
                val param = "${key}=${listParam2[key]}"
                if (str.isEmpty()) str += "?" + param else {
                    str += "&" + param
                }
            }
            url += str
        }
        val interceptorList = InterceptorList.items
        val uri = Uri.parse(url)
        // Each thread has its own engine instance, and the request set on it is reused by the
        // whole chain below.
        val engine: RouteEngine = RouteEngine.threadInstance.get() as RouteEngine

        engine.request = RouteRequest(uri)
        // The full uri, query included, is kept in the request bundle under "raw_uri".
        engine.request.e = Bundle().apply {
            putString("raw_uri", uri.toString())
        }

        val interceptors: MutableList<Interceptor> = LinkedList()
        // The chain runs the interceptors in the order they are added: uriParser, pathMatcher,
        // paramResolver, navigator, then fallbackHandler.
        Collections.addAll(
            interceptors, engine.uriParser, engine.pathMatcher, engine.paramResolver,
            engine.navigator, engine.fallbackHandler
        )

        //Chain 负责拦截处理
        val resolution: Resolution = RouteChain(context, engine.request, interceptors).proceed()
        val state = resolution.state
        engine.request.o?.c()
        // Nothing is started when the chain resolves to no Intent.
        val intent = resolution.data as Intent?
        if (intent != null) {
            val request: RouteRequest = engine.request
            val options = request.s
            // startActivityForResult and the transition override are available only from an
            // Activity. The override is applied only when both q and r are non-negative.
            if (context is Activity) {
                (context).startActivityForResult(intent, request.p, options)
                val current: RouteRequest = engine.request
                if (current.q >= 0 && current.r >= 0) {
                    context.overridePendingTransition(current.q, current.r)
                }
            } else {
                // Starting an activity from a context that is not an Activity requires
                // FLAG_ACTIVITY_NEW_TASK.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(intent, options)
            }
        }
    }

    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        try {
            // A handler in the context takes the exception and stops the method. Without a
            // handler, control falls through to the thread's uncaught-exception handler below.
            val handler = context[CoroutineExceptionHandler]
            if (handler != null) {
                handler.handleException(context, exception)
                return
            }
        } catch (throwable: Throwable) {
            var error = exception
            // When the handler itself throws a different throwable, the original exception is kept
            // as a suppressed exception inside a RuntimeException that wraps the handler's
            // failure.
            if (exception !== throwable) {
                error = RuntimeException("Exception while trying to handle coroutine exception", throwable)
                error.addSuppressed(exception)
            }
            Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, error) }
            return
        }
        Thread.currentThread().let { it.uncaughtExceptionHandler.uncaughtException(it, exception) }
    }

    /**
     * 判断颜色的亮度
     * Returns whether a color is light based on the luminance.
     *
     * @param color The color to test the lightness of.
     *
     * return True if the color is light, false if dark.
     */
    fun isColorLight(color: Int): Boolean {
        // Fully transparent black (0) is treated as dark without any computation.
        if (color == Color.TRANSPARENT) {
            return false
        }

        // Reuses one three-element array per thread, so the XYZ result is not allocated again on
        // each call after the first on a thread.
        val xyz = TEMP_ARRAY.get() as DoubleArray? ?: DoubleArray(3).also {
            TEMP_ARRAY.set(it)
        }

        // Convert the RGB to XYZ
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)
        require(xyz.size == 3) { "outXyz must have a length of 3." }

        // Each 0..255 channel is linearized with the sRGB transfer curve: values below 0.04045 are
        // divided by 12.92, larger ones use ((v + 0.055) / 1.055)^2.4.
        var sr = r / 255.0
        sr = if (sr < 0.04045) sr / 12.92 else ((sr + 0.055) / 1.055).pow(2.4)
        var sg = g / 255.0
        sg = if (sg < 0.04045) sg / 12.92 else ((sg + 0.055) / 1.055).pow(2.4)
        var sb = b / 255.0
        sb = if (sb < 0.04045) sb / 12.92 else ((sb + 0.055) / 1.055).pow(2.4)
        xyz[0] = 100 * (sr * 0.4124 + sg * 0.3576 + sb * 0.1805)
        xyz[1] = 100 * (sr * 0.2126 + sg * 0.7152 + sb * 0.0722)
        xyz[2] = 100 * (sr * 0.0193 + sg * 0.1192 + sb * 0.9505)

        // Only the Y (luminance) component decides the result. White gives Y = 100, so 1.0 > 0.5
        // returns true. Mid gray 128 gives about 0.216 and returns false. The alpha channel is
        // ignored except for the transparent check.
        return xyz[1] / 100 > 0.5
    }

    fun startCoroutineWithContext(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: Function2<Any?, Continuation<Any?>, Any?>,
        flags: Int
    ): Job {
        var coroutineContext = context
        // Flag bit 1 replaces the given context with EmptyCoroutineContext. Flag bit 2 must be
        // set, otherwise a NullPointerException is thrown before launch. With bit 2 set, the
        // coroutine starts with CoroutineStart.DEFAULT.
        if (flags and 1 != 0) {
            coroutineContext = EmptyCoroutineContext
        }
        // start mode is stored as ordinal + 1, 0 meaning no mode
        val mode = if (flags and 2 != 0) 1 else 0
        if (mode == 0) throw NullPointerException()
        @Suppress("UNCHECKED_CAST")
        return scope.launch(coroutineContext, if (mode == 2) CoroutineStart.LAZY else CoroutineStart.DEFAULT, block as suspend CoroutineScope.() -> Unit)
    }

    fun blendColorAlpha(backgroundColor: Int, overlayColor: Int, overlayAlpha: Float): Int {
        // The overlay's own alpha is scaled by overlayAlpha before compositing over the
        // background. For example, alpha 255 with 0.5 gives Math.round(127.5) = 128.
        return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor)
    }

    /**
     * Only the exact string "1" counts as true; "true", "0" and any other text return false.
     */
    fun isTrueString(value: String) = "1" == value

    fun booleanToString(b: Boolean): String {
        return if (b) "1" else "0"
    }

    /**
     * Accumulates values. A null previous value yields t alone. A previous ArrayList gets t added
     * in place and is returned. Any other previous value is wrapped with t in a new list of two. A
     * first value that is already an ArrayList is therefore treated as the accumulated list.
     */
    fun appendToList(previousValue: Any?, t: Any?): Any? {
        val result = previousValue?.run {
            when {
                this is ArrayList<*> -> apply {
                    (this as ArrayList<Any?>).add(t)
                }

                else -> {
                    ArrayList<Any?>(4).apply {
                        add(previousValue)
                        add(t)
                    }
                }
            }
        } ?: t
        return result
    }

    /** Sets the elevation of this view. */
    fun setViewElevation(view: View, elevation: Float) {
        val background = view.background
        // Views whose background is not a MaterialShapeDrawable are left unchanged.
        if (background is MaterialShapeDrawable) {
            background.elevation = elevation
        }
    }

    /** Updates the elevation of this view. */
    fun updateViewElevation(view: View) {
        val background = view.background
        if (background is MaterialShapeDrawable) {
            updateElevationOverlay(view, background)
        }
    }

    fun updateElevationOverlay(view: View, drawable: MaterialShapeDrawable) {
        // The parent elevation is read and written only when the elevation overlay is enabled, and
        // it is assigned only when it differs from the stored value.
        if (drawable.isElevationOverlayEnabled) {
            val elevation: Float = ViewUtils.getParentAbsoluteElevation(view)
            if (drawable.parentAbsoluteElevation != elevation) {
                drawable.parentAbsoluteElevation = elevation
            }
        }
    }

    fun throwOnFailure(result: Any?) {
        // A failed Result rethrows its exception. A successful Result, or any value that is not a
        // Result, returns normally.
        if (result is Result<*>) result.getOrThrow()
    }

    fun toObjectArray(collection: Collection<*>): Array<Any?> {
        val size = collection.size
        // A collection that reports size 0 returns the shared EMPTY_ARRAY without being iterated.
        if (size != 0) {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // The array is sized from the reported size but follows what the iterator actually
                // yields. Extra elements make it grow, and fewer elements cause a trimmed copy to
                // be returned.
                var result = arrayOfNulls<Any?>(size)
                var index = 0
                while (true) {
                    val next = index + 1
                    result[index] = iterator.next()
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // grow by half, capped near the maximum array size
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // Fewer elements than the reported size: only the filled prefix is
                        // returned.
                        return result.copyOf(next)
                    }
                    index = next
                }
            }
        }
        return EMPTY_ARRAY
    }

    fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
        val size = collection.size
        if (size == 0) {
            // With an empty collection the caller's array is returned, with a null written at
            // index 0 when it has room.
            if (array.isNotEmpty()) {
                array[0] = null
            }
        } else {
            val iterator = collection.iterator()
            if (iterator.hasNext()) {
                // The caller's array is filled in place when it is large enough. Otherwise a new
                // array of the same component type is created with the collection's size.
                var result: Array<Any?> = if (size <= array.size) {
                    array
                } else {
                    java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
                }
                var index = 0
                while (true) {
                    val next = index + 1
                    result[index] = iterator.next()
                    if (next >= result.size) {
                        if (!iterator.hasNext()) {
                            return result
                        }
                        // grow by half, capped near the maximum array size
                        var newSize = (next * 3 + 1) ushr 1
                        if (newSize <= next) {
                            if (next >= 2147483645) {
                                throw OutOfMemoryError()
                            }
                            newSize = 2147483645
                        }
                        result = result.copyOf(newSize)
                    } else if (!iterator.hasNext()) {
                        // When the caller's array is used and has spare room, a null is written
                        // right after the last element, and the same array is returned.
                        if (result === array) {
                            array[next] = null
                            return array
                        }
                        return result.copyOf(next)
                    }
                    index = next
                }
            }
            // The collection reported a size but its iterator yielded nothing, so this is handled
            // as the empty case.
            if (array.isNotEmpty()) {
                array[0] = null
            }
        }
        return array
    }

    /**
     * 默认占位图
     * @param imageView  ImageView控件
     * placeHolder    占位图
     * bitmapRadius   圆角大小
     */
    fun loadImage(
        imageView: ImageView,
        context: Context,
        imgUrl: String?,
        placeHolder: Int? = null,
        bitmapRadius: Int = KotlinIntrinsics.dpToPx(20)
    ) {
        // A null url is loaded as the empty string. The image is requested at half size,
        // center-cropped, then rounded with bitmapRadius pixels. When placeHolder is given, it is
        // shown both while loading and on error. Both source and transformed results are cached on
        // disk.
        Glide.with(context)
            .asDrawable()
            .load(imgUrl ?: "")
            .sizeMultiplier(0.5f)
            .transform(CenterCrop(), RoundedCorners(bitmapRadius))
            .let {
                if (placeHolder != null) it.placeholder(placeHolder).error(placeHolder) else it
            }.diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView)
    }


    fun executeWithContext(
        newContext: CoroutineContext,
        block: Function2<Any?, Continuation<Any?>, Any?>,
        completion: Continuation<Any?>
    ): Any? {
        val oldContext = completion.context
        val combined = oldContext + newContext
        // ensureActive throws CancellationException when the combined context's Job is already
        // cancelled, so the block does not start.
        combined[Job]?.ensureActive() // check Job validity
        return when {
            // Adding a context that changes nothing, for example EmptyCoroutineContext, leaves the
            // same context instance. The block then runs in a coroutineScope with no context
            // switch.
            combined === oldContext -> {
                @Suppress("UNCHECKED_CAST")
                (suspend { coroutineScope(block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(completion)
            }

            // The interceptor is unchanged, so the block runs in place without dispatch. The
            // thread context values are swapped in and always restored in finally, even when the
            // block throws.
            combined[ContinuationInterceptor] == oldContext[ContinuationInterceptor] -> {
                @Suppress("UNCHECKED_CAST")
                (suspend { withContext(combined, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(completion)
            }

            else -> {
                @Suppress("UNCHECKED_CAST")
                (suspend { withContext(combined, block as suspend CoroutineScope.() -> Any?) }).startCoroutineUninterceptedOrReturn(completion)
            }
        }
    }

    fun invokeWithContextValue(
        context: CoroutineContext,
        t: Any?,
        value: Any?,
        block: Function2<Any?, Continuation<Any?>, Any?>,
        completion: Continuation<Any?>
    ): Any? {
        // Gathers every ThreadContextElement in the context, in fold order.
        val elements = context.fold(ArrayList<ThreadContextElement<Any?>>()) { acc, element ->
            @Suppress("UNCHECKED_CAST")
            if (element is ThreadContextElement<*>) acc.add(element as ThreadContextElement<Any?>)
            acc
        }
        // Each element installs its thread-local value, and the previous values are kept so they
        // can be put back.
        val prev = elements.map { it.updateThreadContext(context) }
        try {
            val coroutine = Continuation<Any?>(context) { completion.resumeWith(it) }
            // The block receives t as its receiver and a continuation that forwards its result to
            // completion. The thread context is restored when block.invoke returns or suspends,
            // not when the coroutine later resumes.
            return block.invoke(t, coroutine)
        } finally {
            // Restores in reverse order, so nested elements are unwound last-in, first-out.
            for (i in elements.indices.reversed()) elements[i].restoreThreadContext(context, prev[i])
        }
    }

    fun writeJson(element: JsonElement, out: JsonWriter) {
        // Delegates to Gson's built-in JsonElement adapter, so the element's JSON is written to
        // out.
        TypeAdapters.JSON_ELEMENT.write(out, element)
    }

    /**
     * 外部调用-获取Application
     */
    @Synchronized
    fun getAppContext(): Context {
        // Throws until init has stored a context. Synchronization uses the same object lock as
        // init.
        return appContext ?: throw NullPointerException("u should init first.")
    }


    /**
     * 需要在`Application`中初始化
     *
     * @param context
     */
    @Synchronized
    fun init(context: Context?) {
        // Only the first successful call stores a context; later calls are ignored while
        // appContext holds one. The application context is stored, so an Activity passed here is
        // not the one kept.
        if (appContext == null || appContext!!.applicationContext == null) {
            if (context == null || context.applicationContext == null) throw NullPointerException("context cannot be null.")
            appContext = context.applicationContext
            isInitialized = true
        }
    }

    /**
     * Appends the identity of the given object to the given
     * StringBuilder. The identity is the class name and identity
     * hash code - "ClassName{HashCode}".
     */
    fun appendObjectIdentity(obj: Any?, buffer: StringBuilder) {
        if (obj == null) buffer.append("null") else {
            var name = obj.javaClass.simpleName
            // Anonymous classes have an empty simple name. For those, the text after the last dot
            // of the full name is used, for example Outer$1.
            if (name.length <= 0) {
                name = obj.javaClass.name
                val end = name.lastIndexOf('.')
                if (end > 0) {
                    name = name.substring(end + 1)
                }
            }
            buffer.append(name)
            // The identity hash is written in lowercase hexadecimal from System.identityHashCode,
            // so an overridden hashCode does not affect it.
            buffer.append('{').append(java.lang.Integer.toHexString(System.identityHashCode(obj)))
        }
    }

    /**
     * Checks a permission and its app op for the current process.
     *
     * @return 0 when granted, -1 when the permission is denied, -2 when the app op is denied.
     */
    fun checkPermissionGranted(context: Context, permission: String): Int {
        val mCallingPid: Int = Process.myPid()
        val mCallingUid: Int = Process.myUid()
        var packageName: String? = context.packageName

        // Checks against this process's own pid and uid, not a remote caller's.
        val result: Int = context.checkPermission(permission, mCallingPid, mCallingUid)
        if (result == PackageManager.PERMISSION_DENIED) {
            return PackageManager.PERMISSION_DENIED
        }

        val sdkInt = Build.VERSION.SDK_INT
        // Below Android M no app op is looked up, so only the plain permission check decides.
        val mode: String? =
            if (sdkInt >= Build.VERSION_CODES.M) AppOpsManagerCompat.permissionToOp(permission) else null
        if (mode != null) {
            if (packageName == null) {
                val packageNames = context.packageManager.getPackagesForUid(mCallingUid)
                // When the package name must come from the uid, the first package listed for that
                // uid is used. No package at all counts as denied.
                if (packageNames == null || packageNames.size <= 0) return PackageManager.PERMISSION_DENIED
                packageName = packageNames[0]
            }
            val shouldNoteOp = Process.myUid() == mCallingUid && ObjectsCompat.equals(context.packageName, packageName)
            val mode2 =
                if (shouldNoteOp) {
                    // On Q and later the op is checked, not noted. It is checked first for
                    // Binder.getCallingUid(). Only if that yields 0 (MODE_ALLOWED) is it checked
                    // again for this uid and the context's opPackageName.
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        val appOpsManager = context.getSystemService(AppOpsManager::class.java)!!
                        val rawMode = appOpsManager.checkOpNoThrow(mode, Binder.getCallingUid(), packageName)
                        if (rawMode == 0) appOpsManager.checkOpNoThrow(
                            mode,
                            mCallingUid,
                            context.opPackageName
                        ) else rawMode
                    } else {
                        AppOpsManagerCompat.noteProxyOpNoThrow(
                            context,
                            mode,
                            packageName
                        )
                    }
                } else {
                    AppOpsManagerCompat.noteProxyOpNoThrow(
                        context,
                        mode,
                        packageName
                    )
                }
            // Any op mode other than 0 is reported as -2, separately from a denied permission.
            if (mode2 != 0) {
                return -2
            }
        }
        return PackageManager.PERMISSION_GRANTED
    }

    fun applyAlphaToColor(color: Int, alpha: Int): Int {
        // Scales the color's existing alpha instead of replacing it. Alpha 200 with alpha 128
        // gives 128 * 200 / 255 = 100 after integer division.
        return ColorUtils.setAlphaComponent(color, alpha * Color.alpha(color) / 255)
    }

    fun createTransitionFactory(type: Int): CornerTreatment {
        // Type 1 gives a cut corner; 0 and every other value give a rounded corner.
        return when (type) {
            0 -> {
                RoundedCornerTreatment()
            }

            1 -> {
                CutCornerTreatment()
            }

            else -> RoundedCornerTreatment()
        }
    }

    /**
     * Creates the coroutine without starting or intercepting it, with receiver as the block's
     * this. The caller must resume the returned continuation to run the block.
     */
    fun createCoroutine(
        block: Function2<Any?, Continuation<Any?>, Any?>,
        receiver: Any?,
        completion: Continuation<Any?>
    ): Continuation<Any?> {
        // Lambdas that are not compiled suspend lambdas get a wrapper chosen by whether the
        // completion's context is empty.
        @Suppress("UNCHECKED_CAST")
        return (block as suspend Any?.() -> Any?).createCoroutineUnintercepted(receiver, completion) as Continuation<Any?>
    }

    /**
     * Returns the failure boxed as Any, so throwOnFailure can recognize and rethrow it.
     */
    inline fun createFailure(exception: Throwable): Any = Result.failure<Any?>(exception)

    /**
     * Declared as a member extension, so it is callable only with this object in scope.
     */
    fun Char.equals(other: Char, ignoreCase: Boolean = false): Boolean {
        if (this == other) return true
        if (!ignoreCase) return false

        // Compares the upper-case forms first, then the lower-case forms of those upper-case
        // forms, covering characters whose upper cases differ but whose lower cases agree. For
        // example, 'a' and 'A' with ignoreCase match at the first comparison.
        val thisUpper = Character.toUpperCase(this)
        val otherUpper = Character.toUpperCase(other)
        return thisUpper == otherUpper || Character.toLowerCase(thisUpper) == Character.toLowerCase(
            otherUpper
        )
    }

    fun formatTwoDecimals(value: Double): String {
        // Formats with the default locale, so the decimal separator follows the device. For
        // example, 3.14159 gives "3.14" in a US locale.
        return String.format("%.2f", value)
    }

    /** The money text of the sales preview (ObserverDispatcher kind 16): formatTwoDecimals. */
    @JvmStatic
    fun formatMoney(value: Double): String = formatTwoDecimals(value)

    fun createChannelFlow(
        flow: Flow<Any?>, context: CoroutineContext, capacity: Int,
        internal: BufferOverflow
    ): Flow<Any?> {
        // With capacity 0 or -3 and SUSPEND overflow, the flow is returned unchanged and the
        // context is not applied. Otherwise flowOn shifts upstream execution to context, and
        // buffer sets capacity and overflow.
        return if ((capacity == 0 || capacity == -3) && internal == BufferOverflow.SUSPEND) flow else flow.flowOn(
            context
        ).buffer(
            capacity,
            internal
        )
    }

    // 把string转为long
    fun getLongExtra(obj: Intent): Long? {
        // Reads the fixed key "key_extra". A missing or empty value gives null, and a non-numeric
        // value makes toLong throw NumberFormatException.
        return obj.getStringExtra("key_extra").let {
            if (it.isNullOrEmpty()) null else it.toLong()
        }
    }

    // 把string转为int
    fun getIntExtra(obj: Intent, def: Int?): Int? {
        // Reads the fixed key "key_type". A missing or empty value gives def, and non-numeric text
        // makes toInt throw NumberFormatException.
        return obj.getStringExtra("key_type").let {
            if (it.isNullOrEmpty()) def else it.toInt()
        }
    }

    fun resolveThemeDimension(context: Context, @AttrRes attrRes: Int, defaultVal: Int): Int {
        // Returns the raw data field of the resolved TypedValue, with no unit conversion.
        // defaultVal is used only when the attribute is not in the theme.
        val value = MaterialAttributes.resolve(context, attrRes)
        if (value != null) {
            return value.data
        }
        return defaultVal
    }

    // 返回被拦截的 Continuation
    fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
        // Falls back to the same continuation when it is not a ContinuationImpl or has no intercepted form.
        return continuation.intercepted()
    }

    //判断是否是空格或者空
    fun isWhitespaceOrSpace(ch: Char) = Character.isWhitespace(ch) || Character.isSpaceChar(ch)

    /**
     * Accepts both letter cases, so 'b' and 'B' both give 11 and 'F' gives 15. Any other character
     * throws.
     */
    fun hexDigitValue(digit: Char): Int = when (digit) {
        in '0'..'9' -> digit - '0'
        in 'a'..'f' -> digit - 'a' + 10
        in 'A'..'F' -> digit - 'A' + 10
        else -> throw IllegalArgumentException("Unexpected hex digit: $digit")
    }

    /**
     * Cookies from responses are discarded.
     */
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // No cookies are attached to any request.
        return emptyList()
    }

    fun setClickListenerSafe(view: View, l: View.OnClickListener) {
        // The given listener is not set directly; it is wrapped with the view and the value 1.
        view.setOnClickListener(app.adapter2.SafeClickListener(view, l, 1))
    }

    fun requireCondition(condition: Boolean, lazyMessage: Any?) {
        if (!condition) {
            // The message is built by toString on lazyMessage, so a null message becomes the text
            // "null".
            throw IllegalArgumentException(lazyMessage.toString())
        }
    }

    fun requireNonNegative(value: Int): Int {
        // Zero is accepted; only negative values throw.
        if (value < 0) {
            throw IllegalArgumentException()
        }
        return value
    }

    fun requireNonNegativeWithMessage(value: Int, errorMessage: String): Int {
        if (value < 0) {
            throw IllegalArgumentException(errorMessage)
        }
        return value
    }

    /**
     * Within this object this shadows the standard requireNotNull. It throws NullPointerException
     * rather than IllegalArgumentException.
     */
    fun requireNotNull(value: Any?, lazyMessage: Any?): Any {
        if (value == null) {
            throw NullPointerException(lazyMessage.toString())
        }
        return value
    }

    fun checkRadix(radix: Int): Int {
        if (radix !in 2..36) {
            // The message reads, for example, "radix 1 was not in valid range 2..36".
            throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
        }
        return radix
    }

    fun checkState(condition: Boolean, lazyMessage: String) {
        if (!condition) {
            throw IllegalStateException(lazyMessage)
        }
    }

    fun compareNullable(a: Comparable<Any?>?, b: Comparable<Any?>?): Int {
        // Two identical references, including two nulls, compare as equal. A single null sorts
        // before any non-null value.
        if (a === b) return 0
        if (a == null) return -1
        if (b == null) return 1

        return a.compareTo(b)
    }

    override fun construct(): Any {
        // Gson gets a fresh map for each object it builds. ConcurrentHashMap rejects null keys and
        // null values.
        return ConcurrentHashMap<Any, Any>()
    }

    val NO_VALUE_MARKER = SentinelToken("NO_VALUE")

    /**
     * Per-thread scratch array filled by isColorLight.
     */
    private val TEMP_ARRAY = ThreadLocal<DoubleArray>()

    /**
     * Shared zero-length array; with no elements, no caller can change its contents.
     */
    val EMPTY_ARRAY = arrayOfNulls<Any>(0)

    /**
     * Lowercase digits indexed by value, so HEX_DIGITS[11] is 'b', the inverse of hexDigitValue
     * for lowercase input.
     */
    val HEX_DIGITS = charArrayOf(
        '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
        'a', 'b', 'c', 'd', 'e', 'f'
    )
}
