/*
 * Keeps a local Room copy of the camera catalog in step with the server and gathers the famous
 * attractions list, both written as hand-built coroutine state machines. refreshCameraData asks
 * the server for its version and reads the stored one from the DataStore. On a mismatch it learns
 * the total count, empties the table, inserts each page in its own transaction and only then
 * writes the new version, so an interrupted run leaves the old version stored.
 * fetchFamousAttractions walks pages from 1 to a computed last page and appends each page's list
 * to one result list. At each suspension the locals are saved in a continuation object, and the
 * label chooses where execution picks up on resume.
 */
package app.mainvm.task;

import app.comment.ViewModelFlow;

import app.database.migration.BookmarkDao;

import codec.StringDecoder;

import android.content.Context;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.datastore.preferences.core.PreferencesKt;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;
import com.live.earth.map.cam.street.view.bean.MapVideoBean;
import com.live.earth.map.cam.street.view.bean.WorldCamDataBean;
import com.live.earth.map.cam.street.view.bean.response.FamousDataResponse;
import com.live.earth.map.cam.street.view.bean.response.ThemeVersionBean;
import com.live.earth.map.cam.street.view.network.ApiService;
import com.live.earth.map.cam.street.view.network.LanveRiaRequest;
import com.live.earth.map.cam.street.view.network.FamousRequest;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Reloads the earth camera catalog into Room page by page when the version
 * reported by the server differs from the one stored in DataStore, and pages
 * through the famous attractions list. The number of pages isn't known up
 * front, so it's computed from the total count the server reports.
 */
public final class LanveRiaRepository {
    /**
     * Source of the version, the count, the catalog pages and the famous attractions pages; each
     * call takes the continuation and may return COROUTINE_SUSPENDED instead of a value.
     */
    public final ApiService apiService;
    /**
     * Its db, inserter and deleteAllStatement are used directly, so the clear and each page insert
     * run in a Room transaction opened here.
     */
    public final BookmarkDao cameraDao;
    /**
     * Holds the stored catalog version; it is read through getData in refreshCameraData and
     * written only through saveVersion.
     */
    public final DataStore<Preferences> dataStore;
    public final Context context;
    /**
     * Items per catalog page; with a total of 450 the refresh asks for ceil(450 / 200) = 3 pages.
     */
    public final int pageSize;
    /**
     * Items per famous attractions page; a reported total of 120 gives ceil(120 / 50.0) = 3 pages.
     */
    public final int famousPageSize;
    /**
     * Key of the String version entry; it is built once in the constructor, so reads and writes of
     * the version share it.
     */
    public final Preferences.Key<String> versionKey;
    public final String storageTag;

    public LanveRiaRepository(ApiService apiService, BookmarkDao cameraDao,
                                 DataStore<Preferences> dataStore, Context context) {
        // Each argument is checked for null first; a null throws before any field is assigned.
        Intrinsics.checkNotNullParameter(apiService,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        Intrinsics.checkNotNullParameter(cameraDao,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        Intrinsics.checkNotNullParameter(dataStore,
                StringDecoder.decode(new byte[]{},
                        new byte[]{}));
        Intrinsics.checkNotNullParameter(context,
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.apiService = apiService;
        this.cameraDao = cameraDao;
        this.dataStore = dataStore;
        this.context = context;
        this.pageSize = 200;
        this.famousPageSize = 50;
        this.versionKey = PreferencesKeys.stringKey(
                StringDecoder.decode(new byte[]{}, new byte[]{}));
        this.storageTag = StringDecoder.decode(new byte[]{},
                new byte[]{});
    }

    /**
     * Returns either COROUTINE_SUSPENDED or the finished list; the first means the result arrives
     * later through the continuation. The repository is passed in explicitly because the method is
     * static.
     */
    public static final Object fetchFamousAttractions(LanveRiaRepository repository, String query, Continuation continuation) {
        FetchFamousContinuation $continuation;
        LanveRiaRepository owner;
        resolve: {
            // A continuation of this method's own kind whose label has the sign bit set is a
            // resume: the bit is cleared and the saved state is reused. Anything else is the
            // caller's continuation, and it is wrapped in a fresh state object.
            if (continuation instanceof FetchFamousContinuation) {
                $continuation = (FetchFamousContinuation) continuation;
                int label = $continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    $continuation.label = label - Integer.MIN_VALUE;
                    owner = repository;
                    break resolve;
                }
            }
            owner = repository;
            $continuation = new FetchFamousContinuation(repository, continuation);
        }
        // On resume, $result carries the value or failure handed back; throwOnFailure rethrows a
        // failure at the step that was waiting.
        Object $result = $continuation.result;
        Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int label = $continuation.label;
        int lastPage;
        int page;
        String currentQuery;
        List results;
        if (label != 0) {
            // Only labels 0 and 1 have a branch here, so any other label throws
            // IllegalStateException.
            if (label != 1) {
                // decodes the exception message
                byte[] message = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                while (index < message.length) {
                    if (keyIndex >= 8) {
                        keyIndex = 0;
                    }
                    message[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Charset charset = StandardCharsets.UTF_8;
                String text = new String(message, charset);
                throw new IllegalStateException(text);
            }
            // Label 1 means a page request suspended. The locals are restored from the
            // continuation, and the arrived response is handled the same way as on the inline path
            // in the loop below before the next page is requested.
            lastPage = $continuation.lastPage;
            int resumedPage = $continuation.page;
            results = (List) $continuation.results;
            currentQuery = $continuation.query;
            owner = $continuation.repo;
            ResultKt.throwOnFailure($result);
            FamousDataResponse response = (FamousDataResponse) $result;
            List<FamousAttractionsBean> list = response.getList();
            // A null list adds nothing instead of failing addAll.
            results.addAll((Collection) (list == null ? EmptyList.INSTANCE : list));
            // Integer.MAX_VALUE marks the page count as unknown, so only the first response sets
            // it; totals in later responses are ignored.
            if (lastPage == Integer.MAX_VALUE) {
                // Float division with ceil rounds up, so 120 / 50 = 2.4 becomes 3. A total of 0
                // gives 0, and the loop ends after page 1.
                lastPage = (int) (float) Math.ceil(response.getTotalCount() * 1.0F / owner.famousPageSize);
            }
            page = resumedPage + 1;
        } else {
            ResultKt.throwOnFailure($result);
            results = new ArrayList<>();
            page = 1;
            // the page count is only known after the first response
            lastPage = Integer.MAX_VALUE;
            currentQuery = query;
        }
        // Before each request every local is saved into the continuation and label is set to 1,
        // because a suspended call re-enters through the label-1 branch.
        for (; page <= lastPage; page++) {
            ApiService service = owner.apiService;
            int size = owner.famousPageSize;
            FamousRequest request = new FamousRequest(page, size, currentQuery, null);
            $continuation.repo = owner;
            $continuation.query = currentQuery;
            $continuation.results = (List) results;
            $continuation.page = page;
            $continuation.lastPage = lastPage;
            $continuation.label = 1;
            Object famousDataList = service.getFamousDataList(request, $continuation);
            if (famousDataList == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
            FamousDataResponse response = (FamousDataResponse) famousDataList;
            List list = response.getList();
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            results.addAll((Collection) list);
            if (lastPage == Integer.MAX_VALUE) {
                lastPage = (int) (float) Math.ceil(response.getTotalCount() * 1.0F / owner.famousPageSize);
            }
        }
        // The list builds up across suspensions through the continuation's results field, so the
        // caller gets every page's items in page order.
        return results;
    }

    /**
     * Returns Unit when done, or COROUTINE_SUSPENDED while a network call or a DataStore read or
     * write is pending. Label 1 waits for the server version, 2 for the stored version, 4 for the
     * count, 5 for a catalog page and 3 for the version write.
     */
    public final Object refreshCameraData(Continuation<? super Unit> $completion) {
        Expression $continuation;
        resolve: {
            if ($completion instanceof Expression) {
                $continuation = (Expression) $completion;
                int label = $continuation.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    $continuation.label = label - Integer.MIN_VALUE;
                    break resolve;
                }
            }
            $continuation = new Expression(this, $completion);
        }
        Object $result = $continuation.result;
        Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int lastPage;
        LanveRiaRepository repository;
        int page;
        ThemeVersionBean serverVersion;
        // The labeled blocks let each resumed case jump to the code after its suspension point:
        // break compareVersion reaches the comparison, break countPages the page count, and break
        // fetchPages the page loop.
        fetchPages: {
            countPages: {
                requestCount: {
                    compareVersion: {
                        switch ($continuation.label) {
                            case 0:
                                ResultKt.throwOnFailure($result);
                                $continuation.repo = this;
                                $continuation.label = 1;
                                $result = this.apiService.getEarthLiveDataVersion($continuation);
                                if ($result == COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED;
                                }
                                repository = this;
                                break;
                            case 1:
                                repository = $continuation.repo;
                                ResultKt.throwOnFailure($result);
                                break;
                            case 2:
                                serverVersion = $continuation.version;
                                repository = $continuation.repo;
                                ResultKt.throwOnFailure($result);
                                break compareVersion;
                            case 3:
                                // the version is stored once the catalog is in
                                ResultKt.throwOnFailure($result);
                                return Unit.INSTANCE;
                            case 4:
                                repository = $continuation.repo;
                                serverVersion = $continuation.version;
                                ResultKt.throwOnFailure($result);
                                break countPages;
                            // Label 5 finishes the page that was waiting. It inserts that
                            // response, then goes on with the next page or, after the last page,
                            // stores the version.
                            case 5: {
                                int resumedPage = $continuation.page;
                                lastPage = $continuation.lastPage;
                                repository = $continuation.repo;
                                serverVersion = $continuation.version;
                                ResultKt.throwOnFailure($result);
                                MapVideoBean response = (MapVideoBean) $result;
                                BookmarkDao dao = repository.cameraDao;
                                List<WorldCamDataBean> list = response.getList();
                                RoomDatabase db = dao.db;
                                // If insert throws, setTransactionSuccessful is skipped and
                                // endTransaction in finally rolls back that page alone.
                                db.assertNotSuspendingTransaction();
                                db.beginTransaction();
                                try {
                                    dao.inserter.insert(list);
                                    db.setTransactionSuccessful();
                                } finally {
                                    db.endTransaction();
                                }
                                if (resumedPage != lastPage) {
                                    page = resumedPage + 1;
                                    break fetchPages;
                                }
                                return saveVersion(repository, serverVersion, $continuation);
                            }
                            // Any label without a case throws IllegalStateException.
                            default: {
                                // decodes the exception message
                                byte[] message = {};
                                byte[] key = {};
                                int index = 0;
                                int keyIndex = 0;
                                while (index < message.length) {
                                    if (keyIndex >= 8) {
                                        keyIndex = 0;
                                    }
                                    message[index] ^= key[keyIndex];
                                    index++;
                                    keyIndex++;
                                }
                                Charset charset = StandardCharsets.UTF_8;
                                String text = new String(message, charset);
                                throw new IllegalStateException(text);
                            }
                        }
                        serverVersion = (ThemeVersionBean) $result;
                        // The first value emitted by the wrapped preferences flow is taken as the
                        // stored version String; firstOrNull gives null if nothing is emitted,
                        // which matches only a null server version.
                        Flow<Preferences> readFlow = repository.dataStore.getData();
                        ViewModelFlow savedVersionFlow = new ViewModelFlow(readFlow, repository, 2);
                        $continuation.repo = repository;
                        $continuation.version = serverVersion;
                        // Label 2 is set before the read, so a suspended read resumes at case 2
                        // with the server version restored.
                        $continuation.label = 2;
                        $result = FlowKt.firstOrNull(savedVersionFlow, $continuation);
                        if ($result == COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED;
                        }
                    }
                    // nothing to reload when the stored version is current
                    if (Intrinsics.areEqual((String) $result, serverVersion.getVersion())) {
                        return Unit.INSTANCE;
                    }
                }
                // a one-item request is only used to learn the total count
                LanveRiaRequest countRequest = new LanveRiaRequest(1, 1, 1);
                $continuation.repo = repository;
                $continuation.version = serverVersion;
                $continuation.label = 4;
                $result = repository.apiService.getLanveRiaData(countRequest, $continuation);
                if ($result == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED;
                }
            }
            // A total of 450 gives ceil(450 / 200.0) = 3 pages. A total of 0 gives 0, and the
            // version is stored with no page fetched and the table left untouched.
            int total = ((MapVideoBean) $result).getTotalCount();
            lastPage = (int) Math.ceil((double) total / repository.pageSize);
            if (lastPage < 1) {
                return saveVersion(repository, serverVersion, $continuation);
            }
            BookmarkDao dao = repository.cameraDao;
            RoomDatabase db = dao.db;
            db.assertNotSuspendingTransaction();
            // All existing rows are deleted in one transaction before any page is inserted, so
            // rows from the old version do not outlive the change. The shared statement is
            // released in finally even when the delete throws.
            SharedSQLiteStatement deleteAll = dao.deleteAllStatement;
            SupportSQLiteStatement statement = deleteAll.acquire();
            db.beginTransaction();
            try {
                statement.executeUpdateDelete();
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
                deleteAll.release(statement);
            }
            if (1 > lastPage) {
                return Unit.INSTANCE;
            }
            page = 1;
        }
        // Pages run from 1 to lastPage inclusive, each in its own transaction. A failure midway
        // leaves the earlier pages stored and the old version in the DataStore, so the next call
        // sees a mismatch and clears and reloads the table.
        while (true) {
            int size = repository.pageSize;
            // Each page request carries the current page number and pageSize, and the third
            // argument stays 1, as in the count request.
            LanveRiaRequest request = new LanveRiaRequest(page, size, 1);
            $continuation.repo = repository;
            $continuation.version = serverVersion;
            $continuation.lastPage = lastPage;
            $continuation.page = page;
            $continuation.label = 5;
            Object lanveRiaData = repository.apiService.getLanveRiaData(request, $continuation);
            if (lanveRiaData == COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
            MapVideoBean response = (MapVideoBean) lanveRiaData;
            BookmarkDao dao = repository.cameraDao;
            List<WorldCamDataBean> list = response.getList();
            RoomDatabase db = dao.db;
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                dao.inserter.insert(list);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
            // The version is written only after the last page has been inserted.
            if (page == lastPage) {
                return saveVersion(repository, serverVersion, $continuation);
            }
            page++;
        }
    }

    /** Stores the server's version under versionKey (FlowCollector2), after the catalog of that version is in. */
    private static Object saveVersion(LanveRiaRepository repository, ThemeVersionBean serverVersion, Expression $continuation) {
        // Label 3 is set before edit, so a suspended write resumes into case 3, which only returns
        // Unit. The version field is cleared because case 3 does not read it.
        $continuation.repo = repository;
        $continuation.version = null;
        $continuation.label = 3;
        Object saved = PreferencesKt.edit(repository.dataStore, new FlowCollector2(repository, serverVersion, null), $continuation);
        // A suspended edit passes COROUTINE_SUSPENDED up to the caller; a completed one becomes
        // Unit whatever edit returned.
        return saved == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? saved : Unit.INSTANCE;
    }
}
