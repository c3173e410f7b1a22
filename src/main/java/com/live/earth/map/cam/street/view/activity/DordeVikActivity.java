/*
 * Shows a list of live camera videos for one theme, for the user's favorites, or for a single
 * tagged video, chosen by the intent extras read in onCreate. onCreate sets the title and mode,
 * adds four placeholder beans to the static videoList, binds FavoriteLiveAdapter and posts a
 * DelayedLoadRunnable one second later. loadData fills the list from the favorites database, the
 * cached earth camera list, a single bean from the intent, or LiveRepository, depending on the
 * mode. refreshFavorites rereads the favorites and either replaces the list with them or marks
 * which listed videos are collected, then points the adapter at the current list. videoList is
 * static, so every instance shares it; tag pages show singleVideoList instead and leave the shared
 * list uncleared on destroy.
 */
package com.live.earth.map.cam.street.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.google.android.material.appbar.AppBarLayout;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.adapter.FavoriteLiveAdapter;
import com.live.earth.map.cam.street.view.base.BaseActivity;
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean;
import com.live.earth.map.cam.street.view.bean.YoutubeVideoBean;
import com.live.earth.map.cam.street.view.databinding.ActivityDordeVikBinding;
import com.live.earth.map.cam.street.view.db.AppDatabase;
import com.live.earth.map.cam.street.view.views.MyHeaderView;

import com.live.earth.map.cam.street.view.callback.VideoCountConsumer;
import com.live.earth.map.cam.street.view.callback.DistinctVideoSource;
import com.live.earth.map.cam.street.view.callback.ThemeVersionCallback;
import com.live.earth.map.cam.street.view.callback.ThemeDataCallback;
import com.live.earth.map.cam.street.view.callback.RepositoryResultCallback;
import com.live.earth.map.cam.street.view.callback.ErrorConsumer;
import com.live.earth.map.cam.street.view.callback.SpaceAndWildSource;
import com.live.earth.map.cam.street.view.callback.ActivityClickListener;
import com.live.earth.map.cam.street.view.callback.DelayedLoadRunnable;
import com.live.earth.map.cam.street.view.data.LiveRepository;
import com.live.earth.map.cam.street.view.data.FavoriteDao;
import com.live.earth.map.cam.street.view.data.FavoriteVideoBean;
import com.live.earth.map.cam.street.view.util.AddressFormatter;
import com.live.earth.map.cam.street.view.util.HttpRequest;
import com.live.earth.map.cam.street.view.util.LiveUtils;
import com.live.earth.map.cam.street.view.util.CommonUtils;
import com.live.earth.map.cam.street.view.util.net.ApiRequestHelper;
import com.live.earth.map.cam.street.view.util.net.ThemeResponseCallback;
import com.live.earth.map.cam.street.view.util.net.VersionResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import l.a.i_2;
import l.a.k_2;
import l.a.m.b;

public class DordeVikActivity extends BaseActivity {

    //region variable
    public static List<YoutubeVideoBean> videoList = new ArrayList<>();
    public ActivityDordeVikBinding mBinding;
    public FavoriteLiveAdapter adapter;
    public String liveName;
    public boolean favoriteMode = false;
    public boolean favoriteCameraPage = false;
    public boolean tagVideoShow = false;
    /**
     * Holds the one bean passed in the "data" extra when the page is a tag page; the adapter is
     * built over this list instead of videoList in that mode.
     */
    public final List<YoutubeVideoBean> singleVideoList = new ArrayList<>();
    public FavoriteDao favoriteDao;
    /**
     * Last result of favoriteDao.getAll(), rewritten on each loadData or refreshFavorites pass.
     */
    public List<FavoriteVideoBean> favorites;
    /**
     * Each of these three is disposed in onDestroy if it was ever assigned.
     */
    public b loadDisposable;
    public b fetchDisposable;
    public b refreshDisposable;
    /**
     * Set by updateLoadFailView when the page showed its load-fail group; onBackPressed reads it
     * together with refreshed to choose which event to send.
     */
    public boolean loadFailed = false;
    public boolean refreshed = false;
    /**
     * Cleared by updateLoadFailView after its result is reported, so one reload yields one success
     * or fail event.
     */
    public boolean reloading = false;
    /**
     * Read by onActivityResult and loadWatchCounts; while it is non-null, fetched count beans are
     * not appended to videoList.
     */
    public YoutubeVideoBean selectedVideo = null;
    public List<String> pendingUrls = new ArrayList<>();
    /**
     * Tag text from the intent; used as the page title and compared with clicked tags in
     * FavoriteItemListener.
     */
    public String tagVideo;
    //endregion

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For this request code only the selected video's play count is refetched; if
        // selectedVideo is null or not a SpaceAndWildDataBean, the list passed on is empty and no
        // bean gets a count.
        if (requestCode == 4098) {
            List<SpaceAndWildDataBean> list = new ArrayList<>();
            if (selectedVideo instanceof SpaceAndWildDataBean) {
                list.add((SpaceAndWildDataBean) selectedVideo);
            }
            loadWatchCounts(list);
        }
        // Tag pages skip the favorites refresh; every other page rereads the database so collected
        // flags or the favorite list follow the current stored state.
        if (tagVideoShow) {
            return;
        }
        refreshFavorites();
    }

    /**
     * The view comes from view binding in onCreate instead of a layout id.
     */
    @Override public int getLayoutId() { return -1; }

    @Override public void onBackPressed() {
        super.onBackPressed();
        // Only a page that reached the load-fail state sends one of these two events, and which
        // one depends on the refreshed flag.
        if (loadFailed) {
            if (refreshed) {
                i.w.a.a.d.a.d("live_failedtoload_page_click", "back_with_refresh");
            } else {
                i.w.a.a.d.a.d("live_failedtoload_page_click", "back_without_refresh");
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDordeVikBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        i.l.a.h_2 immersionBar = i.l.a.h_2.o(this);
        immersionBar.d(true);
        immersionBar.m(true, 0.2f);
        immersionBar.l(R.color.white);
        immersionBar.g();
        Intent intent = getIntent();
        if (intent != null) {
            // Missing extras leave liveName null, which is replaced with "favorite" below and
            // falls to the default branch of the switch.
            liveName = intent.getStringExtra("extra live name");
            tagVideoShow = intent.getBooleanExtra("tag_video_show", false);
            tagVideo = intent.getStringExtra("tag_video");
        }
        if (liveName == null) liveName = "favorite";
        // Each known theme name sets its title; any other name, including the "favorite" fallback,
        // turns on favoriteMode and favoriteCameraPage, which loadData and refreshFavorites use to
        // show the stored favorites.
        switch (liveName) {
            case "saveJsonData": i.w.a.a.d.a.d("live_list_page_display", "earth_camera"); this.mBinding.tvPageTitle.setText(getString(R.string.earth_camera)); break;
            case "city_view": i.w.a.a.d.a.d("live_list_page_display", "city_view"); this.mBinding.tvPageTitle.setText(getString(R.string.city_view)); break;
            case "airport": { LiveUtils.logPageDisplay(); this.mBinding.tvPageTitle.setText(getString(R.string.airports)); break; }
            case "bridge": { LiveUtils.logPageDisplay(); this.mBinding.tvPageTitle.setText(getString(R.string.bridges)); break; }
            case "marine": { LiveUtils.logPageDisplay(); this.mBinding.tvPageTitle.setText(getString(R.string.marinas)); break; }
            case "space": { LiveUtils.logPageDisplay(); this.mBinding.tvPageTitle.setText(getString(R.string.spaces)); break; }
            case "volcano": { LiveUtils.logPageDisplay(); this.mBinding.tvPageTitle.setText(getString(R.string.volcanoes)); break; }
            case "landscape": i.w.a.a.d.a.d("live_list_page_display", "landscapes"); this.mBinding.tvPageTitle.setText(getString(R.string.landscapes)); break;
            case "beaches": i.w.a.a.d.a.d("live_list_page_display", "beaches"); this.mBinding.tvPageTitle.setText(getString(R.string.beaches)); break;
            case "animal": i.w.a.a.d.a.d("live_list_page_display", "animals"); this.mBinding.tvPageTitle.setText(getString(R.string.animals)); break;
            // The tag page uses the tag string itself as its title instead of a string resource.
            case "tag_video_show": { mBinding.tvPageTitle.setText(tagVideo); break; }
            case "ski_slope": i.w.a.a.d.a.d("live_list_page_display", "ski_slopes"); this.mBinding.tvPageTitle.setText(getString(R.string.ski_slopes)); break;
            case "sport": this.mBinding.tvPageTitle.setText(R.string.sport); i.w.a.a.d.a.d("live_list_page_display", "sport"); break;
            case "concert": this.mBinding.tvPageTitle.setText(R.string.concert); i.w.a.a.d.a.d("live_list_page_display", "concerts"); break;
            default: {
                this.favoriteMode = true;
                i.w.a.a.d.a.d("live_list_page_display", "favorite_camera");
                i.w.a.a.d.a.c("favorite_camera_page_display");
                mBinding.smartRefresh.F = false;
                this.mBinding.tvPageTitle.setText(getString(R.string.favorite_camera));
                this.favoriteCameraPage = true;
                break;
            }
        }

        ApiRequestHelper apiHelper = new ApiRequestHelper();
        ThemeVersionCallback versionCallback = new ThemeVersionCallback(this);
        HashMap<String, String> headers = new HashMap<>();
        String random = ApiRequestHelper.createRandom();
        // The same random value goes into both headers, once as-is and once through encryptRandom,
        // so the two must come from a single createRandom call.
        headers.put("random", random);
        headers.put("randomEncry", ApiRequestHelper.encryptRandom(random));
        HashMap<String, Object> params = new HashMap<>();
        HttpRequest request = new HttpRequest();
        request.setHeaders(headers);
        request.callback = new VersionResponseCallback(apiHelper, versionCallback);
        request.post("https://203.0.113.10" + "/liveEarth/data/getThemeLiveDataVersion", i.d.a.a.m(params));

        // placeholder items shown until the real data is loaded
        videoList.add(new SpaceAndWildDataBean());
        // Four placeholders make up the initial content before loadData clears or replaces the
        // list; since videoList is static, a tag page also appends them to the shared list.
        videoList.add(new SpaceAndWildDataBean());
        videoList.add(new SpaceAndWildDataBean());
        videoList.add(new SpaceAndWildDataBean());
        mBinding.rlShadow.setVisibility(View.VISIBLE);
        List<YoutubeVideoBean> datas = videoList;
        if (tagVideoShow) {
            datas = singleVideoList;
        }
        // The adapter keeps a reference to whichever list is passed here; refreshFavorites later
        // reassigns adapter.dataList because videoList itself may be replaced.
        adapter = new FavoriteLiveAdapter(datas, new FavoriteItemListener(this), this);
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                super.onChanged();
                ViewGroup.LayoutParams layoutParams = mBinding.appBarContent.getLayoutParams();
                AppBarLayout.LayoutParams layoutParams1 = null;
                // Only AppBarLayout children carry scroll flags; with any other params type the
                // observer does nothing.
                if (layoutParams instanceof AppBarLayout.LayoutParams) {
                    layoutParams1 = (AppBarLayout.LayoutParams) layoutParams;
                }
                if (layoutParams1 == null) {
                    return;
                }
                if (adapter.getItemCount() > 0) {
                    // 5 combines AppBarLayout's scroll (1) and enterAlways (4) flags, so the
                    // header scrolls away and returns with a non-empty list; with zero items the
                    // flags are cleared and the header stays fixed.
                    layoutParams1.setScrollFlags(5);
                } else {
                    layoutParams1.setScrollFlags(0);
                }
                mBinding.appBarContent.setLayoutParams(layoutParams1);
            }
        });
        mBinding.rv.setAdapter(adapter);
        RecyclerView.ItemAnimator itemAnimator = mBinding.rv.getItemAnimator();
        // Turning off change animations stops rows from cross-fading on every notifyDataSetChanged
        // call made by the loaders below.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }

        AppDatabase db = AppDatabase.getInstance(context);
        // The DAO must be set before any load runs, because loadData and refreshFavorites call
        // favoriteDao.getAll().
        this.favoriteDao = db.favoriteDao();
        // The runnable is posted one second after creation on the RecyclerView, after the adapter
        // and DAO above are ready.
        mBinding.rv.postDelayed(new DelayedLoadRunnable(this), 1000L);
        mBinding.headerView.setRefreshListener(new MyHeaderView.OnRefreshListener() {});
        mBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                onBackPressed();
            }
        });
        mBinding.btnRefresh.setOnClickListener(new ActivityClickListener(this));
    }

    @Override public void onDestroy() {
        super.onDestroy();
        if (loadDisposable != null) loadDisposable.dispose();
        if (fetchDisposable != null) fetchDisposable.dispose();
        if (refreshDisposable != null) refreshDisposable.dispose();
        // Tag pages never clear the shared list, so a tag page opened on top of a theme page
        // leaves that page's items in place when it closes.
        if (!tagVideoShow && videoList != null) videoList.clear();
    }

    @Override public void onPause() {
        super.onPause();
    }

    @Override public void onResume() {
        super.onResume();
    }

    // fetches the play counts of the given videos and shows them in the list
    public final void loadWatchCounts(List<SpaceAndWildDataBean> beans) {
        // Encoded URLs are collected in the same order as beans and sent in one requestPlayCounts
        // call.
        List<String> videoUrls = new ArrayList<>();
        for (int i = 0; i < beans.size(); i++) {
            videoUrls.add(beans.get(i).getVideoUrlBase64());
        }
        new ApiRequestHelper().requestPlayCounts(new ApiRequestHelper.AttractionsCallback() {
            @Override public void onSuccess(Object data) {
                List<VideoOperatorCountBean> countBeans = (List<VideoOperatorCountBean>) data;
                // Each returned count is matched to every bean whose encoded URL is equal, in
                // nested loops of countBeans by beans; a count with a null URL matches nothing.
                // Example: a count of 12 for URL X sets watchNum to "12" on each bean with URL X.
                for (int i = 0; i < countBeans.size(); i++) {
                    VideoOperatorCountBean bean = countBeans.get(i);
                    for (int j = 0; j < beans.size(); j++) {
                        SpaceAndWildDataBean spaceAndWildDataBean = beans.get(j);
                        if (bean.getVideoUrlBase64() != null && bean.getVideoUrlBase64().equals(spaceAndWildDataBean.getVideoUrlBase64())) {
                            spaceAndWildDataBean.setWatchNum(bean.getPlayCount() + "");
                        }
                    }
                }
                // the beans are only added to the list when no video is selected
                if (selectedVideo == null) {
                    videoList.addAll(beans);
                }
                // The adapter is notified even when nothing was appended, so updated watch numbers
                // on already-listed beans are redrawn.
                adapter.notifyDataSetChanged();
            }
            // On error the beans keep their previous watch numbers and nothing is appended.
            @Override public void onError(String message) {
            }
        }, videoUrls);
    }

    public final void loadData() {
        // Tag pages keep the shared list intact because their adapter reads singleVideoList.
        if (!tagVideoShow) videoList.clear();
        if (favoriteMode || "saveJsonData".equals(liveName)) { // favorites and earth cameras come from local data
            l.a.d<Object> e = new l.a.d<Object>() {
                public void a(l.a.c<Object> emitter) throws Exception {
                    // Favorites are read before the mode check because the earth camera branch
                    // does not use them yet still rereads them here.
                    favorites = favoriteDao.getAll();
                    if (favoriteMode) {
                        // A fresh ArrayList copy becomes the list; the adapter only sees it after
                        // refreshFavorites sets adapter.dataList.
                        videoList = new ArrayList<>(favorites);
                        runOnUiThread(new Runnable() {
                            @Override public void run() {
                                if (isActivityDestroyed()) return;
                                updateEmptyView(DordeVikActivity.this);
                            }
                        });
                    } else if ("saveJsonData".equals(liveName)) {
                        // AddressFormatter.earthCamList acts as a cache; only when it is empty is
                        // the list loaded through loadEarthCamList.
                        if (AddressFormatter.earthCamList.isEmpty()) {
                            videoList = new ArrayList<>(AddressFormatter.loadEarthCamList(context));
                        } else {
                            videoList = new ArrayList<>(AddressFormatter.earthCamList);
                        }
                        runOnUiThread(new Runnable() {
                            @Override public void run() {
                                if (isActivityDestroyed()) return;
                                // Decides whether to show the load-fail group, which happens only
                                // when the network is down and the list is empty.
                                updateLoadFailView(DordeVikActivity.this);
                            }
                        });
                    }
                    emitter.c(2);
                }
            };
            // Once the emitter signals, the preloading animation and shadow are hidden and
            // refreshFavorites marks collected state on the newly built list.
            loadDisposable = new l.a.p.e.a.b<>(e).g(l.a.q.a.b).b(l.a.l.a.a.a()).e(new l.a.o.c<Object>() {
                public void accept(Object ignored) throws Exception {
                    // The check stops view updates after the activity has been destroyed.
                    if (isActivityDestroyed()) return;
                    mBinding.animPreLoading.setVisibility(View.GONE);
                    refreshFavorites();
                    mBinding.rlShadow.setVisibility(View.GONE);
                }
            }, l.a.p.b.a.d, l.a.p.b.a.b, l.a.p.b.a.c_3);
            compositeDisposable.add(loadDisposable);
        } else if (tagVideoShow) {
            // Detaching the adapter here means the tag page's list is shown only if
            // VideoCountConsumer attaches one again.
            mBinding.rv.setAdapter(null);
            YoutubeVideoBean youtubeVideoBean = (YoutubeVideoBean) getIntent().getSerializableExtra("data");
            // get(0) returns the first bean ever added, so a repeated loadData keeps using that
            // bean even though another copy is appended.
            singleVideoList.add(youtubeVideoBean);
            youtubeVideoBean = singleVideoList.get(0);
            // The URL set starts empty and is shared between the source and the consumer below.
            Set<String> urls = new HashSet<>();
            DistinctVideoSource source = new DistinctVideoSource(this, urls);
            b d = new l.a.p.e.b.a<>(source)
                    .e(l.a.q.a.b)
                    .a(l.a.l.a.a.a())
                    .b(new VideoCountConsumer(DordeVikActivity.this, youtubeVideoBean, urls));
            compositeDisposable.add(d);
            mBinding.rlShadow.setVisibility(View.GONE);
        } else if (liveName.equals("sport")) {
            k_2 subscriber = new k_2<Boolean>() {
                public void a(i_2<Boolean> emitter) {
                    try {
                        // Sport items are appended on the UI thread before theme data arrives, so
                        // they appear ahead of whatever the theme load adds.
                        List<SpaceAndWildDataBean> test = LiveRepository.loadSportList();
                        runOnUiThread(new Runnable() {
                            @Override public void run() {
                                videoList.addAll(test);
                                adapter.notifyDataSetChanged();
                            }
                        });
                        emitter.c(true);
                    } catch (Exception e) {
                        // Any exception while loading sport items emits false instead of failing
                        // the chain.
                        emitter.c(false);
                    }
                }
            };
            b d = new l.a.p.e.b.a<>(subscriber).e(l.a.q.a.b).a(l.a.l.a.a.a()).b(new l.a.o.b<Boolean, Throwable>() {
                public void accept(Boolean today, Throwable throwable) throws Exception {
                    // The boolean and error are ignored; theme loading starts after the sport step
                    // whether it succeeded or failed.
                    loadDisposable = LiveRepository.loadByTheme(liveName, new RepositoryResultCallback(this));
                    compositeDisposable.add(loadDisposable);
                    mBinding.rlShadow.setVisibility(View.GONE);
                }
            });
            compositeDisposable.add(d);
        } else {
            // For all other themes the repository result is handed to SpaceAndWildSource, and
            // failures in that chain go to ErrorConsumer.
            loadDisposable = LiveRepository.loadByTheme(liveName, new l.a.o.c<List<SpaceAndWildDataBean>>() {
                public void accept(List<SpaceAndWildDataBean> all) throws Exception {
                    // A result arriving after destruction is dropped without building the
                    // follow-up chain.
                    if (isActivityDestroyed()) return;
                    SpaceAndWildSource source = new SpaceAndWildSource(this, all);
                    b d = new l.a.p.e.b.a<>(source)
                            .e(l.a.q.a.a_4)
                            .a(l.a.l.a.a.a())
                            .b(new ErrorConsumer(this));
                    compositeDisposable.add(d);
                }
            });
            compositeDisposable.add(loadDisposable);
        }
    }

    public final void refreshFavorites() {
        // Disposing the previous refresh before starting a new one means only the latest pass
        // updates the adapter.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        l.a.d<Object> e = new l.a.d<Object>() {
            @Override
            public void a(l.a.c<Object> emitter) {
                favorites = favoriteDao.getAll();
                if (favoriteMode) {
                    // In favorite mode the list is replaced by the stored favorites, so deleting a
                    // favorite elsewhere drops it from this page on the next refresh.
                    videoList = new ArrayList<>(favorites);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (isActivityDestroyed()) return;
                            updateEmptyView(DordeVikActivity.this);
                        }
                    });
                } else {
                    Set<String> urls = new HashSet<>();
                    for (FavoriteVideoBean favorite : favorites) {
                        urls.add(favorite.videoUrl);
                    }
                    // a video counts as collected when its url is already in the set
                    for (YoutubeVideoBean bean : videoList) {
                        // add returns false for a URL already in the set. Example: favorites {A},
                        // list [A, B] gives A collected (add fails) and B not collected (add
                        // succeeds); a URL repeated in the list is also marked collected from its
                        // second occurrence on.
                        bean.setCollected(!urls.add(bean.getVideoUrl()));
                    }
                }
                emitter.c(1);
            }
        };
        refreshDisposable = new l.a.p.e.a.b<>(e)
                .g(l.a.q.a.b)
                .b(l.a.l.a.a.a()).d(new l.a.o.c<Object>() {
                    @Override
                    public void accept(Object obj) throws Exception {
                        if (isActivityDestroyed()) return;
                        // Re-pointing the adapter is needed because videoList may have been
                        // replaced by a new list since the adapter was built.
                        adapter.dataList = videoList;
                        adapter.notifyDataSetChanged();
                        // The with/without cameras event is sent only on the favorite camera page,
                        // and only when the list is non-null.
                        if (!favoriteMode || !favoriteCameraPage || videoList == null) {
                            return;
                        }
                        if (videoList.isEmpty()) {
                            i.w.a.a.d.a.d("favorite_camera_page_display", "without_cameras");
                        } else {
                            i.w.a.a.d.a.d("favorite_camera_page_display", "with_cameras");
                        }
                    }
                });
    }

    public static void requestThemeLiveData(DordeVikActivity activity) {
        ApiRequestHelper apiHelper = new ApiRequestHelper();
        ThemeDataCallback dataCallback = new ThemeDataCallback(activity);
        // Requests page 1 with up to 500 items for this theme, so a theme larger than 500 items is
        // cut to its first 500 in this one call.
        String theme = activity.liveName;
        HashMap<String, String> headers = new HashMap<>();
        String random = ApiRequestHelper.createRandom();
        headers.put("random", random);
        headers.put("randomEncry", ApiRequestHelper.encryptRandom(random));
        HashMap<String, Object> params = new HashMap<>();
        params.put("theme", theme);
        params.put("pageNum", 1);
        params.put("pageSize", 500);
        HttpRequest request = new HttpRequest();
        request.setHeaders(headers);
        // The response is passed through ThemeResponseCallback to ThemeDataCallback, which holds
        // the activity.
        request.callback = new ThemeResponseCallback(apiHelper, dataCallback);
        request.post("https://203.0.113.10" + "/liveEarth/data/getLiveThemeDataByTheme", i.d.a.a.m(params));
    }

    public static boolean updateEmptyView(DordeVikActivity activity) {
        // A null list counts as empty, so the empty group is shown both for no favorites and for
        // an unset list.
        boolean isEmpty = videoList == null || videoList.size() == 0;
        if (isEmpty) {
            activity.mBinding.groupEmpty.setVisibility(View.VISIBLE);
        } else {
            activity.mBinding.groupEmpty.setVisibility(View.GONE);
        }
        return isEmpty;
    }

    public static void updateLoadFailView(DordeVikActivity activity) {
        // Failure needs both conditions: no network and an empty list. With no network but cached
        // items, or with network and an empty list, the fail group is hidden.
        boolean isFail = !CommonUtils.isNetworkAvailable(activity.context) && videoList.isEmpty();
        if (isFail) {
            // loadFailed is only ever set to true here, never reset, so onBackPressed still sees
            // it after a later successful reload.
            if (!activity.loadFailed) {
                activity.loadFailed = true;
            }
            i.w.a.a.d.a.c("live_failedtoload_page_display");
            activity.mBinding.groupLoadFail.setVisibility(View.VISIBLE);
            String message = activity.getString(R.string.failed_to_refresh);
            View toastView = LayoutInflater.from(activity).inflate(R.layout.custom_toast, null);
            ((TextView) toastView.findViewById(R.id.textView)).setText(message);
            Toast toast = new Toast(activity);
            toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(toastView);
            toast.show();
            // A reload result is reported once per reload, as fail here or success below, then the
            // flag is cleared.
            if (activity.reloading) {
                activity.reloading = false;
                i.w.a.a.d.a.d("live_page_reload_result", "fail");
            }
        } else {
            if (activity.reloading) {
                activity.reloading = false;
                i.w.a.a.d.a.d("live_page_reload_result", "success");
            }
            activity.mBinding.groupLoadFail.setVisibility(View.GONE);
        }
    }

    public int page = 1;

}
