/*
 * Static helpers for Java and Kotlin callers: several names for Kotlin's null-check intrinsics, dp
 * and screen-width lookups through utilcode, unit text, yyyy-MM-dd parsing and the start of a
 * WeChat payment. The payment path keeps one IWXAPI in the static wxApi, built on the first call
 * and reused by every later one, so all payments go through the API registered with the first
 * payload's app id.
 */
package openid.client;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.lanmetor.warehouse.apis.EnterprisePayResult;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlin.jvm.internal.Intrinsics under the names the decompiled callers use, plus the app's small
 * helpers (sizes, units, dates, WeChat pay).
 */
public final class KotlinIntrinsics {

    /** The WeChat API registered by VipActivity, and whether WeChat is installed. */
    public static IWXAPI wxApi;
    public static Boolean wxInstalled;

    private KotlinIntrinsics() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * This and the next three methods all call Intrinsics.checkNotNullParameter, which throws a
     * NullPointerException naming paramName when value is null.
     */
    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterNotNull(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireParam(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireValue(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    public static int dpToPx(int dp) {
        return SizeUtils.dp2px(dp);
    }

    public static int getScreenWidth(Context context) {
        return ScreenUtils.getScreenWidth();
    }

    /** A number text followed by its unit, e.g. "12" + "箱". */
    public static String appendUnit(String number, String unit) {
        return number + unit;
    }

    public static String joinWithUnit(String number, String unit) {
        // Unlike appendUnit, where Java string concatenation turns a null unit into "null", a null
        // unit adds nothing here: "12" and null give "12".
        return number + (unit == null ? "" : unit);
    }

    /** A "yyyy-MM-dd" date, or null when the text is not one. */
    public static Date parseDate(String text) {
        try {
            // A new SimpleDateFormat is made on each call; it parses leniently, so "2024-13-05"
            // gives 2025-01-05 instead of null, and a null text throws rather than returning null.
            return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** Hands the order the server prepared (renewEnterprise) to WeChat pay. */
    public static void handlePayResult(Context context, EnterprisePayResult payload) {
        // Only the first payment builds and registers the API; a later payload with another app id
        // still goes through that first API.
        if (wxApi == null) {
            wxApi = WXAPIFactory.createWXAPI(context, payload.getAppId(), false);
            wxApi.registerApp(payload.getAppId());
        }
        PayReq req = new PayReq();
        req.appId = payload.getAppId();
        req.partnerId = payload.getPartnerId();
        req.prepayId = payload.getPrepayId();
        req.packageValue = payload.getPackageValue();
        req.nonceStr = payload.getNonceStr();
        req.timeStamp = payload.getTimeStamp();
        req.sign = payload.getSign();
        wxApi.sendReq(req);
    }
}
