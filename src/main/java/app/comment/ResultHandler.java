/*
 * Applies one of several result callbacks, picked by the mode fixed at construction, with target
 * and extra holding whatever objects that mode needs. Some modes copy server results into
 * view-model live data: a random street view with its comments, favorite counts merged into famous
 * attractions, and play counts merged into videos. Modes 2 to 4 forward their argument, target and
 * extra to Transformations and return its result; every other mode returns Yd.z.a. The casts fix
 * each mode's types, so a wrong pairing fails with ClassCastException when invoke runs.
 */
package app.comment;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousWonderViewModel;
import com.live.earth.map.cam.street.view.activity.dordevik.vm.DordeVikViewModel;
import com.live.earth.map.cam.street.view.activity.street.vm.CommentDetailViewModel;
import com.live.earth.map.cam.street.view.activity.street.vm.RandomStreetViewViewModel;
import com.live.earth.map.cam.street.view.bean.CommentsBean;
import com.live.earth.map.cam.street.view.bean.FamousAttractionsBean;
import com.live.earth.map.cam.street.view.bean.FavoriteCountNetBean;
import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;
import com.live.earth.map.cam.street.view.bean.UserBean;
import com.live.earth.map.cam.street.view.bean.VideoOperatorCountBean;
import com.live.earth.map.cam.street.view.bean.response.CommentsBeanNet;
import com.live.earth.map.cam.street.view.bean.response.CommentsBeanNetKt;
import com.live.earth.map.cam.street.view.bean.response.CommentsRepliesBean;
import com.live.earth.map.cam.street.view.bean.response.RandomStreetViewResponse;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public final class ResultHandler implements le.b_2 {
    public final int mode;
    public final Object target;
    public final Object extra;

    public ResultHandler(int i, Object obj, Object obj2) {
        this.mode = i;
        this.target = obj;
        this.extra = obj2;
    }

    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // The argument is only cast and not used; the reply to post comes from extra.
                Yd.z unit = (Yd.z) obj;
                ((CommentDetailViewModel) this.target).mutableMessage.postValue((CommentsRepliesBean) this.extra);
                return Yd.z.a;
            case 1:
                RandomStreetViewResponse randomStreetViewResponse = (RandomStreetViewResponse) obj;
                RandomStreetViewViewModel randomStreetViewViewModel = (RandomStreetViewViewModel) this.target;
                // State is set first, then the converted comments, then their items, each with
                // setValue, so this must run on the main thread.
                randomStreetViewViewModel.mutableState.setValue(new StreetViewState(randomStreetViewResponse.getStreetView()));
                Iterable comments = randomStreetViewResponse.getComments();
                ArrayList arrayList = new ArrayList(Zd.q.t0(comments, 10));
                for (Object next : comments) {
                    // Each comment is converted with the user id from extra, which therefore must
                    // be a non-null UserBean.
                    arrayList.add(CommentsBeanNetKt.toCommentsBean((CommentsBeanNet) next, ((UserBean) this.extra).getUserId()));
                }
                randomStreetViewViewModel.mutableComments.setValue(arrayList);
                MutableLiveData mutableLiveData = randomStreetViewViewModel.mutableAddress;
                ArrayList commentItems = new ArrayList(Zd.q.t0(arrayList, 10));
                for (Object next2 : arrayList) {
                    // The items are built from the converted CommentsBean list, not from the raw
                    // response, and go to mutableAddress.
                    commentItems.add(RandomStreetViewViewModel.toCommentItem(randomStreetViewViewModel, (CommentsBean) next2));
                }
                mutableLiveData.setValue(commentItems);
                return Yd.z.a;
            case 2:
                return Transformations.a((MediatorLiveData) this.target, (le.b_2) this.extra, obj);
            case 3:
                return Transformations.d((MediatorLiveData) this.target, (me.z) this.extra, obj);
            case 4:
                return Transformations.b((MediatorLiveData) this.target, (Function) this.extra, obj);
            case 5:
                // For each count, the attraction list from extra is scanned in order, and only the
                // first attraction for which me.k_2.c accepts the two ids is updated; counts with
                // no match are skipped. Attractions change in place, and TRUE is posted afterwards
                // even for an empty count list.
                for (FavoriteCountNetBean favoriteCountNetBean : (List<FavoriteCountNetBean>) obj) {
                    List attractions = (List) this.extra;
                    int size = attractions.size();
                    for (int i = 0; i < size; i++) {
                        FamousAttractionsBean famousAttractionsBean = (FamousAttractionsBean) attractions.get(i);
                        if (me.k_2.c(favoriteCountNetBean.getFamousId(), famousAttractionsBean.getId())) {
                            famousAttractionsBean.setFavoriteCount(favoriteCountNetBean.getFavoriteCount());
                            break;
                        }
                    }
                }
                ((FamousWonderViewModel) this.target).mutableData.postValue(Boolean.TRUE);
                return Yd.z.a;
            default:
                Iterable<VideoOperatorCountBean> counts = (List) obj;
                ArrayList<VideoOperatorCountBean> arrayList2 = new ArrayList();
                for (VideoOperatorCountBean videoOperatorCountBean : counts) {
                    String videoUrlBase64 = videoOperatorCountBean.getVideoUrlBase64();
                    // Counts whose key is null or has length 0 are dropped before indexing.
                    if (videoUrlBase64 != null && videoUrlBase64.length() != 0) {
                        arrayList2.add(videoOperatorCountBean);
                    }
                }
                int mapCapacity = Zd.D.T(Zd.q.t0(arrayList2, 10));
                // The computed capacity is never allowed below 16.
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap linkedHashMap = new LinkedHashMap(mapCapacity);
                for (VideoOperatorCountBean videoOperatorCountBean2 : arrayList2) {
                    // For duplicate keys, put keeps the last count; two counts with key K and play
                    // counts 3 then 5 leave 5.
                    linkedHashMap.put(videoOperatorCountBean2.getVideoUrlBase64(), videoOperatorCountBean2);
                }
                Iterable<SpaceAndWildDataBean> iterable2 = (List) this.target;
                ArrayList arrayList3 = new ArrayList(Zd.q.t0(iterable2, 10));
                for (SpaceAndWildDataBean spaceAndWildDataBean : iterable2) {
                    VideoOperatorCountBean videoOperatorCountBean3 = (VideoOperatorCountBean) linkedHashMap.get(spaceAndWildDataBean.getVideoUrlBase64());
                    // Videos without a matching count keep their current watchNum but are still
                    // copied, so the new list has the same size as the target list.
                    if (videoOperatorCountBean3 != null) {
                        spaceAndWildDataBean.setWatchNum(String.valueOf(videoOperatorCountBean3.getPlayCount()));
                    }
                    arrayList3.add(spaceAndWildDataBean);
                }
                ((DordeVikViewModel) this.extra).videosLiveData.postValue(arrayList3);
                return Yd.z.a;
        }
    }
}
