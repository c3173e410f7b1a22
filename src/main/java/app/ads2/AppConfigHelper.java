package app.ads2;

/* set aside until the build holds what it needs (an internal of exoplayer-hls under names that the minifier gave it (hls.playlist.PlaylistParser, PlaylistSource), which no registry here serves):
import hls.playlist.MediaPlaylist;
import hls.playlist.MultivariantPlaylist;
import hls.playlist.PlaylistParser;
import hls.playlist.PlaylistSource;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (callback.OnSuccessCallback), which no registry here serves):
import callback.OnSuccessCallback;
*/

/* set aside until the build holds what it needs (an internal of Glide under names that the minifier gave it (loader.LoaderRegistry, loader.StreamLoader), which no registry here serves):
import loader.Loader;
import loader.LoaderRegistry;
import loader.StreamLoader;
import loader.UrlModel;
*/

/* set aside until the build holds what it needs (an internal of ExoPlayer under a name that the minifier gave it (state.ViewStateCopier, a format and its DRM data), which no registry here serves):
import state.ViewStateCopier;
*/

/* set aside until the build holds what it needs (an internal of ExoPlayer under a name that the minifier gave it (datasource.DataSource), which no registry here serves):
import datasource.DataSource;
import datasource.OnErrorCallback;
*/

/* set aside until the build holds what it needs (an internal of ExoPlayer under names that the minifier gave it (media.DrmConstants, media.MimeTypeHelper), which no registry here serves):
import media.DrmConstants;
import media.MediaLog;
import media.MimeTypeHelper;
*/

/* set aside until the build holds what it needs (an internal of ExoPlayer under names that the minifier gave it (session.SessionManager, session.ErrorSession), which no registry here serves):
import session.ErrorSession;
import session.FamousPageState;
import session.Session;
import session.SessionError;
import session.SessionListener;
import session.SessionManager;
import session.UnsupportedSessionException;
*/

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.live.earth.map.cam.street.view.activity.street.dialog.CommentDetailDialog;
import com.live.earth.map.cam.street.view.bean.CommentsBean;

import codec.StringDecoder;

import config.AppConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import util.CountFormatter;

import kotlin.jvm.internal.Intrinsics;

/* set aside until the build holds what it needs (an analytics SDK internal under a name that the minifier gave it (analytics.EventLogger), which no registry here serves):
import analytics.EventLogger;
*/

/* set aside until the build holds what it needs (an internal of the ShapeView library under a name that the minifier gave it (shape.ShapeAttrIds), which no registry here serves):
import shape.ShapeAttrIds;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (image.ImageResult), which no registry here serves):
import image.ImageResult;
*/

import navigation.NavigateAction;

import app.video.VideoRepository;

/* set aside until the build holds what it needs (an internal of the ShapeView library under names that the minifier gave it (shapeattr.ShapeAttrSource), which no registry here serves):
import shapeattr.ShapeAttrSource;
import shapeattr.TextAttrSource;
*/

/* set aside until the build holds what it needs (an internal of Glide under a name that the minifier gave it (bitmap.BitmapProvider), which no registry here serves):
import bitmap.BitmapProvider;
*/

/* set aside until the build holds what it needs (an SDK internal under its minified name (vip.VipHandler), which no registry here serves):
import vip.VipHandler;
*/

/* set aside until the build holds what it needs (an internal of Glide under names that the minifier gave it (lifecycle.LifecycleCallback, lifecycle.ListenerRegistry), which no registry here serves):
import lifecycle.LifecycleCallback;
import lifecycle.LifecycleSource;
import lifecycle.ListenerRegistry;
*/

/* set aside until the build holds what it needs (an internal of ExoPlayer under names that the minifier gave it (mediacodec.CodecAdapterFactory), which no registry here serves):
import mediacodec.CodecAdapter;
import mediacodec.CodecAdapterFactory;
import mediacodec.CodecConfig;
import mediacodec.TrackThreadSupplier;
*/

/* set aside until the build holds what it needs (an internal of an ad SDK under names that the minifier gave it (sdkinit.SdkInitializer), which no registry here serves):
import sdkinit.InitListener;
import sdkinit.SdkInitializer;
*/

/* set aside until the build holds what it needs (an internal of an ad SDK under a name that the minifier gave it (entity.AdEntity), which no registry here serves):
import entity.AdEntity;
*/

/* set aside until the build holds what it needs (an internal of an ad SDK under names that the minifier gave it (client.ClientRegistry, client.SdkClient), which no registry here serves):
import client.ClientRegistry;
import client.SdkClient;
*/

/* set aside until the build holds what it needs (an internal of an ad SDK under a name that the minifier gave it (repository.Repository), which no registry here serves):
import repository.Repository;
*/

/* set aside until the build holds what it needs (an internal of ExoPlayer under a name that the minifier gave it (player.PlayerToken), which no registry here serves):
import player.PlayerToken;
*/

/* set aside until the build holds what it needs (internals of Glide, ExoPlayer, exoplayer-hls, the ShapeView library and an ad SDK under names that the minifier gave them (loader.LoaderRegistry, session.SessionManager, hls.playlist.PlaylistSource, shapeattr.ShapeAttrSource, sdkinit.SdkInitializer), which no registry here serves):
public class AppConfigHelper implements
        OnErrorCallback,
        PlaylistSource,
        ShapeAttrSource,
        TextAttrSource,
        BitmapProvider,
        VipHandler,
        ImageResult,
        ModelLoaderFactory,
        SessionManager,
        ListenerRegistry,
        LifecycleSource,
        CodecAdapterFactory,
        SdkInitializer {
*/
public class AppConfigHelper {
    public static AppConfigHelper instance;
    public static AppConfigHelper infinityInstance;

    /* set aside until the build holds what it needs (an analytics SDK internal under a name that the minifier gave it (analytics.EventLogger), which no registry here serves):
    public static void logEventWithParams(Context context, String eventName, HashMap hashMap) {
        if (context != null && !TextUtils.isEmpty(eventName)) {
            try {
                Bundle bundle = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    String key = (String) entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof Byte) {
                        bundle.putByte(key, (Byte) value);
                    } else if (value instanceof String) {
                        bundle.putString(key, (String) value);
                    } else if (value instanceof Character) {
                        bundle.putChar(key, (Character) value);
                    } else if (value instanceof Short) {
                        bundle.putShort(key, (Short) value);
                    } else if (value instanceof Float) {
                        bundle.putFloat(key, (Float) value);
                    } else if (value instanceof CharSequence) {
                        bundle.putCharSequence(key, (CharSequence) value);
                    } else if (value instanceof Parcelable) {
                        bundle.putParcelable(key, (Parcelable) value);
                    } else if (value instanceof Parcelable[]) {
                        bundle.putParcelableArray(key, (Parcelable[]) value);
                    } else if (value instanceof ArrayList) {
                        bundle.putParcelableArrayList(key, (ArrayList) value);
                    } else if (value instanceof SparseArray) {
                        bundle.putSparseParcelableArray(key, (SparseArray) value);
                    } else if (value instanceof Serializable) {
                        bundle.putSerializable(key, (Serializable) value);
                    }
                }
                EventLogger.logEvent(context, eventName, bundle);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
    }
    */

    public static CommentDetailDialog newCommentDetailDialog(CommentsBean commentsBean, String argument) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        Intrinsics.checkNotNullParameter(argument, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "argument"));
        CommentDetailDialog commentDetailDialog = new CommentDetailDialog();
        Bundle bundle = new Bundle();
        // the argument keys are hidden strings: they fall back to the keys that the dialog reads
        bundle.putString(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), CommentDetailDialog.sourceArgKey), argument);
        bundle.putParcelable(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), CommentDetailDialog.commentArgKey), commentsBean);
        commentDetailDialog.setArguments(bundle);
        return commentDetailDialog;
    }

    public static synchronized AppConfigHelper getInstance() {
        AppConfigHelper current;
        synchronized (AppConfigHelper.class) {
            if (instance == null) {
                instance = new AppConfigHelper();
            }
            current = instance;
        }
        return current;
    }

    /* set aside until the build holds what it needs (internals of Glide, ExoPlayer, exoplayer-hls, the ShapeView library and an ad SDK under names that the minifier gave them (shape.ShapeAttrIds, lifecycle.LifecycleCallback, session.SessionListener, loader.LoaderRegistry, entity.AdEntity, client.ClientRegistry), which no registry here serves):
    @Override
    public int getRadiusInBottomLeftAttr() {
        return ShapeAttrIds.ShapeTextView_shape_radiusInBottomLeft;
    }

    @Override
    public int getRadiusInBottomEndAttr() {
        return ShapeAttrIds.ShapeTextView_shape_radiusInBottomEnd;
    }

    @Override
    public int getRingThicknessRatioAttr() {
        return ShapeAttrIds.ShapeTextView_shape_ringThicknessRatio;
    }

    @Override
    public int getStrokeColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_strokeColor;
    }

    @Override
    public void removeListener(LifecycleCallback lifecycleCallback) {
    }

    @Override
    public int getShadowOffsetXAttr() {
        return ShapeAttrIds.ShapeTextView_shape_shadowOffsetX;
    }

    @Override
    public int getStrokeDashSizeAttr() {
        return ShapeAttrIds.ShapeTextView_shape_strokeDashSize;
    }

    @Override
    public int getRadiusInTopEndAttr() {
        return ShapeAttrIds.ShapeTextView_shape_radiusInTopEnd;
    }

    @Override
    public int getRadiusInBottomRightAttr() {
        return ShapeAttrIds.ShapeTextView_shape_radiusInBottomRight;
    }

    @Override
    public void trimMemory(int level) {
    }

    @Override
    public int getStrokeFocusedColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_strokeFocusedColor;
    }

    @Override
    public void clearMemory() {
    }

    @Override
    public int getSolidGradientTypeAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidGradientType;
    }

    @Override
    public int getStrokePressedColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_strokePressedColor;
    }

    @Override
    public int getTextFocusedColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_textFocusedColor;
    }

    @Override
    public void addListener(LifecycleCallback lifecycleCallback) {
        lifecycleCallback.onStart();
    }

    @Override
    public int getStrokeDisabledColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_strokeDisabledColor;
    }

    @Override
    public int getSolidGradientCenterYAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidGradientCenterY;
    }

    @Override
    public int getShadowOffsetYAttr() {
        return ShapeAttrIds.ShapeTextView_shape_shadowOffsetY;
    }

    @Override
    public int getStrokeGradientCenterColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_strokeGradientCenterColor;
    }

    @Override
    public int getSolidGradientRadiusAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidGradientRadius;
    }

    @Override
    public int getSolidSelectedColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidSelectedColor;
    }

    @Override
    public int getSolidGradientEndColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidGradientEndColor;
    }

    @Override
    public int getStrokeGradientEndColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_strokeGradientEndColor;
    }

    @Override
    public int getTextDisabledColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_textDisabledColor;
    }

    @Override
    public int getSolidGradientCenterXAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidGradientCenterX;
    }

    @Override
    public int getStrokeSelectedColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_strokeSelectedColor;
    }

    @Override
    public int getHeightAttr() {
        return ShapeAttrIds.ShapeTextView_shape_height;
    }

    @Override
    public int getSolidPressedColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidPressedColor;
    }

    @Override
    public int getSolidGradientStartColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidGradientStartColor;
    }

    @Override
    public int getSolidEnableAttr() {
        return 0;
    }

    @Override
    public int getSolidGradientOrientationAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidGradientOrientation;
    }

    @Override
    public int getRadiusAttr() {
        return ShapeAttrIds.ShapeTextView_shape_radius;
    }

    @Override
    public int getStrokeSizeAttr() {
        return ShapeAttrIds.ShapeTextView_shape_strokeSize;
    }

    @Override
    public int getSolidGradientCenterColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidGradientCenterColor;
    }

    @Override
    public int getRadiusInTopStartAttr() {
        return ShapeAttrIds.ShapeTextView_shape_radiusInTopStart;
    }

    @Override
    public int getTextStrokeColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_textStrokeColor;
    }

    @Override
    public int getTextGradientOrientationAttr() {
        return ShapeAttrIds.ShapeTextView_shape_textGradientOrientation;
    }

    @Override
    public int getRingInnerRadiusRatioAttr() {
        return ShapeAttrIds.ShapeTextView_shape_ringInnerRadiusRatio;
    }

    @Override
    public int getStrokeDashGapAttr() {
        return ShapeAttrIds.ShapeTextView_shape_strokeDashGap;
    }

    @Override
    public int getGradientEnableAttr() {
        return 0;
    }

    @Override
    public int getTextPressedColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_textPressedColor;
    }

    @Override
    public int getShadowColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_shadowColor;
    }

    @Override
    public int getRadiusInBottomStartAttr() {
        return ShapeAttrIds.ShapeTextView_shape_radiusInBottomStart;
    }

    @Override
    public int getStrokeEnableAttr() {
        return 0;
    }

    @Override
    public int getStrokeGradientOrientationAttr() {
        return ShapeAttrIds.ShapeTextView_shape_strokeGradientOrientation;
    }

    @Override
    public int getShadowSizeAttr() {
        return ShapeAttrIds.ShapeTextView_shape_shadowSize;
    }

    @Override
    public int getSolidColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidColor;
    }

    @Override
    public int getTextStrokeSizeAttr() {
        return ShapeAttrIds.ShapeTextView_shape_textStrokeSize;
    }

    @Override
    public int getTypeAttr() {
        return ShapeAttrIds.ShapeTextView_shape_type;
    }

    @Override
    public int getTextCenterColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_textCenterColor;
    }

    @Override
    public int getTextColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_textColor;
    }

    @Override
    public int getSolidFocusedColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidFocusedColor;
    }

    @Override
    public int getWidthAttr() {
        return ShapeAttrIds.ShapeTextView_shape_width;
    }

    @Override
    public int getTextStartColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_textStartColor;
    }

    @Override
    public int getRingInnerRadiusSizeAttr() {
        return ShapeAttrIds.ShapeTextView_shape_ringInnerRadiusSize;
    }

    @Override
    public int getRingThicknessSizeAttr() {
        return ShapeAttrIds.ShapeTextView_shape_ringThicknessSize;
    }

    @Override
    public int getRadiusInTopRightAttr() {
        return ShapeAttrIds.ShapeTextView_shape_radiusInTopRight;
    }

    @Override
    public int getLineGravityAttr() {
        return ShapeAttrIds.ShapeTextView_shape_lineGravity;
    }

    @Override
    public int getTextSelectedColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_textSelectedColor;
    }

    @Override
    public int getSolidDisabledColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_solidDisabledColor;
    }

    @Override
    public int getRadiusInTopLeftAttr() {
        return ShapeAttrIds.ShapeTextView_shape_radiusInTopLeft;
    }

    @Override
    public int getStrokeGradientStartColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_strokeGradientStartColor;
    }

    @Override
    public int getTextEndColorAttr() {
        return ShapeAttrIds.ShapeTextView_shape_textEndColor;
    }

    @Override
    public void attachPlayer(Looper looper, PlayerToken playerToken) {
    }

    @Override
    public void prepare() {
    }

    @Override
    public void release() {
    }

    @Override
    public FamousPageState reserveSession(SessionListener sessionListener, ViewStateCopier stateCopier) {
        return FamousPageState.NONE;
    }

    @Override
    public int getProtectionType(ViewStateCopier stateCopier) {
        return stateCopier.protectionData != null ? 1 : 0;
    }

    @Override
    public void vipStatusRefresh() {
    }

    @Override
    public Loader build(LoaderRegistry inputRegistry) {
        return new StreamLoader(inputRegistry.loaderFor(UrlModel.class, InputStream.class), 1);
    }

    @Override
    public boolean processVip(boolean isVip, List purchaseList, List subscribePurchases) {
        return isVip || !purchaseList.isEmpty();
    }

    @Override
    public Object parse(Uri uri, DataSource dataSource) throws IOException {
        return DrmConstants.parseLine(new BufferedReader(new InputStreamReader(dataSource)).readLine());
    }

    @Override
    public OnErrorCallback getDefaultMultivariantPlaylist() {
        return new PlaylistParser(MultivariantPlaylist.EMPTY, null);
    }

    @Override
    public OnErrorCallback PLAYLIST(MultivariantPlaylist multivariantPlaylist, MediaPlaylist mediaPlaylist) {
        return new PlaylistParser(multivariantPlaylist, mediaPlaylist);
    }

    @Override
    public Session openSession(SessionListener sessionListener, ViewStateCopier stateCopier) {
        if(stateCopier.protectionData == null)
            return null;
        return new ErrorSession(new SessionError(new UnsupportedSessionException(), 6001));
    }

    @Override
    public CodecAdapter createCodecAdapter(CodecConfig mediaItem) throws IOException {
        int sdkInt = DrmConstants.SDK_INT;
        if (sdkInt >= 23 && sdkInt >= 31) {
            int drmInitData = MimeTypeHelper.getTrackType(mediaItem.format.mimeType);
            DrmConstants.trackTypeName(drmInitData);
            MediaLog.info();
            TrackThreadSupplier firstSupplier = new TrackThreadSupplier(drmInitData, 0);
            TrackThreadSupplier secondSupplier = new TrackThreadSupplier(drmInitData, 1);
            NavigateAction navigateAction = new NavigateAction();
            navigateAction.primarySupplier = firstSupplier;
            navigateAction.secondarySupplier = secondSupplier;
            return navigateAction.createCodecAdapter(mediaItem);
        }
        return new AppConfig(0).createCodecAdapter(mediaItem);
    }

    @Override
    public Object create() {
        return new OnSuccessCallback();
    }

    @Override
    public Bitmap get(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void put(Bitmap bitmap) {
        bitmap.recycle();
    }

    @Override
    public Bitmap getDirty(int width, int height, Bitmap.Config config) {
        return Bitmap.createBitmap(width, height, config);
    }

    public void initAdManager(Context context, AdEntity entity, InitListener listener) {
        ConcurrentHashMap allClients = ClientRegistry.clients;
        synchronized (ClientRegistry.class) {
            if (entity != null) {
                ConcurrentHashMap clientMap = ClientRegistry.clients;
                SdkClient client = (SdkClient) clientMap.get(entity.STP());
                if (client == null) {
                    client = new SdkClient(context, entity);
                    clientMap.put(entity.STP(), client);
                    entity.lk();
                    entity.STP();
                }
                client.addListener(listener);
                entity.lk();
                entity.STP();
            }
        }
        Repository repository = CountFormatter.repository;
        if (repository != null) {
            ((VideoRepository) repository).trimCache();
        }
    }
    */
}
