package app.video;

/* set aside until the build holds what it needs (an internal of DivKit and Google datatransport (divview.Subscription, divmodel.DivTrigger, transport.EventRuntime), which no registry here serves):
import dbhelper.ResultCallback;

import divview.EnabledObserver;
import divview.OnErrorCallback;
import divview.OnFailureCallback;
import divview.Subscription;

import input.ValueListener;

import transport.CommentsFlowCollector;
import transport.EventRuntime;
import transport.FamousSupport;

import divmodel.DivNode;
import divmodel.DivTrigger;

import app.dispatch4.RunnableDispatcher;
*/
import app.database.migration.BookmarkDao;
import app.database.migration.CacheDao;
import app.database.migration.VideoItem;
import app.player.task.SaveVideoInfoLambda;
import app.player.task.RemoveVideoLambda;
import app.player.task.RepositoryContinuation;
/* set aside until the build holds what it needs (an internal of AppLovin and Google datatransport (ads.tasks.DispatchTask), which no registry here serves):
import app.dispatch2.AdProvider;
import app.div.binding.DivBaseBinder;
import app.utils.AppUtils;
import ads.tasks.DispatchTask;
*/
import codec.StringDecoder;

/* set aside until the build holds what it needs (an SDK internal under its minified name (arrays.DrmConstants, media.ClassFactorySupplier), which no registry here serves):
import media.ClassFactorySupplier;

import arrays.DrmConstants;

import result.Unit;
import result.LazyHolder;

import collections.CollectionUtils;
import collections.Defaults;
import collections.NoAnnotations;
*/

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

/* set aside until the build holds what it needs (an internal of ExoPlayer and Google Mobile Ads mediation (DashMediaSource$Factory, MediationAdLoadCallback), which no registry here serves):
import com.google.android.exoplayer2.source.dash.DashMediaSource$Factory;
import com.google.android.exoplayer2.source.hls.HlsMediaSource$Factory;
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource$Factory;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource$Factory;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationNativeAdCallback;
*/
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;
import com.live.earth.map.cam.street.view.network.ApiService;
import com.live.earth.map.cam.street.view.network.OperatorRequest;
import com.live.earth.map.cam.street.view.network.UpOperationalDataRequest;
/* set aside until the build holds what it needs (an internal of Yandex Mobile Ads (com.yandex.div.core.view2.divs.widgets.DivInputView), which no registry here serves):
import com.yandex.div.core.view2.divs.widgets.DivInputView;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.YandexNativeAdMappersFactory;
*/

import java.io.File;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;

/* set aside until the build holds what it needs (an SDK internal under its minified name (factories.SourceFactory), which no registry here serves):
import factories.SourceFactory;
*/

/* set aside until the build holds what it needs (an internal of Yandex Mobile Ads (com.yandex.mobile.ads.nativeads.NativeAdLoadListener), which no registry here serves):
public final class VideoRepository implements binding.VariableCallbacks, subtitle.SubtitleSource, annotations.AnnotationArgumentVisitor, NativeAdLoadListener, cache.CacheCleaner {
*/
// The cam player's repository (YoutubePlayerViewModel): source = ApiService, rewardPath = BookmarkDao,
// brandPath = the video favourites' VideoItemDao, splashPath = CacheDao, defaultPath = the list of video keys.
public final class VideoRepository {
    public Object source;
    public Object rewardPath;
    public Object brandPath;
    public Object splashPath;
    public Object defaultPath;

    public VideoRepository(Object source, Object rewardPath, Object brandPath, Object splashPath, Object defaultPath) {
        this.source = source;
        this.rewardPath = rewardPath;
        this.brandPath = brandPath;
        this.splashPath = splashPath;
        this.defaultPath = defaultPath;
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (config.VideoConfig.LD, preload.PreloadTask), which no registry here serves):
    public static final int requireColumnIndex(VideoRepository videoRepository, Cursor cursor, String columnName) {
        videoRepository.getClass();
        int columnIndex = cursor.getColumnIndex(columnName);
        if (columnIndex < 0) {
            throw new IllegalStateException(format.Strings.join("Column '", columnName, "' not found in cursor"));
        }
        return columnIndex;
    }

    // Loads the persisted, delimiter-separated queue from the preferences.
    public static VideoRepository restoreQueue(SharedPreferences prefs, Executor executor) {
        VideoRepository repository = new VideoRepository();
        repository.splashPath = new ArrayDeque<>();
        repository.source = prefs;
        repository.rewardPath = "topic_operation_queue";
        repository.brandPath = ",";
        repository.defaultPath = executor;
        ArrayDeque queue;
        queue = (ArrayDeque) repository.splashPath;
        synchronized (queue) {
            ((ArrayDeque) repository.splashPath).clear();
            String string = ((SharedPreferences) repository.source).getString((String) repository.rewardPath, "");
            if (!TextUtils.isEmpty(string) && string.contains((String) repository.brandPath)) {
                String[] parts = string.split((String) repository.brandPath, -1);
                int length = parts.length;
                for (String part : parts) {
                    if (!TextUtils.isEmpty(part)) {
                        ((ArrayDeque) repository.splashPath).add(part);
                    }
                }
            }
        }
        return repository;
    }

    public static void createTables(storage.DatabaseWrapper wrapper) {
        SQLiteDatabase database = wrapper.database;
        try {
            database.execSQL("\n    CREATE TABLE IF NOT EXISTS cards(\n    layout_id TEXT NOT NULL PRIMARY KEY,\n    card_data BLOB NULLABLE,\n    metadata BLOB NULLABLE,\n    group_id TEXT NOT NULL)");
            database.execSQL("\n    CREATE TABLE IF NOT EXISTS template_references(\n    group_id TEXT NOT NULL,\n    template_id TEXT NOT NULL,\n    template_hash TEXT NOT NULL,\n    PRIMARY KEY(group_id, template_id))");
            database.execSQL("\n    CREATE TABLE IF NOT EXISTS templates(\n    template_hash TEXT NOT NULL PRIMARY KEY,\n    template_data BLOB NULLABLE)");
            database.execSQL("\n    CREATE TABLE IF NOT EXISTS raw_json(\n    raw_json_id TEXT NOT NULL PRIMARY KEY,\n    raw_json_data BLOB NULLABLE)");
            return;
        } catch (SQLException e) {
            throw new SQLException("Create tables", e);
        }
    }

    // Paths of files that running loaders still use and must not be deleted.
    public static HashSet collectCachedPaths() {
        HashSet set = new HashSet<>();
        for (loaders.VideoLoader loader : (Collection<loaders.VideoLoader>) loaders.VideoLoader.INSTANCES.values()) {
            if (loader != null) {
                config.VideoConfig videoConfig = loader.config;
                if (videoConfig != null) {
                    set.add(AppUtils.getTempFile(videoConfig.LD(), videoConfig.STP()).getAbsolutePath());
                    set.add(AppUtils.ensureFileInDir(videoConfig.LD(), videoConfig.STP()).getAbsolutePath());
                }
            }
        }
        for (preload.PreloadTask task : (Collection<preload.PreloadTask>) preload.PreloadRegistry.TASKS.values()) {
            if (task != null) {
                config.VideoConfig taskConfig = task.config;
                if (taskConfig != null) {
                    set.add(AppUtils.getTempFile(taskConfig.LD(), taskConfig.STP()).getAbsolutePath());
                    set.add(AppUtils.ensureFileInDir(taskConfig.LD(), taskConfig.STP()).getAbsolutePath());
                }
            }
        }
        return set;
    }
    */

    public static List selectVideos(ArrayList list, YoutubeVideoBean bean) {
        byte[] data = {};
        byte[] key = {};
        int i = 0;
        int i1 = 0;
        while (i < data.length) {
            if (i1 >= 8) i1 = 0;
            data[i] ^= key[i1];
            i++;
            i1++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        boolean empty = list.isEmpty();
        List emptyResult = kotlin.collections.CollectionsKt.emptyList();
        if (empty) return emptyResult;
        ArrayList list1 = new ArrayList<>();
        Iterator iterator = list.iterator();
        while (true) {
            boolean hasNext = iterator.hasNext();
            String selectedId = null;
            if (!hasNext) break;
            Object next;
            Object candidate = next = iterator.next();
            YoutubeVideoBean bean1 = (YoutubeVideoBean) next;
            if (bean1 != null) {
                String videoId = bean1.getVideoId();
                if (bean != null) selectedId = bean.getVideoId();
                if (!kotlin.jvm.internal.Intrinsics.areEqual(videoId, selectedId)) list1.add(candidate);
            }
        }
        ArrayList list2 = new ArrayList<>(kotlin.collections.CollectionsKt.filterNotNull(list1));
        if (list2.isEmpty()) return emptyResult;
        ArrayList list3 = new ArrayList<>();
        for (Object item : list2) {
            Object current;
            Object candidate = current = item;
            if (kotlin.jvm.internal.Intrinsics.areEqual(((YoutubeVideoBean) current).getTheme(), bean != null ? bean.getTheme() : null)) list3.add(candidate);
        }
        ArrayList list4 = new ArrayList<>(list3);
        Collections.shuffle(list4);
        ArrayList list5 = new ArrayList<>(kotlin.collections.CollectionsKt.take(list4, 20));
        if (list5.size() < 20) {
            int i2 = 20 - list5.size();
            ArrayList list6 = new ArrayList<>();
            l2: for (Object item : list2) {
                Object current;
                Object candidate = current = item;
                YoutubeVideoBean bean1 = (YoutubeVideoBean) current;
                if (!list5.isEmpty()) {
                    for (YoutubeVideoBean bean2 : (ArrayList<YoutubeVideoBean>) list5) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(bean2.getVideoId(), bean1.getVideoId())) continue l2;
                    }
                }
                list6.add(candidate);
            }
            ArrayList list7 = new ArrayList<>(list6);
            Collections.shuffle(list7);
            list5.addAll(kotlin.collections.CollectionsKt.take(list7, i2));
        }
        return list5.size() >= 20 ? list5 : list2;
    }

    /* set aside until the build holds what it needs (app.dispatch4.RunnableDispatcher, an R8-merged SDK internal (U3, T4), which no registry here serves):
    public static DatabaseAccessException wrapDatabaseException(VideoRepository repository, RuntimeException e, String message) {
        String fullMessage = format.Strings.concat("Unexpected exception on database access: ", message);
        return new DatabaseAccessException(fullMessage, null, e);
    }

    @Override
    public final annotations.AnnotationArgumentVisitor visitAnnotation(names.ClassIdentifier classId, names.Identifier name) {
        return ((annotations.AnnotationArgumentVisitor) this.source).visitAnnotation(classId, name);
    }

    @Override
    public final void setValue(Object value) {
        String text = (String) value;
        if (text == null) text = "";
        TextView input = (DivInputView) this.brandPath;
        mask.InputMask textHolder = (mask.InputMask) this.source;
        if (textHolder != null) {
            textHolder.update(text);
            String masked = textHolder.getValue();
            String variableName = (String) this.splashPath;
            if (variableName != null) ((Subscription) this.defaultPath).setVariable(variableName, masked);
            input.setText(textHolder.getValue());
        } else {
            validation.TextValidator validator = (validation.TextValidator) this.rewardPath;
            if (validator != null) {
                if (!validator.accepts(text)) return;
                validator.lastValue = text;
                validator.lastLength = text.length();
            }
            input.setText(text);
        }
    }

    public final String getSplashPath() {
        if ((String) this.splashPath == null) {
            this.splashPath = hashing.HashUtils.appendAll(new StringBuilder().append((String) this.source), File.separator, "video_splash");
            File file = new File((String) this.splashPath);
            if (!file.exists()) file.mkdirs();
        }
        return (String) this.splashPath;
    }

    @Override
    public final void visitField(names.Identifier name, names.ClassIdentifier classId, names.Identifier entryName) {
        ((annotations.AnnotationArgumentVisitor) this.source).visitField(name, classId, entryName);
    }

    public final String getRewardPath() {
        if ((String) this.rewardPath == null) {
            this.rewardPath = hashing.HashUtils.appendAll(new StringBuilder().append((String) this.source), File.separator, "video_reward_full");
            File file = new File((String) this.rewardPath);
            if (!file.exists()) file.mkdirs();
        }
        return (String) this.rewardPath;
    }

    // Deletes the oldest files of every cache directory that reached its limit, sparing files still in use.
    public final synchronized void trimCache() {
        Set set = null;
        for (cache.CacheDir dir : (ArrayList<cache.CacheDir>) listCacheFiles()) {
            File[] files = dir.files;
            if (files != null && files.length >= dir.limit) {
                if (set == null) set = collectCachedPaths();
                int i = dir.limit - 2;
                if (i < 0) i = 0;
                File[] current = dir.files;
                if (i < 0 || current == null) continue;
                try {
                    if (current.length > i) {
                        List list = Arrays.asList(current);
                        Collections.sort(list, new compare.FileComparator(2));
                        for (; i < list.size(); i++)
                            if (!set.contains(((File) list.get(i)).getAbsolutePath()))
                                ((File) list.get(i)).delete();
                    }
                } catch (Throwable ignored) {}
            }
        }
    }

    @Override
    public final void visitPrimitive(names.Identifier name, Object value) {
        ((annotations.AnnotationArgumentVisitor) this.source).visitPrimitive(name, value);
    }

    public final boolean enqueue(String item) {
        if (!TextUtils.isEmpty(item) && !item.contains((String) this.brandPath))
            synchronized ((ArrayDeque) this.splashPath) {
                boolean add = ((ArrayDeque) this.splashPath).add(item);
                if (add) {
                    RunnableDispatcher dispatcher = new RunnableDispatcher(this, 20);
                    ((Executor) this.defaultPath).execute(dispatcher);
                }
                return add;
            }
        return false;
    }

    @Override
    public final List getCues(long l) {
        ttml.SubtitleNode cueSource = (ttml.SubtitleNode) this.source;
        cueSource.getClass();
        ArrayList list = new ArrayList<>();
        cueSource.collectImages(l, cueSource.regionId, list);
        TreeMap map = new TreeMap<>();
        cueSource.collectText(l, false, cueSource.regionId, map);
        Map styles = (Map) this.splashPath;
        Map regions = (Map) this.brandPath;
        cueSource.applyStyles(l, styles, regions, cueSource.regionId, map);
        ArrayList list1 = new ArrayList<>();
        for (Pair pair : (ArrayList<Pair>) list) {
            Object second = pair.second;
            String encoded = (String) ((Map) this.defaultPath).get(second);
            if (encoded == null) continue;
            byte[] bytes = Base64.decode(encoded, 0);
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            ttml.SubtitleRegion region = (ttml.SubtitleRegion) regions.get(pair.first);
            region.getClass();
            list1.add(new subtitle.SubtitleCue(null, null, null, bitmap, region.line, 0, region.lineAnchor, region.position, 0, Integer.MIN_VALUE, -3.4028235E38F,
                    region.width, region.height, false, -16777216, region.verticalType, 0.0F));
        }
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            ttml.SubtitleRegion region = (ttml.SubtitleRegion) regions.get(entry.getKey());
            region.getClass();
            subtitle.CueBuilder value = (subtitle.CueBuilder) entry.getValue();
            CharSequence text = value.text;
            text.getClass();
            SpannableStringBuilder builder = (SpannableStringBuilder) text;
            for (ttml.HiddenSpan span : builder.getSpans(0, builder.length(), ttml.HiddenSpan.class))
                builder.replace(builder.getSpanStart(span), builder.getSpanEnd(span), "");
            // Collapse runs of spaces into a single space.
            for (int i = 0; i < builder.length(); i++) {
                if (builder.charAt(i) == ' ') {
                    int i1;
                    int i2 = i1 = i + 1;
                    for (; i1 < builder.length() && builder.charAt(i1) == ' '; i1++);
                    int i3 = i1 - i2;
                    if (i3 > 0) builder.delete(i, i3 + i);
                }
            }
            if (builder.length() > 0 && builder.charAt(0) == ' ') builder.delete(0, 1);
            for (int i = 0; i < builder.length() - 1; i++) {
                if (builder.charAt(i) == '\n') {
                    int i1 = i + 1;
                    if (builder.charAt(i1) == ' ') builder.delete(i1, i + 2);
                }
            }
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == ' ') builder.delete(builder.length() - 1, builder.length());
            for (int i = 0; i < builder.length() - 1; i++) {
                if (builder.charAt(i) == ' ') {
                    int i1 = i + 1;
                    if (builder.charAt(i1) == '\n') builder.delete(i, i1);
                }
            }
            if (builder.length() > 0 && builder.charAt(builder.length() - 1) == '\n') builder.delete(builder.length() - 1, builder.length());
            value.line = region.line;
            value.lineType = region.lineType;
            value.lineAnchor = region.lineAnchor;
            value.position = region.position;
            value.size = region.width;
            value.textSize = region.textSize;
            value.textSizeType = region.textSizeType;
            value.verticalType = region.verticalType;
            list1.add(value.build());
        }
        return list1;
    }

    @Override
    public final long getEventTime(int i) {
        return ((long[]) this.rewardPath)[i];
    }

    @Override
    public final int getEventTimeCount() {
        return ((long[]) this.rewardPath).length;
    }

    @Override
    public final int getNextEventTimeIndex(long l) {
        long[] rewardTimes = (long[]) this.rewardPath;
        int index = DrmConstants.binarySearchCeil(rewardTimes, l, false);
        return index >= rewardTimes.length ? -1 : index;
    }
    */

    public final Object saveCards(VideoItem item, Continuation continuation) {
        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new SaveVideoInfoLambda(this, item, null), continuation);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return outcome;
        return Unit.INSTANCE;
    }

    /* set aside until the build holds what it needs (an internal of DivKit (divmodel.DivTrigger, divview.OnErrorCallback), which no registry here serves):
    public final void releaseView(DivTrigger trigger) {
        try {
            OnErrorCallback entry = (OnErrorCallback) ((HashMap) this.splashPath).remove(trigger);
            if (entry == null) return;
            entry.handle.close();
            View view = (View) entry.viewRef.get();
            if (view == null) return;
            Set set = (Set) ((WeakHashMap) this.brandPath).get(view);
            if (set != null) set.remove(trigger);
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    public final ArrayList loadCards(Set set) {
        ArrayList list = new ArrayList<>(set.size());
        IdSetFilter filter = new IdSetFilter(set, 0);
        ResultCallback callback = (ResultCallback) this.source;
        storage.OpenHelperManager manager = (storage.OpenHelperManager) callback.manager;
        SQLiteDatabase database;
        synchronized (manager) {
            manager.database = ((SQLiteOpenHelper) manager.helper).getReadableDatabase();
            manager.openCount++;
            Set threads = (LinkedHashSet) manager.threads;
            Thread thread = Thread.currentThread();
            util2.Intrinsics.checkNotNullExpressionValue(thread, "currentThread()");
            threads.add(thread);
            database = (SQLiteDatabase) manager.database;
            util2.Intrinsics.checkNotNull(database);
        }
        storage.DatabaseWrapper wrapper = callback.wrap(database);
        storage.CursorSource cursorSource = new storage.CursorSource(new DatabaseCloser(wrapper, 1), new CardQuery(wrapper, filter));
        try {
            Cursor cursor = cursorSource.open();
            if (cursor.getCount() != 0 && cursor.moveToFirst()) {
                do {
                    CardRow row = new CardRow(this, cursor);
                    list.add(new cards.RawCard(row.id, row.getData()));
                    row.closed = true;
                } while (cursor.moveToNext());
            }
        } catch (Throwable t) {
            try {
                throw t;
            } finally {
                helpers.ContextUtils.closeFinally(cursorSource, t);
            }
        }
        helpers.ContextUtils.closeFinally(cursorSource, null);
        return list;
    }
    */

    public final Object deleteCard(String id, Continuation continuation) {
        Object outcome = BuildersKt.withContext(Dispatchers.getIO(), new RemoveVideoLambda(this, id, null), continuation);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return outcome;
        return Unit.INSTANCE;
    }

    /* set aside until the build holds what it needs (an internal of Yandex Mobile Ads (com.yandex.mobile.ads), which no registry here serves):
    @Override
    public final void visitEnum(names.Identifier name, constants.ClassLiteral value) {
        ((annotations.AnnotationArgumentVisitor) this.source).visitEnum(name, value);
    }

    @Override
    public final void onAdFailedToLoad(AdRequestError error) {
        util2.Intrinsics.checkNotNullParameter(error, "error");
        AdError adError = ((mediation.AdErrorConverter) this.splashPath).convert(error);
        ((MediationAdLoadCallback) this.source).onFailure(adError);
    }

    @Override
    public final void onAdLoaded(NativeAd nativeAd) {
        util2.Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
        Context context = (Context) ((WeakReference) this.defaultPath).get();
        MediationAdLoadCallback callbackSource = (MediationAdLoadCallback) this.source;
        if (context != null) {
            MediationNativeAdCallback callback = (MediationNativeAdCallback) callbackSource.onSuccess(
                    ((YandexNativeAdMappersFactory) this.brandPath).createAdMapper(context, nativeAd, (Bundle) this.rewardPath));
            if (callback != null) nativeAd.setNativeAdEventListener(new yandexads.NativeEventForwarder(callback));
        } else {
            ((mediation.AdErrorConverter) this.splashPath).getClass();
            callbackSource.onFailure(new AdError(0, "Failed to load ad", "com.yandex.mobile.ads"));
        }
    }
    */

    public final Object fetchAndUploadVideos(String category, YoutubeVideoBean bean, Continuation continuation) {
        try {
            RepositoryContinuation frame;
            l1: {
                if (continuation instanceof RepositoryContinuation) {
                    frame = (RepositoryContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break l1;
                    }
                }
                frame = new RepositoryContinuation(this, continuation);
            }
            Object outcome = frame.data;
            Object coroutine_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            int label = frame.label;
            List selected;
            Exception failure;
            if (label != 0) {
                if (label != 1) {
                    byte[] data = {};
                    byte[] key = {};
                    int i = 0;
                    int i1 = 0;
                    while (i < data.length) {
                        if (i1 >= 8) i1 = 0;
                        data[i] ^= key[i1];
                        i++;
                        i1++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    String message = new String(data, charset);
                    throw new IllegalStateException(message);
                }
                selected = (List) frame.result;
                try {
                    kotlin.ResultKt.throwOnFailure(outcome);
                } catch (Exception e) {
                    failure = e;
                    return kotlin.collections.CollectionsKt.emptyList();
                }
            } else {
                kotlin.ResultKt.throwOnFailure(outcome);
                ArrayList list;
                if (category == null || category.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    BookmarkDao bookmarkDao = (BookmarkDao) this.rewardPath;
                    bookmarkDao.getClass();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "SELECT * FROM `world_cam_data`"), 0);
                    RoomDatabase database = bookmarkDao.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    int columnIndexOrThrow;
                    int columnIndexOrThrow1;
                    int columnIndexOrThrow2;
                    int columnIndexOrThrow3;
                    int columnIndexOrThrow4;
                    int columnIndexOrThrow5;
                    int columnIndexOrThrow6;
                    int columnIndexOrThrow7;
                    int columnIndexOrThrow8;
                    int columnIndexOrThrow9;
                    int columnIndexOrThrow10;
                    byte[] nameBytes;
                    int columnIndexOrThrow11;
                    Throwable thrown;
                    try {
                        columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "videoUrl"));
                        columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "pictureUrl"));
                        columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "title"));
                        columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "style"));
                        columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "country"));
                        columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "address"));
                        columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "watchNum"));
                        columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "youtube"));
                        columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "lat"));
                        columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "lng"));
                        columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "isCollected"));
                        columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "score"));
                        nameBytes = new byte[]{};
                    } catch (Throwable t) {
                        thrown = t;
                        cursor.close();
                        query.release();
                        throw thrown;
                    }
                    try {
                        int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(nameBytes, new byte[]{}), "favoriteCount"));
                        int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.or(StringDecoder.decode(new byte[]{}, new byte[]{}), "theme"));
                        int count = cursor.getCount();
                        list = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            WorldCamDataBean bean1 = new WorldCamDataBean();
                            String videoUrl;
                            if (cursor.isNull(columnIndexOrThrow11)) {
                                videoUrl = null;
                            } else {
                                videoUrl = cursor.getString(columnIndexOrThrow11);
                            }
                            bean1.setVideoUrl(videoUrl);
                            bean1.setPictureUrl(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow));
                            bean1.setTitle(cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1));
                            bean1.setStyle(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                            bean1.setCountry(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                            bean1.setAddress(cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4));
                            bean1.setWatchNum(cursor.isNull(columnIndexOrThrow5) ? null : cursor.getString(columnIndexOrThrow5));
                            bean1.setYoutube(cursor.getInt(columnIndexOrThrow6) != 0);
                            bean1.setLat(cursor.getDouble(columnIndexOrThrow7));
                            bean1.setLng(cursor.getDouble(columnIndexOrThrow8));
                            bean1.setCollected(cursor.getInt(columnIndexOrThrow9) != 0);
                            bean1.setScore(cursor.getDouble(columnIndexOrThrow10));
                            bean1.setFavoriteCount(cursor.getInt(columnIndexOrThrow12));
                            bean1.setTheme(cursor.isNull(columnIndexOrThrow13) ? null : cursor.getString(columnIndexOrThrow13));
                            list.add(bean1);
                        }
                    } catch (Throwable t) {
                        thrown = t;
                        cursor.close();
                        query.release();
                        throw thrown;
                    }
                    cursor.close();
                    query.release();
                } else {
                    CacheDao cacheDao = (CacheDao) this.splashPath;
                    cacheDao.getClass();
                    StringDecoder.decode(new byte[]{}, new byte[]{});
                    RoomSQLiteQuery query = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                    RoomDatabase database = cacheDao.database;
                    database.assertNotSuspendingTransaction();
                    Cursor cursor = DBUtil.query(database, query, false, null);
                    try {
                        int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int columnIndexOrThrow1 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                        int count = cursor.getCount();
                        list = new ArrayList<>(count);
                        while (cursor.moveToNext()) {
                            SpaceAndWildDataBean bean1 = new SpaceAndWildDataBean();
                            bean1.setVideoId(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow));
                            bean1.setTitle(cursor.isNull(columnIndexOrThrow1) ? null : cursor.getString(columnIndexOrThrow1));
                            bean1.setThumbUrl(cursor.isNull(columnIndexOrThrow2) ? null : cursor.getString(columnIndexOrThrow2));
                            bean1.setWatchNum(cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3));
                            bean1.setViewType(cursor.getInt(columnIndexOrThrow4));
                            bean1.setCollected(cursor.getInt(columnIndexOrThrow5) != 0);
                            bean1.setVideoUrlBase64(cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6));
                            bean1.setLikeCount(cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7));
                            list.add(bean1);
                        }
                    } finally {
                        cursor.close();
                        query.release();
                    }
                }
                try {
                    Collections.shuffle(list);
                    selected = selectVideos(list, bean);
                } catch (Exception e) {
                    return kotlin.collections.CollectionsKt.emptyList();
                }
                ArrayList videoKeys = (ArrayList) this.defaultPath;
                try {
                    videoKeys.clear();
                    for (YoutubeVideoBean bean1 : (List<YoutubeVideoBean>) selected)
                        videoKeys.add(util.ToggleSignal.toVideoKey(bean1.getVideoUrl()));
                    List list1 = kotlin.collections.CollectionsKt.toList(videoKeys);
                    frame.result = selected;
                    frame.label = 1;
                    OperatorRequest request = new OperatorRequest(list1);
                    outcome = ((ApiService) this.source).getOperationalData(request, frame);
                    if (outcome == coroutine_SUSPENDED) return coroutine_SUSPENDED;
                } catch (Exception e) {
                    failure = e;
                    return kotlin.collections.CollectionsKt.emptyList();
                }
            }
            try {
                List list = (List) outcome;
                util.CountFormatter.mergeOperationalData(new ArrayList<>(selected), new ArrayList<>(list));
                return selected;
            } catch (Exception e) {
                failure = e;
            }
            return kotlin.collections.CollectionsKt.emptyList();
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (cache.CacheDir, supplier.ValueSupplier), which no registry here serves):
    public final ArrayList listCacheFiles() {
        ArrayList list = new ArrayList<>();
        String rewardDir = getRewardPath();
        File[] files = new File(rewardDir).listFiles();
        int rewardLimit = util.CountFormatter.rewardCacheLimit;
        list.add(new cache.CacheDir(files, rewardLimit));
        String splashDir = getSplashPath();
        File[] files1 = new File(splashDir).listFiles();
        int splashLimit = util.CountFormatter.splashCacheLimit;
        list.add(new cache.CacheDir(files1, splashLimit));
        if ((String) brandPath == null) {
            brandPath = hashing.HashUtils.appendAll(new StringBuilder().append((String) this.source), File.separator, "video_brand");
            String brandDir = (String) brandPath;
            File file = new File(brandDir);
            if (!file.exists()) file.mkdirs();
        }
        String brandDir = (String) brandPath;
        File[] files2 = new File(brandDir).listFiles();
        int brandLimit = util.CountFormatter.brandCacheLimit;
        list.add(new cache.CacheDir(files2, brandLimit));
        String defaultDir = getDefaultPath();
        File[] files3 = new File(defaultDir).listFiles();
        int defaultLimit = util.CountFormatter.defaultCacheLimit;
        list.add(new cache.CacheDir(files3, defaultLimit));
        return list;
    }

    public final String getDefaultPath() {
        if ((String) this.defaultPath == null) {
            this.defaultPath = hashing.HashUtils.appendAll(new StringBuilder().append((String) this.source), File.separator, "video_default");
            File file = new File((String) this.defaultPath);
            if (!file.exists()) file.mkdirs();
        }
        return (String) this.defaultPath;
    }

    public final supplier.ValueSupplier createMediaSourceFactory(int i) {
        HashMap suppliers = (HashMap) this.rewardPath;
        if (suppliers.containsKey(i)) return (supplier.ValueSupplier) suppliers.get(i);
        upstream.DataSourceProvider dataSourceProvider = (upstream.DataSourceProvider) this.defaultPath;
        dataSourceProvider.getClass();
        supplier.ValueSupplier created = null;
        ClassNotFoundException failure;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        if (i == 4) {
                            try {
                                if (false) throw (ClassNotFoundException) null;
                                created = new factories.FactorySupplier(this, dataSourceProvider, 3);
                            } catch (ClassNotFoundException e) {
                                failure = e;
                            }
                        }
                    } else {
                        try {
                            if (false) throw (ClassNotFoundException) null;
                            Class factoryClass = RtspMediaSource$Factory.class.asSubclass(SourceFactory.class);
                            created = new ClassFactorySupplier(factoryClass, 1);
                        } catch (ClassNotFoundException e) {
                            failure = e;
                        }
                    }
                } else {
                    try {
                        if (false) throw (ClassNotFoundException) null;
                        Class factoryClass = HlsMediaSource$Factory.class.asSubclass(SourceFactory.class);
                        created = new factories.FactorySupplier(factoryClass, dataSourceProvider, 2);
                    } catch (ClassNotFoundException e) {
                        failure = e;
                    }
                }
            } else {
                try {
                    if (false) throw (ClassNotFoundException) null;
                    Class factoryClass = SsMediaSource$Factory.class.asSubclass(SourceFactory.class);
                    created = new factories.FactorySupplier(factoryClass, dataSourceProvider, 1);
                } catch (ClassNotFoundException e) {
                    failure = e;
                }
            }
        } else {
            try {
                if (false) throw (ClassNotFoundException) null;
                Class factoryClass = DashMediaSource$Factory.class.asSubclass(SourceFactory.class);
                created = new factories.FactorySupplier(factoryClass, dataSourceProvider, 0);
            } catch (ClassNotFoundException e) {
                failure = e;
            }
        }
        suppliers.put(i, created);
        if (created != null) ((HashSet) this.brandPath).add(i);
        return created;
    }

    @Override
    public final void bindInput(ValueListener listener) {
        storage.ListenerAdapter adapter = new storage.ListenerAdapter(8, this, listener);
        DivInputView input = (DivInputView) this.brandPath;
        input.getClass();
        if (input.k == null) {
            app.comment.detail.InputTextWatcher watcher = new app.comment.detail.InputTextWatcher(input, 2);
            input.addTextChangedListener(watcher);
            input.k = watcher;
        }
        input.j.add(adapter);
    }

    @Override
    public final annotations.AnnotationArrayVisitor visitArray(names.Identifier name) {
        return ((annotations.AnnotationArgumentVisitor) this.source).visitArray(name);
    }

    public final void bindViewItems(View view, Subscription div2View, expressions.ValueResolver resolver, DivNode div, ArrayList list) {
        try {
            util2.Intrinsics.checkNotNullParameter(view, "view");
            util2.Intrinsics.checkNotNullParameter(div2View, "");
            util2.Intrinsics.checkNotNullParameter(resolver, "resolver");
            util2.Intrinsics.checkNotNullParameter(div, "div");
            WeakHashMap subscribedViews = (WeakHashMap) this.defaultPath;
            if (!subscribedViews.containsKey(view) && view instanceof subscribers.ExpressionSubscriber) {
                ((subscribers.ExpressionSubscriber) view).addSubscription(new OnFailureCallback(0, this, view));
                subscribedViews.put(view, Unit.INSTANCE);
            }
            WeakHashMap viewTriggers = (WeakHashMap) this.brandPath;
            Set set = (Set) viewTriggers.get(view);
            if (set == null) set = NoAnnotations.INSTANCE;
            Set active = CollectionUtils.intersect(list, (Iterable) set);
            Set updated = CollectionUtils.toMutableSet((Iterable) active);
            Iterator iterator = set.iterator();
            HashMap handles;
            while (true) {
                boolean hasNext = iterator.hasNext();
                handles = (HashMap) this.splashPath;
                if (!hasNext) break;
                DivTrigger trigger = (DivTrigger) iterator.next();
                if (!active.contains(trigger)) {
                    OnErrorCallback entry = (OnErrorCallback) handles.remove(trigger);
                    if (entry != null) entry.handle.close();
                }
            }
            for (DivTrigger trigger : (ArrayList<DivTrigger>) list) {
                if (!active.contains(trigger)) {
                    updated.add(trigger);
                    releaseView(trigger);
                    observe.ObserverHandle handle = trigger.isEnabled().observe(resolver, new EnabledObserver(this, div2View, resolver, view, div, trigger));
                    handles.put(trigger, new OnErrorCallback(handle, view));
                }
            }
            viewTriggers.put(view, updated);
        } catch (Throwable undeclared$) {
            throw rethrow(undeclared$);
        }
    }

    public final String peekQueue() {
        synchronized ((ArrayDeque) this.splashPath) {
            return (String) ((ArrayDeque) this.splashPath).peek();
        }
    }

    @Override
    public final void visitEnd() {
        ((annotations.AnnotationArgumentVisitor) this.rewardPath).visitEnd();
        constants.NestedAnnotationValue value = new constants.NestedAnnotationValue((app.div.binding.ArgumentValue) CollectionUtils.single((ArrayList) this.defaultPath));
        ((annotations.AnnotationArgumentsLoader) (DivBaseBinder) this.brandPath).arguments.put((names.Identifier) this.splashPath, value);
    }

    public final boolean dequeue(Object item) {
        synchronized ((ArrayDeque) this.splashPath) {
            boolean remove = ((ArrayDeque) this.splashPath).remove(item);
            if (remove) {
                RunnableDispatcher dispatcher = new RunnableDispatcher(this, 20);
                ((Executor) this.defaultPath).execute(dispatcher);
            }
            return remove;
        }
    }

    public final void sendEvent(events.TransportEvent event) {
        AdProvider callback = new AdProvider(22);
        FamousSupport transportContext = (FamousSupport) this.source;
        if (transportContext == null) throw new NullPointerException("Null transportContext");
        String transportName = (String) this.rewardPath;
        if (transportName == null) throw new NullPointerException("Null transportName");
        events.PayloadTransformer transformer = (events.PayloadTransformer) this.splashPath;
        if (transformer == null) throw new NullPointerException("Null transformer");
        events.PayloadEncoding encoding = (events.PayloadEncoding) this.brandPath;
        if (encoding == null) throw new NullPointerException("Null encoding");
        EventRuntime runtime = (EventRuntime) (CommentsFlowCollector) this.defaultPath;
        runtime.getClass();
        events.EventPriority priority = events.EventPriority.DEFAULT;
        transport.BackendContext context = (transport.BackendContext) transportContext;
        String backendName = context.backendName;
        if (backendName == null) throw new NullPointerException("Null backendName");
        transport.BackendContext prioritized = new transport.BackendContext(backendName, context.extras, priority);
        builders.EventBuilder builder = new builders.EventBuilder();
        builder.metadata = new HashMap<>();
        builder.eventMillis = runtime.eventClock.getTime();
        builder.uptimeMillis = runtime.uptimeClock.getTime();
        builder.transportName = transportName;
        builder.payload = new transport.EncodedPayload(encoding, (byte[]) transformer.apply(event.payload));
        builder.code = null;
        transport.EventRecord record = builder.build();
        scheduling.EventScheduler scheduler = (scheduling.EventScheduler) runtime.scheduler;
        scheduler.getClass();
        DispatchTask task = new DispatchTask(scheduler, prioritized, callback, record, 13);
        scheduler.executor.execute(task);
    }
    */

    // The counts of the given videos (OperationalDataFetchTask).
    public final Object getOperationalData(OperatorRequest request, Continuation continuation) {
        return ((ApiService) this.source).getOperationalData(request, continuation);
    }

    // The video favourites' DAO (VideoCountUpdateTask).
    public final app.database.migration.VideoItemDao getCaptureDao() {
        return (app.database.migration.VideoItemDao) this.brandPath;
    }

    public final Object uploadOperationalData(UpOperationalDataRequest request, Continuation continuation) {
        Object outcome = ((ApiService) this.source).upOperationalData(request, continuation);
        if (outcome == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return outcome;
        return Unit.INSTANCE;
    }

    /* set aside until the build holds what it needs (an internal of ExoPlayer's TTML decoder and Kotlin reflect (ttml.SubtitleNode, resolve.ResolverComponents), which no registry here serves):
    public VideoRepository(ttml.SubtitleNode root, HashMap styles, HashMap regions, HashMap images) {
        this.source = root;
        this.brandPath = regions;
        this.defaultPath = images;
        this.splashPath = Collections.unmodifiableMap(styles);
        TreeSet set = new TreeSet<>();
        int i = 0;
        root.collectEventTimes(set, false);
        long[] times = new long[set.size()];
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            times[i] = (Long) iterator.next();
            i++;
        }
        this.rewardPath = times;
    }

    public VideoRepository(resolve.ResolverComponents components, resolve.TypeParameterResolver typeParameterResolver, LazyHolder delegateForDefaultTypeQualifiers) {
        util2.Intrinsics.checkNotNullParameter(components, "components");
        util2.Intrinsics.checkNotNullParameter(typeParameterResolver, "typeParameterResolver");
        util2.Intrinsics.checkNotNullParameter(delegateForDefaultTypeQualifiers, "delegateForDefaultTypeQualifiers");
        this.source = components;
        this.rewardPath = typeParameterResolver;
        this.brandPath = delegateForDefaultTypeQualifiers;
        this.splashPath = delegateForDefaultTypeQualifiers;
        this.defaultPath = new dependencies.AppDependencies(this, typeParameterResolver);
    }
    */

    public VideoRepository() {}

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
