package app.callbacks2;

/* set aside until the build holds what it needs (an internal of DivKit (storage.RawJsonStore, storage.LoadResult), which no registry here serves):
import storage.DeleteStatement;
import storage.LoadResult;
import storage.RawJsonStore;
import storage.StorageError;
import app.video.VideoRepository;

import reactive.FamousNameRequest;
*/
import reactive.ItemEmitter;
import reactive.ItemSource;
/* set aside until the build holds what it needs (com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity, an older version of a screen, which the build leaves out):
import reactive.ResultEmitter;

*/
import app.maputils.AppHelper;
/* set aside until the build holds what it needs (an internal of DivKit and Firebase components (collections.CollectionUtils, collections.Defaults, maputils.LiveCategory, for the blocks below), which no registry here serves):
import maputils.LiveCategory;

import collections.CollectionUtils;
import collections.Defaults;

import android.content.Context;
import android.content.Intent;
import android.database.SQLException;
import android.graphics.Bitmap;
import android.os.Trace;
*/
import android.text.TextUtils;
/* set aside until the build holds what it needs (an internal of AppLovin (com.applovin.impl.d2_2), which no registry here serves):
import android.view.View;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.privacysandbox.ads.adservices.java.internal.CoroutineAdapterKt;

import app.adapter.listener.ItemChildClickListener;

import codec.StringDecoder;

import com.applovin.impl.d2_2;
import com.applovin.impl.j2_2;
import com.applovin.impl.k2_2;
import com.applovin.impl.q0;
import com.applovin.impl.v6_2;
import com.chad.library.adapter.base.BaseQuickAdapter;
*/
import com.google.android.gms.maps.model.LatLng;
/* set aside until the build holds what it needs (an internal of Play services (com.google.android.gms.tasks.Continuation), which no registry here serves):
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
*/
import com.live.earth.map.cam.street.view.activity.MyLocationActivity;
/* set aside until the build holds what it needs (an internal of Mapbox (com.mapbox.common.location.GoogleDeviceLocationProvider) and of DivKit (components.InstanceFactory), which no registry here serves):
import com.live.earth.map.cam.street.view.activity.StreetViewOldActivity;
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaActivity;
import com.live.earth.map.cam.street.view.activity.lanveria.LanveRiaListFilterActivity;
import com.live.earth.map.cam.street.view.activity.dordevik.DordeVikBackupActivity;
import com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity;
import com.live.earth.map.cam.street.view.adapter.LanveRiaListFilterAdapter;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;
import com.live.earth.map.cam.street.view.bean.ThemeOrRegionsBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.databinding.ActivityLanveRiaBinding;
import com.live.earth.map.cam.street.view.vm.EarthCameraViewModel;
import com.mapbox.common.location.BaseDeviceLocationProvider;
import com.mapbox.common.location.GetLocationCallback;
import com.mapbox.common.location.GoogleDeviceLocationProvider;
import com.mapbox.common.location.PermissionStatus;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlinx.coroutines.Deferred;

import app.callback3.FamousAttractionsAdapterHandler;

import org.json.JSONException;
import org.json.JSONObject;

import utils.CommonUtils;
import runtime.Intrinsics;
import app.util2.AdLoader;
import values.StoredValue;

import analytics.EventLogger;
import components.ComponentDefinition;
import components.InstanceFactory;
import database.RequestTarget;
import dbactions.DatabaseAction;
import dbactions.SimpleDatabaseAction;
import dependencies.AppDependencies;
import diagnostics.ErrorCollector;
import errors.HttpStatusException;
import exceptions.IllegalEventException;
import filter.FilterMode;
import lazyinit.LazyValue;
import matching.KeyFilter;
*/
import observable.DefaultItemEmitter;
/* set aside until the build holds what it needs (an internal of Firebase and DivKit (storedvalues.StoredValueProvider, rawjson.RawJson), which no registry here serves):
import parsing.ParsingException;
import rawjson.RawJson;
import single.DefaultResultEmitter;
import storedvalues.StoredValueProvider;
import text.StringConcat;

*/
/* set aside until the build holds what it needs (an SDK internal under its minified name (q0.b_2, k2_2.a_2), which no registry here serves):
public final class MultiCallback implements Continuation, InstanceFactory, ItemSource, FamousNameRequest, ItemChildClickListener,
        q0.b_2, k2_2.a_2, CallbackToFutureAdapter.Resolver, OnFailureListener, OnCompleteListener {
*/
public final class MultiCallback implements ItemSource, com.chad.library.adapter.base.listener.OnItemClickListener {
    
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiCallback(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The cam list's item (kind 6, onItemChildClick's default branch as the list's item listener): opens the player
     * on that cam, from the list (source 1). The hidden extra names fall back to the player's.
     */
    @Override
    public void onItemClick(com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter, android.view.View view, int position) {
        com.live.earth.map.cam.street.view.bean.WorldCamDataBean worldCamDataBean =
                (com.live.earth.map.cam.street.view.bean.WorldCamDataBean) adapter.getData().get(position);
        android.content.Context context = (android.content.Context) this.second;
        android.content.Intent intent = new android.content.Intent(context,
                com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity.class);
        intent.putExtra(codec.StringDecoder.decode(new byte[]{}, new byte[]{}).isEmpty()
                ? com.live.earth.map.cam.street.view.activity.player.YouTubePlayerNewActivity.VIDEO_EXTRA
                : codec.StringDecoder.decode(new byte[]{}, new byte[]{}), worldCamDataBean);
        intent.putExtra(codec.StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        context.startActivity(intent);
    }

    /* set aside until the build holds what it needs (an internal of AppLovin (com.applovin.impl.v6_2), of DivKit (StoredValueProvider) and of Mapbox (GoogleDeviceLocationProvider), which no registry here serves):
    @Override
    public void a(d2_2 request, j2_2 response) {
        v6_2.a((v6_2) first, (com.applovin.impl.sdk.j_2) second, request, response);
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        return CoroutineAdapterKt.a((Deferred) first, second, completer);
    }

    @Override
    public Object runTraced(AppDependencies appDependencies) {
        String sectionName = (String) first;
        ComponentDefinition component = (ComponentDefinition) second;
        try {
            Trace.beginSection(sectionName);
            return component.factory.runTraced(appDependencies);
        } finally {
            Trace.endSection();
        }
    }

    public Object loadStoredValue(String valueName) {
        try {
            StoredValueProvider provider = (StoredValueProvider) this.first;
            Intrinsics.h(provider, "");
            ErrorCollector errorCollector = (ErrorCollector) this.second;
            Intrinsics.h(errorCollector, "$errorCollector");
            FamousAttractionsAdapterHandler handler = (FamousAttractionsAdapterHandler) provider.handler;
            handler.getClass();
            String storageKey = "stored_value_".concat(valueName);
            LazyValue storeHolder = (LazyValue) handler.data;
            RawJsonStore store = (RawJsonStore) storeHolder.getValue();
            List keys = CommonUtils.listOfOne(storageKey);
            store.getClass();
            LoadResult result;
            if (!keys.isEmpty()) {
                Iterable keyIterable = (Iterable) keys;
                Set missingKeys = CollectionUtils.toMutableSet(keyIterable);
                ArrayList cached = new ArrayList<>(keys.size());
                Iterator iterator = keyIterable.iterator();
                LinkedHashMap cache;
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    cache = store.cache;
                    if (!hasNext) {
                        break;
                    }
                    String cacheKey = (String) iterator.next();
                    RawJson rawJson = (RawJson) cache.get(cacheKey);
                    if (rawJson != null) {
                        cached.add(rawJson);
                        missingKeys.remove(cacheKey);
                    }
                }
                boolean hasMissing = !missingKeys.isEmpty();
                List loaded = Defaults.EMPTY_LIST;
                if (hasMissing) {
                    ArrayList loadErrorList = new ArrayList<>();
                    VideoRepository repository = store.repository;
                    repository.getClass();
                    String operation = "Read raw jsons with ids: " + missingKeys;
                    ArrayList caughtErrors = new ArrayList<>();
                    try {
                        loaded = repository.readRawJsons(missingKeys);
                    } catch (SQLException e) {
                        caughtErrors.add(VideoRepository.wrapError(repository, e, operation));
                    } catch (IllegalStateException e) {
                        caughtErrors.add(VideoRepository.wrapError(repository, e, operation));
                    }
                    loadErrorList.addAll(RawJsonStore.convertErrors(caughtErrors));
                    LoadResult loadedResult = new LoadResult(loaded, loadErrorList);
                    for (RawJson rawJson : (List<RawJson>) loaded) {
                        cache.put(rawJson.getId(), rawJson);
                    }
                    ArrayList combined = CollectionUtils.plus(cached, (Collection) loadedResult.items);
                    List loadErrors = loadedResult.errors;
                    Intrinsics.h(loadErrors, "errors");
                    result = new LoadResult(combined, loadErrors);
                } else {
                    result = new LoadResult(cached, loaded);
                }
            } else {
                result = LoadResult.EMPTY;
            }
            for (StorageError error : (List<StorageError>) result.errors) {
                errorCollector.collect(error);
            }
            RawJson firstRawJson = (RawJson) CollectionUtils.firstOrNull(result.items);
            Object noValue = null;
            StoredValue storedValue;
            if (firstRawJson != null) {
                JSONObject data = firstRawJson.getData();
                if (data != null) {
                    if (data.has("expiration_time")) {
                        long expirationTime = data.getLong("expiration_time");
                        if (System.currentTimeMillis() >= expirationTime) {
                            // Expired: remove the stored entry and report no value.
                            RawJsonStore expiredStore = (RawJsonStore) storeHolder.getValue();
                            KeyFilter keyFilter = new KeyFilter(storageKey, 22);
                            expiredStore.getClass();
                            VideoRepository repository = expiredStore.repository;
                            repository.getClass();
                            LinkedHashSet removedKeys = new LinkedHashSet<>();
                            DeleteStatement deleteStatement = new DeleteStatement(repository, keyFilter, 0, removedKeys);
                            DatabaseAction[] actions = {new SimpleDatabaseAction(deleteStatement, 1)};
                            RequestTarget requestTarget = (RequestTarget) repository.rewardPath;
                            requestTarget.getClass();
                            requestTarget.execute(1, Arrays.copyOf(actions, 1));
                            List deleteErrors = requestTarget.execute(2, new SimpleDatabaseAction(removedKeys, 0)).errors;
                            Intrinsics.h(deleteErrors, "errors");
                            RawJsonStore.convertErrors((ArrayList) deleteErrors);
                            for (String removedKey : (LinkedHashSet<String>) removedKeys) {
                                expiredStore.cache.remove(removedKey);
                            }
                            storedValue = null;
                            return storedValue != null ? storedValue.getValue() : noValue;
                        }
                    }
                    try {
                        String typeValue = data.getString("type");
                        Intrinsics.g(typeValue, "typeStrValue");
                        int typeCode = AdLoader.parseTypeCode(typeValue);
                        if (typeCode != 0) {
                            storedValue = FamousAttractionsAdapterHandler.parseOption(valueName, data, typeCode);
                        } else {
                            errorCollector.collect(new ParsingException("Stored value '" + valueName + "' declaration failed because of unknown type '"
                                    + typeValue + "'", null, 2));
                            storedValue = null;
                        }
                    } catch (JSONException e) {
                        errorCollector.collect(new ParsingException(StringConcat.builderOf("Stored value '", valueName, "' declaration failed: ").append(e.getMessage())
                                .toString(), e));
                        storedValue = null;
                    }
                } else {
                    storedValue = null;
                }
            } else {
                storedValue = null;
            }
            return storedValue != null ? storedValue.getValue() : noValue;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        switch (kind) {
            case 5:
                {
                    String themeFilterKey = LanveRiaActivity.themeFilterKey;
                    String activityLabel = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    LanveRiaActivity lanveRiaActivity = (LanveRiaActivity) this.first;
                    Intrinsics.h(lanveRiaActivity, activityLabel);
                    String adapterLabel = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    BaseQuickAdapter filterAdapter = (LanveRiaListFilterAdapter) this.second;
                    Intrinsics.h(filterAdapter, adapterLabel);
                    Intrinsics.h(baseQuickAdapter,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    Intrinsics.h(view,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    ThemeOrRegionsBean themeOrRegionsBean = (ThemeOrRegionsBean) filterAdapter.k.get(position);
                    lanveRiaActivity.getViewModel().source = lanveRiaActivity.source;
                    int ordinal = ((FilterMode) lanveRiaActivity.getViewModel().filterMode.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw new IllegalEventException(5);
                        }
                        EarthCameraViewModel viewModel = lanveRiaActivity.getViewModel();
                        for (ThemeOrRegionsBean item : (ArrayList<ThemeOrRegionsBean>) viewModel.regionItems) {
                            item.setSelected(Intrinsics.c(item, themeOrRegionsBean));
                        }
                        viewModel.selectedRegion.setValue(themeOrRegionsBean);
                        viewModel.refresh();
                        String positionText = String.valueOf(position);
                        byte[] encoded = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        // XOR-decodes the event name in place.
                        while (index < 24) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            encoded[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        EventLogger.logEvent(new String(encoded, charset), positionText);
                    } else {
                        EarthCameraViewModel viewModel = lanveRiaActivity.getViewModel();
                        for (ThemeOrRegionsBean item : (ArrayList<ThemeOrRegionsBean>) viewModel.themeItems) {
                            item.setSelected(Intrinsics.c(item, themeOrRegionsBean));
                        }
                        viewModel.selectedTheme.setValue(themeOrRegionsBean);
                        viewModel.refresh();
                        String positionText = String.valueOf(position);
                        byte[] encoded = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < 22) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            encoded[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        EventLogger.logEvent(new String(encoded, charset), positionText);
                    }
                    ActivityLanveRiaBinding activityLanveRiaBinding = lanveRiaActivity.binding;
                    if (activityLanveRiaBinding != null) {
                        activityLanveRiaBinding.filterLayout.setVisibility(8);
                        ActivityLanveRiaBinding activityLanveRiaBinding2 = lanveRiaActivity.binding;
                        if (activityLanveRiaBinding2 != null) {
                            byte[] encoded = {};
                            byte[] key = {};
                            int index = 0;
                            int keyIndex = 0;
                            while (index < 14) {
                                if (keyIndex >= 8) {
                                    keyIndex = 0;
                                }
                                encoded[index] ^= key[keyIndex];
                                index++;
                                keyIndex++;
                            }
                            Charset charset = StandardCharsets.UTF_8;
                            String fieldLabel = new String(encoded, charset);
                            View background = activityLanveRiaBinding2.filterBackground;
                            Intrinsics.g(background, fieldLabel);
                            background.setVisibility(8);
                            return;
                        }
                        byte[] encoded = {};
                        byte[] key = {};
                        int index = 0;
                        int keyIndex = 0;
                        while (index < 8) {
                            if (keyIndex >= 8) {
                                keyIndex = 0;
                            }
                            encoded[index] ^= key[keyIndex];
                            index++;
                            keyIndex++;
                        }
                        Charset charset = StandardCharsets.UTF_8;
                        Intrinsics.q(new String(encoded, charset));
                        throw null;
                    }
                    byte[] encoded = {};
                    byte[] key = {};
                    int index = 0;
                    int keyIndex = 0;
                    while (index < 8) {
                        if (keyIndex >= 8) {
                            keyIndex = 0;
                        }
                        encoded[index] ^= key[keyIndex];
                        index++;
                        keyIndex++;
                    }
                    Charset charset = StandardCharsets.UTF_8;
                    Intrinsics.q(new String(encoded, charset));
                    throw null;
                }
            default:
                {
                    String encodedTitle = LanveRiaListFilterActivity.encodedTitleA;
                    String adapterLabel = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    BaseQuickAdapter filterAdapter = (com.live.earth.map.cam.street.view.fragment.adapter.LanveRiaListFilterAdapter) this.first;
                    Intrinsics.h(filterAdapter, adapterLabel);
                    String activityLabel = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    Context context = (LanveRiaListFilterActivity) this.second;
                    Intrinsics.h(context, activityLabel);
                    Intrinsics.h(baseQuickAdapter,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    Intrinsics.h(view,
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    WorldCamDataBean worldCamDataBean = (WorldCamDataBean) filterAdapter.k.get(position);
                    Intent intent = new Intent(context, YouTubePlayerNewActivity.class);
                    intent.putExtra(StringDecoder.decode(new byte[]{},
                            new byte[]{}), worldCamDataBean);
                    intent.putExtra(StringDecoder.decode(new byte[]{},
                            new byte[]{}), 1);
                    context.startActivity(intent);
                    EventLogger.logEvent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                    return;
                }
        }
    }

    @Override
    public void onComplete(Task task) {
        GoogleDeviceLocationProvider.h((BaseDeviceLocationProvider.LocationCancelable) first, (GetLocationCallback) second, task);
    }

    @Override
    public void onFailure(Exception exc) {
        GoogleDeviceLocationProvider.b((PermissionStatus) first, (GoogleDeviceLocationProvider) second, exc);
    }

    */

    @Override
    public void subscribe(ItemEmitter itemEmitter) {
        int defaultFlag = MyLocationActivity.DEFAULT_FLAG;
        MyLocationActivity myLocationActivity = (MyLocationActivity) first;
        myLocationActivity.getClass();
        LatLng latLng = (LatLng) second;
        if (!TextUtils.isEmpty(myLocationActivity.shareText = AppHelper.getStreetName(myLocationActivity, latLng.latitude, latLng.longitude))) {
            myLocationActivity.shareSubject = AppHelper.reverseGeocode(myLocationActivity, latLng.latitude, latLng.longitude);
        }
        Integer result = 1;
        ((DefaultItemEmitter) itemEmitter).emit(result);
    }

    /* set aside until the build holds what it needs (an SDK internal under its minified name (q0.a_2), which no registry here serves):

    @Override
    public Object then(Task task) {
        try {
            RealtimeHttpClient client = (RealtimeHttpClient) this.first;
            Task connectionTask = (Task) this.second;
            client.getClass();
            HttpURLConnection connection = null;
            Integer statusCode = null;
            ioFailure: {
                Throwable failure;
                otherFailure: {
                    try {
                        if (!connectionTask.isSuccessful()) {
                            throw new IOException(connectionTask.getException());
                        }
                        client.setConnectionRunning(true);
                        connection = (HttpURLConnection) connectionTask.getResult();
                    } catch (IOException e) {
                        break ioFailure;
                    } catch (Throwable e) {
                        failure = e;
                        break otherFailure;
                    }
                    int responseCode;
                    try {
                        responseCode = connection.getResponseCode();
                        statusCode = responseCode;
                    } catch (IOException e) {
                        break ioFailure;
                    } catch (Throwable e) {
                        failure = e;
                        break otherFailure;
                    }
                    if (responseCode == 200) {
                        try {
                            if (false) {
                                throw (IOException) null;
                            }
                            synchronized (client) {
                                client.state = 8;
                            }
                            client.statusReporter.report(0, SyncEvent.STREAM_OPENED);
                            client.createStreamListener(connection).listen();
                        } catch (IOException e) {
                            break ioFailure;
                        } catch (Throwable e) {
                            failure = e;
                            break otherFailure;
                        }
                    }
                    RealtimeHttpClient.closeConnection(connection);
                    client.setConnectionRunning(false);
                    boolean retryable = RealtimeHttpClient.isRetryableStatus(responseCode);
                    if (retryable) {
                        client.updateBackoff(new Date(client.clock.currentTimeMillis()));
                    }
                    if (!retryable && responseCode != 200) {
                        String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                                statusCode);
                        String errorMessage = responseCode == 403 ? RealtimeHttpClient.readErrorMessage(connection.getErrorStream()) : message;
                        new HttpStatusException(responseCode, errorMessage, 0);
                        client.finishConnection();
                        return Tasks.forResult(null);
                    }
                    client.scheduleReconnect();
                    return Tasks.forResult(null);
                }
                RealtimeHttpClient.closeConnection(connection);
                client.setConnectionRunning(false);
                int retryable;
                if (statusCode != null && !RealtimeHttpClient.isRetryableStatus(statusCode)) {
                    retryable = 0;
                } else {
                    retryable = 1;
                }
                if (retryable != 0) {
                    client.updateBackoff(new Date(client.clock.currentTimeMillis()));
                }
                if (retryable == 0 && statusCode.intValue() != 200) {
                    String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                            statusCode);
                    String errorMessage = statusCode.intValue() == 403 ? RealtimeHttpClient.readErrorMessage(connection.getErrorStream()) : message;
                    new HttpStatusException(statusCode.intValue(), errorMessage, 0);
                    client.finishConnection();
                } else {
                    client.scheduleReconnect();
                }
                throw failure;
            }
            RealtimeHttpClient.closeConnection(connection);
            client.setConnectionRunning(false);
            int retryable;
            if (statusCode != null && !RealtimeHttpClient.isRetryableStatus(statusCode)) {
                retryable = 0;
            } else {
                retryable = 1;
            }
            if (retryable != 0) {
                client.updateBackoff(new Date(client.clock.currentTimeMillis()));
            }
            if (retryable != 0 || statusCode.intValue() == 200) {
                client.scheduleReconnect();
            } else {
                String message = String.format("Unable to connect to the server. Try again in a few minutes. HTTP status code: %d",
                        statusCode);
                String errorMessage = statusCode.intValue() == 403 ? RealtimeHttpClient.readErrorMessage(connection.getErrorStream()) : message;
                new HttpStatusException(statusCode.intValue(), errorMessage, 0);
                client.finishConnection();
            }
            return Tasks.forResult(null);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void a(q0.a_2 event) {
        q0.c((q0) first, (q0.b_2) second, event);
    }

    @Override
    public void subscribe(ResultEmitter resultEmitter) {
        switch (kind) {
            case 4:
                {
                    String pageKey = StreetViewOldActivity.pageKey;
                    BaseActivity baseActivity = ((StreetViewOldActivity) first).selfActivity;
                    String firstArgument = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    String secondArgument = StringDecoder.decode(new byte[]{},
                            new byte[]{});
                    Boolean saved = CommonUtils.saveBitmap(baseActivity, (Bitmap) second, firstArgument, secondArgument);
                    ((DefaultResultEmitter) resultEmitter).deliver(saved);
                    return;
                }
            default:
                {
                    String typeKey = DordeVikBackupActivity.typeKey;
                    DordeVikBackupActivity dordeVikBackupActivity = (DordeVikBackupActivity) first;
                    dordeVikBackupActivity.getClass();
                    LiveCategory[] categories = LiveCategory.values();
                    int length = categories.length;
                    int index = 0;
                    ArrayList videoIds;
                    while (true) {
                        if (index >= length) {
                            videoIds = null;
                            break;
                        }
                        LiveCategory category = categories[index];
                        if (category.key.equals(dordeVikBackupActivity.categoryKey)) {
                            videoIds = category.videoIds;
                            break;
                        }
                        index++;
                    }
                    List list = (List) second;
                    // Moves the items into the order given by the category's video ids.
                    if (videoIds != null && videoIds.size() > 1) {
                        int target = 0;
                        for (Iterator iterator = new ArrayList<>(videoIds).iterator(); iterator.hasNext();) {
                            String videoId = (String) iterator.next();
                            for (int current = 0; current < list.size(); current++) {
                                if (videoId.equals(((SpaceAndWildDataBean) list.get(current)).getVideoId())) {
                                    if (target != current) {
                                        Collections.swap(list, target, current);
                                    }
                                    target++;
                                    break;
                                }
                            }
                        }
                    }
                    ArrayList videoList = dordeVikBackupActivity.videoList;
                    videoList.clear();
                    videoList.addAll(list);
                    ArrayList emptyResult = new ArrayList<>();
                    ((DefaultResultEmitter) resultEmitter).deliver(emptyResult);
                    return;
                }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
    */
}
