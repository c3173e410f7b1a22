/*
 * Bundles many small interface implementations into one class whose final int variant, fixed at
 * construction, picks between behaviours. Each shape attribute getter returns a
 * ShapeConstraintLayout styleable id when variant is 3 and the matching ShapeView id for every
 * other value, so one instance serves one attribute family. The media hooks connect a
 * MediaMetadataRetriever to a ParcelFileDescriptor and forward codec queries to MediaCodecList,
 * while the ad, image and event callbacks return without doing anything. Static helpers build two
 * dialogs with their arguments in a Bundle and parse a numbered suffix after a known package
 * prefix. Both logging methods write to standard output.
 */
package app.maputils;

import adevents.AdListener;
import ads.AdListenerHolder;
import app.billing.purchase.AppConfig;
import app.dialog2.ValueSelectListener;
import callbacks.ResultCallback;
import codec.StringDecoder;
import codecs.CodecCapabilityChecker;
import config.MemberInfo;
import coroutine.ResultHandler;
import debug.DebugSetter;
import errors.ErrorInfo;
import events.EventConsumer;
import imagecache.ImageLoaderHooks;
import images.ImageResult;
import logging.LogSink;
import media.RetrieverInitializer;
import media.ValueMapper;
import names.QualifiedName;
import prefixes.KnownPrefix;
import prefixes.PrefixMatch;
import requests.ImageRequest;
import shapeattrs.ShapeAttributes;
import shapestyle.ShapeAttrIds;
import text.TextUtils2;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaMetadataRetriever;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import com.live.earth.map.cam.street.view.activity.street.dialog.CommentsListDialog;
import com.live.earth.map.cam.street.view.dialog.MapTypeDialog;

import java.io.File;
import java.io.PrintStream;
import java.util.Stack;
import java.util.logging.Level;

/**
 * Shared implementation of several small interfaces; the behaviour of some members depends on {@code variant}.
 */
public final class ToggleSignal implements ShapeAttributes, AdListenerHolder, AdListener, EventConsumer, ImageLoaderHooks, RetrieverInitializer, ValueMapper, DebugSetter, LogSink, CodecCapabilityChecker {
    public static Stack stack;
    public static volatile ToggleSignal instance;
    /**
     * Set once by a constructor and never changed afterwards; 3 selects the ShapeConstraintLayout
     * ids, 11 changes toString, and the String and Context constructors fix it at 10 and 16, which
     * take the default branches.
     */
    public final int variant;

    /**
     * Accepts any int; a value other than 3 or 11 behaves like the default branches, e.g. new
     * ToggleSignal(0) returns ShapeView ids and the inherited toString.
     */
    public ToggleSignal(int i2) {
        this.variant = i2;
    }

    /**
     * Passes the callback straight to the dialog constructor, then stores articleId as an int and
     * focusComments as a boolean in a new Bundle; the keys are produced by StringDecoder.decode at
     * call time, so the code that reads these arguments must look them up under the same decoded
     * keys.
     */
    public static CommentsListDialog newCommentsListDialog(int articleId, boolean focusComments, ResultHandler callback) {
        CommentsListDialog dialog = new CommentsListDialog(callback);

        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), articleId);
        args.putBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), focusComments);
        // The bundle is attached before returning, so the caller receives a dialog that already
        // carries both values; the callback is not null-checked here.
        dialog.setArguments(args);

        return dialog;
    }

    public static MapTypeDialog newMapTypeDialog(int currentType, ValueSelectListener styleListener) {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        MapTypeDialog dialog = new MapTypeDialog();
        // Only currentType travels in the arguments bundle; styleListener is assigned directly to
        // the dialog's field, so it lives on that object alone and is not part of its saved
        // arguments.
        dialog.styleListener = styleListener;

        Bundle args = new Bundle();
        args.putInt(StringDecoder.decode(new byte[]{}, new byte[]{}), currentType);
        dialog.setArguments(args);

        return dialog;
    }

    /**
     * Finds the known prefix of {@code input} for the given package and parses the decimal number after it;
     * returns null when there is no such prefix or the rest is empty or not all digits.
     */
    public static PrefixMatch matchPrefix(String input, QualifiedName packageFqName) {
        // Only packageFqName is null-checked; input is handed to TextUtils2.startsWith without a
        // check of its own.
        Intrinsics.checkNotNullParameter(packageFqName, "packageFqName");
        KnownPrefix matchedPrefix = null;
        // KnownPrefix.values() returns entries in declaration order and the loop breaks on the
        // first entry whose fqName equals packageFqName and whose prefix starts input, so when two
        // entries both fit, the earlier one wins.
        for (KnownPrefix prefix : KnownPrefix.values()) {
            if (Intrinsics.areEqual(prefix.fqName, packageFqName) && TextUtils2.startsWith(input, prefix.prefix, false)) {
                matchedPrefix = prefix;
                break;
            }
        }
        if (matchedPrefix == null) {
            return null;
        }
        // The remainder after the matched prefix is the candidate number; when input is exactly
        // the prefix it is the empty string.
        String rest = input.substring(matchedPrefix.prefix.length());
        Intrinsics.checkNotNullExpressionValue(rest, "this as java.lang.String).substring(startIndex)");

        Integer number = null;
        // An empty remainder leaves number null and ends in the null return below, so a bare
        // prefix with no digits never yields a match.
        if (rest.length() != 0) {
            int current = 0;
            for (int j = 0; j < rest.length(); j++) {
                // Subtracting '0' maps the ASCII digits to 0 through 9 and puts every other char
                // outside that range, so a sign, space or letter rejects the whole input. Example:
                // remainder "42" gives current 0*10+4=4, then 4*10+2=42; remainder "4x" stops at
                // 'x', whose value 72 is not below 10, and returns null.
                int digit = rest.charAt(j) - '0';
                if (digit < 0 || digit >= 10) {
                    return null;
                }
                current = current * 10 + digit;
            }
            number = current;
        }
        // Reached with a non-null number only when every character of a non-empty remainder was a
        // digit.
        if (number != null) {
            int prefixNumber = number;
            return new PrefixMatch(matchedPrefix, prefixNumber);
        }
        return null;
    }

    /**
     * Like every shape getter in this class, picks its id from ShapeAttrIds by variant: 3 returns
     * the ShapeConstraintLayout attribute and any other value the ShapeView one, read fresh on
     * each call.
     */
    @Override
    public int getRadiusInBottomLeftStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_radiusInBottomLeft;
            default:
                return ShapeAttrIds.ShapeView_shape_radiusInBottomLeft;
        }
    }

    @Override
    public int getRadiusInBottomEndStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_radiusInBottomEnd;
            default:
                return ShapeAttrIds.ShapeView_shape_radiusInBottomEnd;
        }
    }

    @Override
    public int getRingThicknessRatioStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_ringThicknessRatio;
            default:
                return ShapeAttrIds.ShapeView_shape_ringThicknessRatio;
        }
    }

    @Override
    public int getStrokeColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_strokeColor;
            default:
                return ShapeAttrIds.ShapeView_shape_strokeColor;
        }
    }

    /**
     * Ignores both the result and the bitmap; nothing is cached or forwarded.
     */
    @Override
    public void onBitmapLoaded(ImageResult result, Bitmap bitmap) {
    }

    /**
     * Returns null for every request, so callers must handle the absence of a file.
     */
    @Override
    public File getFile(ImageRequest dataModel) {
        return null;
    }

    /**
     * The X and Y shadow offsets switch on the same variant, so for one instance the two always
     * come from the same attribute family.
     */
    @Override
    public int getShadowOffsetXStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_shadowOffsetX;
            default:
                return ShapeAttrIds.ShapeView_shape_shadowOffsetX;
        }
    }

    @Override
    public int getStrokeDashSizeStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_strokeDashSize;
            default:
                return ShapeAttrIds.ShapeView_shape_strokeDashSize;
        }
    }

    @Override
    public int getRadiusInTopEndStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_radiusInTopEnd;
            default:
                return ShapeAttrIds.ShapeView_shape_radiusInTopEnd;
        }
    }

    @Override
    public int getRadiusInBottomRightStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_radiusInBottomRight;
            default:
                return ShapeAttrIds.ShapeView_shape_radiusInBottomRight;
        }
    }

    @Override
    public void onReset() {
    }

    /**
     * obj must be a ParcelFileDescriptor or the cast throws ClassCastException; the retriever
     * reads from its underlying file descriptor, which is not closed here, so the caller keeps
     * ownership of the descriptor.
     */
    @Override
    public void initialize(MediaMetadataRetriever retriever, Object obj) {
        ParcelFileDescriptor descriptor = (ParcelFileDescriptor) obj;
        retriever.setDataSource(descriptor.getFileDescriptor());
    }

    @Override
    public int getStrokeFocusedColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_strokeFocusedColor;
            default:
                return ShapeAttrIds.ShapeView_shape_strokeFocusedColor;
        }
    }

    /**
     * Returns without touching the request or the callback, so nothing is delivered through
     * resource.
     */
    @Override
    public void onResult(ImageRequest dataModel, ResultCallback resource) {
    }

    @Override
    public int getSolidGradientTypeStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidGradientType;
            default:
                return ShapeAttrIds.ShapeView_shape_solidGradientType;
        }
    }

    @Override
    public int getStrokePressedColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_strokePressedColor;
            default:
                return ShapeAttrIds.ShapeView_shape_strokePressedColor;
        }
    }

    @Override
    public int getStrokeDisabledColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_strokeDisabledColor;
            default:
                return ShapeAttrIds.ShapeView_shape_strokeDisabledColor;
        }
    }

    @Override
    public int getSolidGradientCenterYStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidGradientCenterY;
            default:
                return ShapeAttrIds.ShapeView_shape_solidGradientCenterY;
        }
    }

    @Override
    public int getShadowOffsetYStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_shadowOffsetY;
            default:
                return ShapeAttrIds.ShapeView_shape_shadowOffsetY;
        }
    }

    @Override
    public int getStrokeGradientCenterColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_strokeGradientCenterColor;
            default:
                return ShapeAttrIds.ShapeView_shape_strokeGradientCenterColor;
        }
    }

    @Override
    public int getSolidGradientRadiusStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidGradientRadius;
            default:
                return ShapeAttrIds.ShapeView_shape_solidGradientRadius;
        }
    }

    @Override
    public int getSolidSelectedColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidSelectedColor;
            default:
                return ShapeAttrIds.ShapeView_shape_solidSelectedColor;
        }
    }

    @Override
    public void setDebug(boolean debug) {
        StringDecoder.decode(new byte[]{}, new byte[]{});

        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public int getSolidGradientEndColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidGradientEndColor;
            default:
                return ShapeAttrIds.ShapeView_shape_solidGradientEndColor;
        }
    }

    /**
     * Discards every result it receives; with toString reporting EmptyConsumer for variant 11,
     * such an instance acts as a do-nothing consumer.
     */
    @Override
    public void accept(Object result) {
    }

    @Override
    public int getStrokeGradientEndColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_strokeGradientEndColor;
            default:
                return ShapeAttrIds.ShapeView_shape_strokeGradientEndColor;
        }
    }

    @Override
    public int getSolidGradientCenterXStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidGradientCenterX;
            default:
                return ShapeAttrIds.ShapeView_shape_solidGradientCenterX;
        }
    }

    /**
     * Only validates its argument: the Intrinsics check throws NullPointerException when title is
     * null, and nothing is stored.
     */
    @Override
    public void setTitle(String title) {
        byte[] EMPTY_BYTES = {};

        // Calling getClass() dereferences AppConfig.INSTANCE, so a null reference there fails with
        // NullPointerException; the returned class is discarded.
        AppConfig.INSTANCE.getClass();

        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(EMPTY_BYTES, new byte[]{}));
    }

    @Override
    public int getHeightStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_height;
            default:
                return ShapeAttrIds.ShapeView_shape_height;
        }
    }

    /**
     * Same checks as setTitle, applied to subtitle; nothing is kept.
     */
    @Override
    public void setSubtitle(String subtitle) {
        byte[] EMPTY_BYTES = {};

        AppConfig.INSTANCE.getClass();

        Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(EMPTY_BYTES, new byte[]{}));
    }

    @Override
    public int getSolidPressedColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidPressedColor;
            default:
                return ShapeAttrIds.ShapeView_shape_solidPressedColor;
        }
    }

    @Override
    public int getSolidGradientStartColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidGradientStartColor;
            default:
                return ShapeAttrIds.ShapeView_shape_solidGradientStartColor;
        }
    }

    @Override
    public int getSolidGradientOrientationStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidGradientOrientation;
            default:
                return ShapeAttrIds.ShapeView_shape_solidGradientOrientation;
        }
    }

    @Override
    public int getRadiusStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_radius;
            default:
                return ShapeAttrIds.ShapeView_shape_radius;
        }
    }

    /**
     * Delegates to the platform codec list on every call; the count is the exclusive upper bound
     * for getCodecInfoAt.
     */
    @Override
    public int getCodecCount() {
        return MediaCodecList.getCodecCount();
    }

    /**
     * index is expected to lie between 0 and getCodecCount() - 1; it is passed through unchanged.
     */
    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        return MediaCodecList.getCodecInfoAt(index);
    }

    @Override
    public void onSubscribe(MemberInfo memberInfo) {
    }

    /**
     * The stroke size, dash size and dash gap getters share the same variant rule, so one instance
     * yields ids from a single family.
     */
    @Override
    public int getStrokeSizeStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_strokeSize;
            default:
                return ShapeAttrIds.ShapeView_shape_strokeSize;
        }
    }

    @Override
    public int getSolidGradientCenterColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidGradientCenterColor;
            default:
                return ShapeAttrIds.ShapeView_shape_solidGradientCenterColor;
        }
    }

    @Override
    public int getRadiusInTopStartStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_radiusInTopStart;
            default:
                return ShapeAttrIds.ShapeView_shape_radiusInTopStart;
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
    }

    /**
     * Returns true only for the exact, case-sensitive pair secure-playback and video/avc;
     * capabilities is ignored, and a null name or type gives false because equals is called on the
     * literals.
     */
    @Override
    public boolean isFeatureSupported(String secureDecoderName, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return "secure-playback".equals(secureDecoderName) && "video/avc".equals(mimeType);
    }

    @Override
    public int getRingInnerRadiusRatioStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_ringInnerRadiusRatio;
            default:
                return ShapeAttrIds.ShapeView_shape_ringInnerRadiusRatio;
        }
    }

    @Override
    public int getStrokeDashGapStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_strokeDashGap;
            default:
                return ShapeAttrIds.ShapeView_shape_strokeDashGap;
        }
    }

    /**
     * Returns 0 for every variant, so both branches yield the same value.
     */
    @Override
    public int getReservedStyleable() {
        switch (variant) {
            case 3:
                return 0;
            default:
                return 0;
        }
    }

    /**
     * Same checks as setTitle, applied to label; the method has no other effect.
     */
    @Override
    public void setLabel(String label) {
        byte[] EMPTY_BYTES = {};

        AppConfig.INSTANCE.getClass();

        Intrinsics.checkNotNullParameter(label, StringDecoder.decode(EMPTY_BYTES, new byte[]{}));
    }

    @Override
    public int getShadowColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_shadowColor;
            default:
                return ShapeAttrIds.ShapeView_shape_shadowColor;
        }
    }

    @Override
    public int getRadiusInBottomStartStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_radiusInBottomStart;
            default:
                return ShapeAttrIds.ShapeView_shape_radiusInBottomStart;
        }
    }

    /**
     * Like getReservedStyleable, returns 0 whatever the variant.
     */
    @Override
    public int getSecondReservedStyleable() {
        switch (variant) {
            case 3:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public int getStrokeGradientOrientationStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_strokeGradientOrientation;
            default:
                return ShapeAttrIds.ShapeView_shape_strokeGradientOrientation;
        }
    }

    /**
     * onAdClicked, onAdClosed, onAdImpression and onAdShowed all return without side effects.
     */
    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onAdImpression() {
    }

    @Override
    public void onAdShowed() {
    }

    @Override
    public int getShadowSizeStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_shadowSize;
            default:
                return ShapeAttrIds.ShapeView_shape_shadowSize;
        }
    }

    @Override
    public int getSolidColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidColor;
            default:
                return ShapeAttrIds.ShapeView_shape_solidColor;
        }
    }

    /**
     * Returns false for any decoder name and any capabilities.
     */
    @Override
    public boolean isFeatureRequired(String decoderName, MediaCodecInfo.CodecCapabilities capabilities) {
        return false;
    }

    @Override
    public int getTypeStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_type;
            default:
                return ShapeAttrIds.ShapeView_shape_type;
        }
    }

    /**
     * Prints "[" + level + "] " + message, e.g. "[WARNING] disk full" for Level.WARNING, then the
     * stack trace to the same stream; throwable must be non-null or printStackTrace throws
     * NullPointerException.
     */
    @Override
    public void log(Level level, String message, Throwable throwable) {
        PrintStream printer = System.out;
        printer.println("[" + level + "] " + message);
        throwable.printStackTrace(printer);
    }

    /**
     * Returns false on every call.
     */
    @Override
    public boolean secureDecodersExplicit() {
        return false;
    }

    @Override
    public int getSolidFocusedColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidFocusedColor;
            default:
                return ShapeAttrIds.ShapeView_shape_solidFocusedColor;
        }
    }

    /**
     * Variant 11 reports the fixed name EmptyConsumer; every other variant falls back to
     * Object.toString, the class name plus a hash code.
     */
    @Override
    public String toString() {
        switch (variant) {
            case 11:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }

    @Override
    public int getWidthStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_width;
            default:
                return ShapeAttrIds.ShapeView_shape_width;
        }
    }

    @Override
    public int getRingInnerRadiusSizeStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_ringInnerRadiusSize;
            default:
                return ShapeAttrIds.ShapeView_shape_ringInnerRadiusSize;
        }
    }

    @Override
    public int getRingThicknessSizeStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_ringThicknessSize;
            default:
                return ShapeAttrIds.ShapeView_shape_ringThicknessSize;
        }
    }

    @Override
    public int getRadiusInTopRightStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_radiusInTopRight;
            default:
                return ShapeAttrIds.ShapeView_shape_radiusInTopRight;
        }
    }

    @Override
    public int getLineGravityStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_lineGravity;
            default:
                return ShapeAttrIds.ShapeView_shape_lineGravity;
        }
    }

    @Override
    public int getSolidDisabledColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_solidDisabledColor;
            default:
                return ShapeAttrIds.ShapeView_shape_solidDisabledColor;
        }
    }

    @Override
    public int getRadiusInTopLeftStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_radiusInTopLeft;
            default:
                return ShapeAttrIds.ShapeView_shape_radiusInTopLeft;
        }
    }

    @Override
    public int getStrokeGradientStartColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_strokeGradientStartColor;
            default:
                return ShapeAttrIds.ShapeView_shape_strokeGradientStartColor;
        }
    }

    /**
     * Same line format as the three-argument log, without a stack trace.
     */
    @Override
    public void log(Level level, String message) {
        System.out.println("[" + level + "] " + message);
    }

    /**
     * Fixes variant at 10 and rejects a null value through the Intrinsics check; value itself is
     * not kept, and variant 10 takes the default branch of every switch.
     */
    public ToggleSignal(String value) {
        this.variant = 10;
        Intrinsics.checkNotNullParameter(value, AppConfig.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Fixes variant at 16; context must be non-null because getApplicationContext is called on it.
     */
    public ToggleSignal(Context context) {
        this.variant = 16;
        WifiManager systemService = (WifiManager) context.getApplicationContext().getSystemService("wifi");
    }

    @Override
    public int getStrokeSelectedColorStyleable() {
        switch (variant) {
            case 3:
                return ShapeAttrIds.ShapeConstraintLayout_shape_strokeSelectedColor;
            default:
                return ShapeAttrIds.ShapeView_shape_strokeSelectedColor;
        }
    }

    /**
     * Identity mapping: transform(5000) returns 5000, and negative values pass through the same
     * way.
     */
    @Override
    public long transform(long j2) {
        return j2;
    }
}
