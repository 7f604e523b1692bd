/*
 * Static helpers for capacity rounding, clamping, interpolation, binary search, number and price
 * formatting, length-prefixed or encrypted byte encoding, Okio stream wrapping, coroutine
 * start-up, channel creation, Koin lookup and reflective View access. An instance also serves as
 * an EventBus logger that forwards to Android's Log, a Gson constructor of empty ArrayLists, a
 * Glide encoder that writes ByteBuffers to files, and an OkHttp authenticator that never retries.
 * The reflective handles for View.setFrame and View.mViewFlags are resolved lazily into static
 * fields on first use and then reused. getKoin falls back to the static koinApplication, which
 * must be assigned first for callers that are not KoinComponents.
 */
package app.widget;

import android.content.ComponentCallbacks;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

import androidx.appcompat.widget.WithHint;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlin.reflect.KClass;
import kotlin.text.StringsKt;

import openid.client.CipherHelper;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.DispatchedTask;
import kotlinx.coroutines.UndispatchedCoroutine;
import com.blankj.utilcode.util.ArrayUtils;

import kotlinx.coroutines.internal.ThreadContextKt;
import kotlinx.coroutines.internal.DispatchedContinuation;
import dispatch.SentinelToken;

import options.Options;
import options.OptionsBuilder;

import androidx.constraintlayout.widget.ConstraintAttribute;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.load.Encoder;
import com.bumptech.glide.util.ByteBufferUtil;
import com.google.gson.internal.ObjectConstructor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.error.DefinitionOverrideException;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.qualifier.TypeQualifier;
import org.koin.core.scope.Scope;
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory;
import org.koin.ext.KClassExtKt;

import androidx.savedstate.SavedStateRegistryOwner;

import app.livedata.ScaledBoldSpan;
import app.viewmodel.scope.ScopedViewModelParams;
import app.helpers.ObjectHelper;
import androidx.constraintlayout.motion.widget.Debug;

public class CommonUtils implements org.greenrobot.eventbus.Logger, ObjectConstructor, Encoder, Authenticator {
    /**
     * Returned by encodeBytes whenever the input or an encryption step yields nothing, or the type
     * is unknown.
     */
    public static final byte[] EMPTY_BYTES = {};
    public static final String[] LOCATION_PERMISSIONS = {
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.READ_PHONE_STATE"
    };
    public static final int[] EMPTY_INTS = {};
    public static final CommonUtils INSTANCE = new CommonUtils();
    public static final Object[] EMPTY_OBJECTS = {};
    public static final SentinelToken RESUME_TOKEN = new SentinelToken("RESUME_TOKEN");
    public static final SentinelToken EMPTY_TOKEN = new SentinelToken("EMPTY");
    /**
     * Fallback used by getKoin for callers that are not KoinComponents; while it is null, such
     * calls throw IllegalStateException.
     */
    public static Koin koinApplication;
    public static double[] coordsA;
    public static double[] coordsB;
    public static final SentinelToken OFFER_SUCCESS_TOKEN = new SentinelToken("OFFER_SUCCESS");
    public static final SentinelToken OFFER_FAILED_TOKEN = new SentinelToken("OFFER_FAILED");
    public static final SentinelToken POLL_FAILED_TOKEN = new SentinelToken("POLL_FAILED");
    public static final SentinelToken ENQUEUE_FAILED_TOKEN = new SentinelToken("ENQUEUE_FAILED");
    public static final SentinelToken ON_CLOSE_HANDLER_INVOKED_TOKEN = new SentinelToken("ON_CLOSE_HANDLER_INVOKED");

    /**
     * Each resolved flag is set to true even when its lookup fails, so the reflective lookup runs
     * at most once, and a null Method or Field then means the step is silently skipped.
     */
    public static boolean setFrameResolved;
    public static Method setFrameMethod;
    public static boolean viewFlagsResolved;
    public static Field viewFlagsField;


    public CommonUtils() {
    }

    public CommonUtils(String tag) {
    }

    /**
     * Scales an element count to bytes (×4), rounds up to the smallest 2^k−12 for k from 4 to 31
     * that holds it, and converts back with integer division. Example: i=10 gives 40 bytes; 4 and
     * 20 are too small, 52 fits, so the result is 13.
     */
    public static int roundCapacity4(int i) {
        int i2 = i * 4;
        for (int i3 = 4; i3 < 32; i3++) {
            int i4 = (1 << i3) - 12;
            if (i2 <= i4) {
                i2 = i4;
                break;
            }
        }
        return i2 / 4;
    }

    /**
     * Same rounding for 8-byte elements. Example: i=3 gives 24 bytes, rounded up to 52, and 52/8
     * truncates to 6.
     */
    public static int roundCapacity8(int i) {
        int i2 = i * 8;
        for (int i3 = 4; i3 < 32; i3++) {
            int i4 = (1 << i3) - 12;
            if (i2 <= i4) {
                i2 = i4;
                break;
            }
        }
        return i2 / 8;
    }

    public static final boolean isOneOrTwo(int i) {
        return i == 1 || i == 2;
    }

    /**
     * f2 is the lower bound and f3 the upper; the lower test runs first, so with f2 > f3 any f
     * below f2 still returns f2.
     */
    public static float clampFloat(float f, float f2, float f3) {
        return f < f2 ? f2 : f > f3 ? f3 : f;
    }

    /**
     * @param progress 百分比 0 - 1
     */
    public static float lerp(float startValue, float endValue, float progress) {
        // Progress 0 yields startValue and 1 yields endValue; values outside 0..1 extrapolate
        // rather than clamp. Example: lerp(10, 20, 0.25) = 7.5 + 5 = 12.5.
        return startValue * (1.0f - progress) + endValue * progress;
    }

    /**
     * Inverts a 0.75 load factor so that capacity entries fit without growth. Example: 12 gives
     * (int)(16 + 1) = 17. Values below 3 just get +1, values from 2^30 up give Integer.MAX_VALUE,
     * and negatives come back unchanged.
     */
    public static final int expandCapacity(int capacity) {
        if (capacity >= 0) {
            return (capacity < 3) ? capacity + 1 : (capacity < 1073741824) ? (int) (capacity / 0.75f + 1.0f) : Integer.MAX_VALUE;
        }
        return capacity;
    }

    /**
     * Fills the editor hint only when a connection exists and no hint is set, taking it from the
     * nearest ancestor View that implements WithHint. The walk stops at the first non-View parent,
     * and conn is returned as given in every case.
     */
    public static InputConnection applyHintFromParent(InputConnection conn, EditorInfo outAttrs, View target) {
        if (conn != null && outAttrs.hintText == null) {
            ViewParent parent = target.getParent();
            while (parent instanceof View) {
                if (parent instanceof WithHint) {
                    outAttrs.hintText = ((WithHint) parent).getHint();
                    return conn;
                }
                parent = parent.getParent();
            }
        }
        return conn;
    }

    /**
     * True only when the error has a cause and its message contains "getsockname failed", matched
     * case-sensitively because ignoreCase is false.
     */
    public static final boolean isGetsocknameFailure(AssertionError assertionError) {
        Logger logger = Logger.getLogger("okio.Okio");
        String message;
        return (assertionError.getCause() != null && (message = assertionError.getMessage()) != null && StringsKt.contains(message, "getsockname failed", false));
    }

    /**
     * Null and empty strings both map to the placeholder "无"; any other text is returned as is.
     */
    public static final String nullToUnknown(String str) {
        return (str == null || str.length() == 0) ? "无" : str;
    }

    /**
     * The init lambda fills the OptionsBuilder before its values are copied. A non-null key wins:
     * index is forced to −1, strict to false, and the builder's strict flag is carried into
     * reverse instead. Without a key, index and strict go through setIndex. restore is always
     * false.
     */
    public static final Options buildOptions(Function1<OptionsBuilder, Unit> init) {
        OptionsBuilder optionsBuilder = new OptionsBuilder();
        init.invoke(optionsBuilder);
        Options.Builder forInts = optionsBuilder.builder;
        forInts.mode = optionsBuilder.mode;
        forInts.restore = false;
        String str = optionsBuilder.key;
        if (str != null) {
            boolean z = optionsBuilder.strict;
            forInts.key = str;
            forInts.index = -1;
            forInts.strict = false;
            forInts.reverse = z;
        } else {
            forInts.setIndex(optionsBuilder.index, optionsBuilder.strict);
        }
        return forInts.build();
    }

    /**
     * From API 24 HtmlCompat is used with flags 0, the legacy parsing mode; older devices use the
     * one-argument Html.fromHtml.
     */
    public static final Spanned parseHtml(String str) {
        Spanned fromHtml;
        Intrinsics.checkNotNullParameter(str, "<this>");
        if (Build.VERSION.SDK_INT >= 24) {
            fromHtml = HtmlCompat.fromHtml(str, 0);
        } else {
            fromHtml = Html.fromHtml(str);
        }
        Intrinsics.checkNotNullExpressionValue(fromHtml, "fromHtml(\n        this,\n\u2026OM_HTML_MODE_LEGACY\n    )");
        return fromHtml;
    }

    /**
     * Never returns normally. The message reads "Already existing definition for <qualifier> at
     * <mapping>", and sneakyThrow rethrows whatever was caught, either this
     * DefinitionOverrideException or a null-check failure, unchanged and without wrapping.
     */
    public static final void throwAlreadyDefined(BeanDefinition beanDefinition, String mapping) {
        try {
            Intrinsics.checkNotNullParameter(beanDefinition, "factory");
            Intrinsics.checkNotNullParameter(mapping, "mapping");
            StringBuilder sb = ObjectHelper.startBuilder("Already existing definition for ");
            sb.append(beanDefinition.getQualifier());
            sb.append(" at ");
            sb.append(mapping);
            throw new DefinitionOverrideException(sb.toString());
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks a child view up by id below rootView, as generated view bindings do; null when absent.
     */
    public static View findChildViewById(View rootView, int id) {
        return androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
    }

    /**
     * Owner and scope must be non-null. The returned factory is built from the class, scope,
     * qualifier and parameter supplier alone.
     */
    public static final ViewModelProvider.Factory createViewModelFactory(ViewModelStoreOwner viewModelStoreOwner, KClass viewModelClass, Qualifier qualifier, Function0 function0, Scope scope) {
        Intrinsics.checkNotNullParameter(viewModelStoreOwner, "owner");
        Intrinsics.checkNotNullParameter(scope, "scope");
        ScopedViewModelParams paramsFactory = new ScopedViewModelParams<>(viewModelClass, qualifier, function0, viewModelStoreOwner, null);
        SavedStateRegistryOwner savedState = paramsFactory.getSavedState();
        return new KoinViewModelFactory(viewModelClass, scope, qualifier, function0);
    }

    /**
     * Calls the setter named "set" plus the attribute name by reflection, choosing the parameter
     * type from the attribute type's ordinal. A missing or inaccessible setter, or an exception
     * thrown inside it, is printed and swallowed, so the view is left as it was.
     */
    public static void applyAnimatedValue(ConstraintAttribute spec, View target, float[] values) {
        Class<?> cls = target.getClass();
        String str = ObjectHelper.startBuilder("set").append(spec.getName()).toString();
        try {
            switch (spec.getType().ordinal()) {
                case 0:
                    cls.getMethod(str, Integer.TYPE).invoke(target, Integer.valueOf((int) values[0]));
                    return;
                case 1:
                    cls.getMethod(str, Float.TYPE).invoke(target, Float.valueOf(values[0]));
                    return;
                case 2: {
                    Method method = cls.getMethod(str, Integer.TYPE);
                    // Colour channels are interpolated in linear space and raised to the power
                    // 1/2.2 before scaling to 0..255; alpha is scaled linearly. Example: 0.5
                    // becomes about 0.73, so 186. The result is packed as ARGB.
                    int red = clampColorComponent((int) (((float) Math.pow(values[0], 0.45454545454545453d)) * 255.0f));
                    int green = clampColorComponent((int) (((float) Math.pow(values[1], 0.45454545454545453d)) * 255.0f));
                    int blue = clampColorComponent((int) (((float) Math.pow(values[2], 0.45454545454545453d)) * 255.0f));
                    method.invoke(target, Integer.valueOf(
                            clampColorComponent((int) (values[3] * 255.0f)) << 24 | red << 16 | green << 8 | blue));
                    return;
                }
                case 3: {
                    Method method = cls.getMethod(str, Drawable.class);
                    int red = clampColorComponent((int) (((float) Math.pow(values[0], 0.45454545454545453d)) * 255.0f));
                    int green = clampColorComponent((int) (((float) Math.pow(values[1], 0.45454545454545453d)) * 255.0f));
                    int blue = clampColorComponent((int) (((float) Math.pow(values[2], 0.45454545454545453d)) * 255.0f));
                    int color = clampColorComponent((int) (values[3] * 255.0f)) << 24 | red << 16 | green << 8 | blue;
                    ColorDrawable drawable = new ColorDrawable();
                    drawable.setColor(color);
                    method.invoke(target, drawable);
                    return;
                }
                case 4:
                    throw new RuntimeException("unable to interpolate strings " + spec.getName());
                case 5: {
                    boolean z = true;
                    // Boolean attributes switch on only above the midpoint: 0.5 itself gives
                    // false.
                    if (!(values[0] > 0.5f)) {
                        z = false;
                    }
                    cls.getMethod(str, Boolean.TYPE).invoke(target, Boolean.valueOf(z));
                    return;
                }
                case 6:
                    cls.getMethod(str, Float.TYPE).invoke(target, Float.valueOf(values[0]));
                    return;
                default:
                    return;
            }
        } catch (NoSuchMethodException e) {
            Debug.getName(target);
            e.printStackTrace();
        } catch (IllegalAccessException e2) {
            Debug.getName(target);
            e2.printStackTrace();
        } catch (InvocationTargetException e3) {
            e3.printStackTrace();
        }
    }

    /**
     * Creates the coroutine without an interceptor, wraps it with the context's interceptor, and
     * resumes it with Unit to start the block.
     */
    public static void startCoroutine(Function2 block, Object receiver, Continuation completion) {
        try {
            IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)).resumeWith(Unit.INSTANCE);
        } catch (Throwable th) {
            // If creating or starting fails, completion receives the failure first, and the same
            // throwable is then rethrown to the caller.
            Object failure = kotlin.ResultKt.createFailure(th);
            Continuation baseContinuation = (Continuation) completion;
            baseContinuation.resumeWith(failure);

            throw th;
        }
    }

    public static final Sink toSink(OutputStream outputStream) {
        Logger logger = Logger.getLogger("okio.Okio");
        return Okio.sink(outputStream);
    }

    /**
     * The output stream is fetched only for its null check; the Okio sink is built from the socket
     * itself.
     */
    public static final Sink socketSink(Socket socket) throws IOException {
        Logger logger = Logger.getLogger("okio.Okio");
        Intrinsics.checkNotNullParameter(socket, "<this>");
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream()");
        return Okio.sink(socket);
    }

    /**
     * Append mode is false, so an existing file is truncated. A file that cannot be opened throws
     * FileNotFoundException before any sink exists.
     */
    public static Sink fileSink(File file) throws FileNotFoundException {
        Logger logger = Logger.getLogger("okio.Okio");
        Intrinsics.checkNotNullParameter(file, "<this>");
        return toSink(new FileOutputStream(file, false));
    }

    public static final Source socketSource(Socket socket) throws IOException {
        Logger logger = Logger.getLogger("okio.Okio");
        Intrinsics.checkNotNullParameter(socket, "<this>");
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream()");
        return Okio.source(socket);
    }

    /**
     * Keeps first and last and replaces only the step's size; the sign follows the original
     * direction. Example: 10 downTo 1 with step 3 becomes fromClosedRange(10, 1, −3), giving 10,
     * 7, 4, 1. A step of zero or less throws.
     */
    public static final IntProgression withStep(IntProgression progression, int step) {
        boolean z = step > 0;
        Integer step2 = Integer.valueOf(step);
        Intrinsics.checkNotNullParameter(step2, "step");
        if (!z) {
            throw new IllegalArgumentException("Step must be positive, was: " + step2 + '.');
        }
        return IntProgression.Companion.fromClosedRange(
                progression.getFirst(),
                progression.getLast(),
                progression.getStep() > 0 ? step : -step
        );
    }

    /**
     * Null and zero both give "0.00". The double passes through its decimal string, so BigDecimal
     * sees 1.231 rather than its binary expansion.
     */
    public static final String formatTwoDecimals(Number number) {
        double doubleValue = number == null ? 0.0d : number.doubleValue();
        if (doubleValue == ((double) 0)) {
            return "0.00";
        }
        // UP rounds away from zero at the second decimal: 1.231 gives "1.24", −1.231 gives
        // "−1.24", and 1.5 gives "1.50".
        String bigDecimal = new BigDecimal(String.valueOf(doubleValue)).setScale(2, RoundingMode.UP).toString();
        Intrinsics.checkNotNullExpressionValue(bigDecimal, "{\n        value.toBigDec…Mode.UP).toString()\n    }");
        return bigDecimal;
    }

    /**
     * Null and zero give "0". Otherwise the value is judged whole when its truncated hundredths
     * end in "00".
     */
    public static final String formatNumber(Number number) {
        double doubleValue = number == null ? 0.0d : number.doubleValue();
        if (doubleValue == ((double) 0)) {
            return "0";
        }
        // Example: 3.0 gives 300, so "3"; 3.5 gives 350, so "3.50"; 3.004 truncates to 300 and
        // also prints "3". A value like 0.001 gives "0", which lacks "00", so it goes to
        // formatTwoDecimals and becomes "0.01".
        String str = String.valueOf((int) (doubleValue * 100));
        return StringsKt.endsWith(str, "00", false) ? String.valueOf((int) doubleValue) : formatTwoDecimals(new BigDecimal(String.valueOf(doubleValue)));
    }

    /**
     * Works on a copy of bytes. Types 1 and 2 only add a length prefix. Type 3 encrypts with the
     * key fetched for "fc_base" and then adds the prefix. Type 4 encrypts and Base64-encodes with
     * flag 2, NO_WRAP, and adds no prefix. Any other type returns EMPTY_BYTES.
     */
    public static byte[] encodeBytes(byte[] bytes, int type) {
        byte[] cloneBytes = bytes.clone();
        String key = CipherHelper.getKey("fc_base");
        if (type != 1 && type != 2) {
            if (type == 3) {
                cloneBytes = CipherHelper.encrypt(cloneBytes, key);
            } else if (type == 4) {
                byte[] encryptBytes = CipherHelper.encrypt(cloneBytes, key);
                if (!ArrayUtils.isEmpty(encryptBytes)) {
                    byte[] encodeBytes = Base64.encode(encryptBytes, 2);
                    if (!ArrayUtils.isEmpty(encodeBytes)) {
                        return encodeBytes;
                    }
                }
                return EMPTY_BYTES;
            } else {
                return EMPTY_BYTES;
            }
        }
        // Empty input, or empty ciphertext for type 3, yields EMPTY_BYTES rather than a bare
        // two-byte header.
        if (ArrayUtils.isEmpty(cloneBytes)) {
            return EMPTY_BYTES;
        }
        // The prefix is two bytes, low byte first, so only the low 16 bits of the length are kept.
        // Example: 300 bytes (0x012C) produce 0x2C, 0x01 followed by the data.
        byte[] newBytes = new byte[cloneBytes.length + 2];
        int remainder = cloneBytes.length;
        byte[] newLengthBytes = new byte[2];
        for (int i = 0; i < 2; i++) {
            newLengthBytes[i] = Integer.valueOf(remainder & 255).byteValue();
            remainder >>= 8;
        }
        System.arraycopy(newLengthBytes, 0, newBytes, 0, 2);
        System.arraycopy(cloneBytes, 0, newBytes, 2, cloneBytes.length);
        return newBytes;
    }

    /**
     * Null-safe equality: two nulls are equal, and a null never equals a non-null.
     */
    public static boolean objectsEqual(Object obj, Object obj2) {
        return obj == obj2 || (obj != null && obj.equals(obj2));
    }

    /**
     * Searches only below view: a view whose own id matches is not returned, and a non-ViewGroup
     * gives null. Children are tried in index order, and each child's findViewById covers the
     * child and its whole subtree, so the first child holding a match wins.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findViewByIdRecursive(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View childView = viewGroup.getChildAt(i).findViewById(id);
            if (childView != null) {
                return (T) childView;
            }
        }
        return null;
    }

    public static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    /**
     * Distance from (x1, y1) to the farthest corner of the rectangle (0,0)–(x2,y2). Example: a
     * point (10,10) in 100×50 is farthest from (100,50), at hypot(90, 40) ≈ 98.5. Strict
     * comparisons let a later corner win ties, and tied values are equal anyway.
     */
    public static float maxDistance(float x1, float y1, float x2, float y2) {
        float dis1 = distance(x1, y1, 0.0f, 0.0f);
        float dis2 = distance(x1, y1, x2, 0.0f);
        float dis3 = distance(x1, y1, x2, y2);
        float dis4 = distance(x1, y1, 0.0f, y2);
        if (dis1 > dis2 && dis1 > dis3 && dis1 > dis4) {
            return dis1;
        }
        return dis2 > dis3 && dis2 > dis4 ? dis2 : dis3 > dis4 ? dis3 : dis4;
    }

    /**
     * min is tested first, so with min > max every value below min returns min and every other
     * value returns max or less.
     */
    public static int clampInt(int value, int min, int max) {
        return value < min ? min : Math.min(value, max);
    }

    public static int clampColorComponent(int i) {
        // Branchless clamp of i to the range 0..255.
        int i1 = (i & ~(i >> 31)) - 255;
        // Example: −5 first masks to 0, 0 − 255 = −255 stays negative, and adding 255 gives 0; 300
        // becomes 45, which the sign mask zeroes, giving 255; 100 becomes −155 and then 100 again.
        return (i1 & i1 >> 31) + 255;
    }

    /**
     * Despite the names, low is the number of leading elements to search from index 0, and high is
     * the key. Those elements must be sorted ascending. The result is a matching index (any one of
     * several duplicates) or the bitwise complement of the insertion point. Example: [1, 3, 5]
     * with count 3 and key 4 probes 3 and then 5, ending at insertion point 2, so it returns −3.
     * The unsigned shift keeps the midpoint from overflowing.
     */
    public static int binarySearchInts(int[] source, int low, int high) {
        int low2 = 0;
        int midVal = low - 1;
        while (low2 <= midVal) {
            int i = (low2 + midVal) >>> 1;
            int cmp = source[i];
            if (cmp < high) {
                low2 = i + 1;
            } else if (cmp > high) {
                midVal = i - 1;
            } else {
                return i;
            }
        }
        return ~low2;
    }

    /**
     * Same search over longs: low is the count searched and high the key, returning an index or
     * ~insertion point.
     */
    public static int binarySearchLongs(long[] source, int low, long high) {
        int low2 = 0;
        int midVal = low - 1;
        while (low2 <= midVal) {
            int i = (low2 + midVal) >>> 1;
            long cmp = source[i];
            if (cmp < high) {
                low2 = i + 1;
            } else if (cmp > high) {
                midVal = i - 1;
            } else {
                return i;
            }
        }
        return ~low2;
    }

    /**
     * Style 3 is Typeface.BOLD_ITALIC, applied over the whole text. Flag 17 is
     * SPAN_INCLUSIVE_EXCLUSIVE, so text inserted at the start takes the style and text appended at
     * the end does not.
     */
    public static final SpannableString boldString(String str) {
        SpannableString spannableString = new SpannableString(str);
        spannableString.setSpan(new StyleSpan(3), 0, spannableString.length(), 17);
        return spannableString;
    }

    public static final BufferedSink toBufferedSink(Sink sink) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        return Okio.buffer(sink);
    }

    public static final BufferedSource toBufferedSource(Source source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return Okio.buffer(source);
    }

    /**
     * takeState consumes the task's state, so it is read once and then split into either a failure
     * result or the successful value.
     */
    public static final void resumeWithValue(DispatchedTask task, Continuation delegate, boolean trace) {
        Object state = task.takeState$kotlinx_coroutines_core();
        Throwable exception = task.getExceptionalResult$kotlinx_coroutines_core(state);
        Object result = (exception != null) ? kotlin.ResultKt.createFailure(exception) : task.getSuccessfulResult$kotlinx_coroutines_core(state);
        if (!trace) {
            delegate.resumeWith(result);
            return;
        }

        // With trace set, delegate must be a DispatchedContinuation. Its inner continuation is
        // resumed while the thread context is switched to that continuation's context.
        DispatchedContinuation dispatchedContinuation = (DispatchedContinuation) delegate;
        Continuation continuation = dispatchedContinuation.continuation;
        Object value = dispatchedContinuation.countOrElement;
        CoroutineContext context = continuation.getContext();
        Object updateThreadContext = ThreadContextKt.updateThreadContext(context, value);
        UndispatchedCoroutine updateContext = updateThreadContext != ThreadContextKt.NO_THREAD_ELEMENTS ? CoroutineContextKt.updateUndispatchedCompletion(continuation, context, updateThreadContext) : null;
        try {
            dispatchedContinuation.continuation.resumeWith(result);
        } finally {
            // The thread context is restored here unless an undispatched coroutine took over that
            // duty and clearThreadContext reports it should not be restored yet.
            if (updateContext == null || updateContext.clearThreadContext()) {
                ThreadContextKt.restoreThreadContext(context, updateThreadContext);
            }
        }
    }

    /**
     * A KoinComponent's own container is preferred; anything else needs koinApplication to have
     * been set, or this throws.
     */
    public static final Koin getKoin(ComponentCallbacks componentCallbacks) {
        Koin kin;
        if (componentCallbacks instanceof KoinComponent) {
            kin = ((KoinComponent) componentCallbacks).getKoin();
        } else {
            kin = koinApplication;
            if (kin == null) {
                throw new IllegalStateException("KoinApplication has not been started".toString());
            }
        }
        return kin;
    }

    /**
     * Half-open range: untilRange(0, 3) is 0..2, and from ≥ until is naturally empty.
     * Integer.MIN_VALUE has no until−1, so it maps to the EMPTY range instead of wrapping.
     */
    public static final IntRange untilRange(int from, int until) {
        if (until > Integer.MIN_VALUE) {
            return new IntRange(from, until - 1);
        }
        IntRange.Companion companion = IntRange.Companion;
        return companion.getEMPTY();
    }

    /**
     * Gives the last value reached by a progression that begins at the first argument, runs toward
     * the second without passing it, and uses the given step. If the first argument is already at
     * or past the second, the second is returned, and a step of zero throws. Remainders are
     * normalised to be non-negative so negative inputs work.
     */
    public static final int adjustEndToStep(int end, int start, int step) {
        if (step > 0) {
            if (end >= start) {
                return start;
            }
            int positiveStep = start % step;
            if (positiveStep < 0) {
                positiveStep += step;
            }
            int remainder = end % step;
            if (remainder < 0) {
                remainder += step;
            }
            // Example: first 1, bound 10, step 4: 10 % 4 = 2 and 1 % 4 = 1, so 10 − 1 = 9,
            // matching 1, 5, 9.
            return start - (((positiveStep - remainder) % step + step) % step);
        } else if (step < 0) {
            if (end <= start) {
                return start;
            }
            int positiveStep = -step;
            int remainder = end % positiveStep;
            if (remainder < 0) {
                remainder += positiveStep;
            }
            int remainder2 = start % positiveStep;
            if (remainder2 < 0) {
                remainder2 += positiveStep;
            }
            // Example: first 10, bound 1, step −4: 10 % 4 = 2 and 1 % 4 = 1, so 1 + 1 = 2,
            // matching 10, 6, 2.
            return start + (((remainder - remainder2) % positiveStep + positiveStep) % positiveStep);
        } else {
            throw new IllegalArgumentException("Step is zero.");
        }
    }


    /**
     * The text is the two-decimal form, prefixed with "￥" when isRmb. A ScaledBoldSpan with factor
     * 1.4 covers as many characters as the truncated integer part has digits, shifted past the
     * symbol. Example: 12.345 with the symbol gives "￥12.35", with the span over "12".
     */
    public static final SpannableString formatPriceSpan(double value, boolean isRmb) {
        String integerPart = String.valueOf((int) value);
        String formatted = formatTwoDecimals(value);
        SpannableString spannableString = new SpannableString(isRmb ? Intrinsics.stringPlus("￥", formatted) : formatted);
        spannableString.setSpan(new ScaledBoldSpan(1.4f), isRmb ? 1 : 0, integerPart.length() + (isRmb ? 1 : 0), 17);
        return spannableString;
    }

    /**
     * Null is treated as zero, giving "0.00" with no currency symbol.
     */
    public static final SpannableString formatPriceSpanNoSymbol(Number number) {
        return formatPriceSpan(number == null ? 0.0d : number.doubleValue(), false);
    }

    /**
     * Copies the first entry the map's iterator yields into an immutable singleton map. An empty
     * map makes iterator().next() throw NoSuchElementException.
     */
    public static final Map singleEntryMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        Map.Entry next = (Map.Entry) map.entrySet().iterator().next();
        Map singletonMap = Collections.singletonMap(next.getKey(), next.getValue());
        Intrinsics.checkNotNullExpressionValue(singletonMap, "with(entries.iterator().\u2026ingletonMap(key, value) }");
        return singletonMap;
    }

    public static final TypeQualifier getKotlinClass(Object o) {
        return new TypeQualifier(Reflection.getOrCreateKotlinClass(o.getClass()));
    }

    /**
     * The hash code is appended in decimal, after the Kotlin full name of the runtime class.
     */
    public static final String toDebugString(Object o) {
        return KClassExtKt.getFullName(Reflection.getOrCreateKotlinClass(o.getClass())) + "@" + o.hashCode();
    }

    /**
     * Bit 1 of flags resets capacity to 0, and bit 2 resets the overflow policy to SUSPEND,
     * overriding the passed values. Capacity −2 (BUFFERED) keeps the default buffered size under
     * SUSPEND and falls to capacity 1 otherwise. −1 (CONFLATED) rejects any other policy. 0 with
     * SUSPEND becomes a rendezvous channel. Integer.MAX_VALUE becomes unlimited, and 1 with
     * DROP_OLDEST becomes conflated.
     */
    public static Channel createChannel(int capacity, BufferOverflow onBufferOverflow, int flags) {
        BufferOverflow suspend = BufferOverflow.SUSPEND;
        if ((flags & 1) != 0) {
            capacity = 0;
        }
        if ((flags & 2) != 0) {
            onBufferOverflow = suspend;
        }
        int defaultCapacity = 1;
        Channel abstractSendChannel;
        if (capacity != -2) {
            if (capacity != -1) {
                abstractSendChannel = capacity != 0
                        ? capacity != Integer.MAX_VALUE
                        ? (capacity == 1 && onBufferOverflow == BufferOverflow.DROP_OLDEST) ? ChannelKt.Channel(Channel.CONFLATED, suspend, null) : ChannelKt.Channel(capacity, onBufferOverflow, null)
                        : ChannelKt.Channel(Channel.UNLIMITED, onBufferOverflow, null)
                        : onBufferOverflow == suspend ? ChannelKt.Channel(Channel.RENDEZVOUS, suspend, null) : ChannelKt.Channel(0, onBufferOverflow, null);
            } else {
                if (onBufferOverflow != suspend) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
                }
                abstractSendChannel = ChannelKt.Channel(Channel.CONFLATED, suspend, null);
            }
        } else {
            if (onBufferOverflow == suspend) {
                Objects.requireNonNull(Channel.Factory);
                defaultCapacity = Channel.BUFFERED;
            }
            abstractSendChannel = ChannelKt.Channel(defaultCapacity, onBufferOverflow, null);
        }
        return abstractSendChannel;
    }

    /**
     * Level.OFF suppresses the message; everything else goes to the "EventBus" tag at the priority
     * mapped by toAndroidLogLevel.
     */
    @Override
    public void log(Level level, String str) {
        if (level == Level.OFF) {
            return;
        }
        Log.println(toAndroidLogLevel(level), "EventBus", str);
    }

    /**
     * The stack trace follows the message on a new line within one log entry.
     */
    @Override
    public void log(Level level, String str, Throwable th) {
        if (level == Level.OFF) {
            return;
        }
        Log.println(toAndroidLogLevel(level), "EventBus", ObjectHelper.startBuilder(str).append("\n").append(Log.getStackTraceString(th)).toString());
    }

    /**
     * obj must be a ByteBuffer, or the cast throws. An IOException during the write is swallowed
     * and reported as false.
     */
    @Override
    public boolean encode(Object obj, File file, com.bumptech.glide.load.Options saveCallback) {
        ByteBuffer buffer = (ByteBuffer) obj;
        boolean z = false;
        try {
            ByteBufferUtil.toFile(buffer, file);
            z = true;
        } catch (IOException unused) {
        }
        return z;
    }

    /**
     * Maps java.util.logging values to android.util.Log priorities: below 500 (FINER, FINEST)
     * gives VERBOSE 2; below 800 (FINE, CONFIG) gives DEBUG 3; INFO gives 4; WARNING gives WARN 5;
     * SEVERE and above give ERROR 6.
     */
    public int toAndroidLogLevel(Level level) {
        if (level.intValue() < 800) {
            if (level.intValue() < 500) {
                return 2;
            }
            return 3;
        } else if (level.intValue() < 900) {
            return 4;
        } else {
            if (level.intValue() < 1000) {
                return 5;
            }
            return 6;
        }
    }

    /**
     * Returning null tells OkHttp not to retry the challenge, so the 401 or 407 response reaches
     * the caller as is.
     */
    @Override
    public Request authenticate(Route route, Response response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return null;
    }

    /**
     * Each call returns a new, empty list for Gson to fill.
     */
    @Override
    public Object construct() {
        return new ArrayList<>();
    }

    public boolean isArcShape() {
        return ((Object) this) instanceof ArcShape;
    }

    /**
     * A straight edge from the current point to (size, 0).
     */
    public void drawShape(float size, float i, float radius, com.google.android.material.shape.ShapePath shapePath) {
        shapePath.lineTo(size, 0.0f);
    }

    /**
     * The hidden View.setFrame is resolved once and made accessible. A lookup failure leaves
     * setFrameMethod null, and later calls then do nothing.
     */
    public void setFrameCompat(View view, int i, int i2, int i3, int i4) {
        if (!setFrameResolved) {
            try {
                Method declaredMethod = View.class.getDeclaredMethod("setFrame", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                setFrameMethod = declaredMethod;
                declaredMethod.setAccessible(true);
            } catch (NoSuchMethodException unused) {
            }
            setFrameResolved = true;
        }
        Method method = setFrameMethod;
        if (method != null) {
            try {
                method.invoke(view, Integer.valueOf(i), Integer.valueOf(i2), Integer.valueOf(i3), Integer.valueOf(i4));
            } catch (IllegalAccessException unused2) {
            } catch (InvocationTargetException e) {
                // Exceptions thrown inside setFrame are rethrown unchecked with their original
                // cause; access failures are ignored.
                throw new RuntimeException(e.getCause());
            }
        }
    }

    /**
     * Reads View.mViewFlags reflectively, resolved once on first call like setFrameMethod.
     */
    public void setViewFlags(View view, int i) {
        if (!viewFlagsResolved) {
            try {
                Field declaredField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField = declaredField;
                declaredField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
            }
            viewFlagsResolved = true;
        }
        Field field = viewFlagsField;
        if (field != null) {
            try {
                int i2 = field.getInt(view);
                // Mask −13 is ~12, which clears bits 4 and 8, the bits View uses for INVISIBLE and
                // GONE, before OR-ing i in. Example: flags 15 with i = 4 gives 15 & ~12 = 3, then
                // 3 | 4 = 7.
                field.setInt(view, i | (i2 & -13));
            } catch (IllegalAccessException unused2) {
            }
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so checked throwables pass without
        // a throws clause. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(t)".
        throw (T) thrown;
    }


    /** This many dp in pixels at the display density (same as KotlinIntrinsics.dpToPx). */
    public static int dp2px(int dp) {
        return openid.client.KotlinIntrinsics.dpToPx(dp);
    }

    /** A "yyyy-MM-dd" date, or null when the text is not one. */
    public static java.util.Date toDate(String text) {
        return openid.client.KotlinIntrinsics.parseDate(text);
    }

    /** The date as "yyyy-MM-dd"; a null date gives an empty string. */
    public static String formatDate(java.util.Date date) {
        return date == null ? "" : util.DateFormatKt.formatDate(date);
    }
}
