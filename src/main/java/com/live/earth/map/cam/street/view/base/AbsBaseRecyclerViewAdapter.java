package com.live.earth.map.cam.street.view.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import com.live.earth.map.cam.street.view.activity.search.SearchResultActivity;
*/

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder;

/* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
import holder.ActivityHolder;
*/

public abstract class AbsBaseRecyclerViewAdapter<D, V extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<V> {
 public View emptyView;
 public List datas;
 public Context context;
 /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
 public ActivityHolder dataChangeListener;
 */

 public AbsBaseRecyclerViewAdapter(Context ctx) {
  this.context = ctx;
  this.datas = new ArrayList();
 }

 public static AbsBaseRecyclerViewHolder createHolder(ViewGroup viewGroup, int layoutRes) {
  return new AbsBaseRecyclerViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(layoutRes, viewGroup, false));
 }

 @Override
 public final int getItemCount() {
  return datas.size();
 }

 @Override
 public final long getItemId(int i) {
  return i;
 }

 public final void setDatas(List dataList) {
  StringDecoder.decode(new byte[]{}, new byte[]{});
  StringDecoder.decode(new byte[]{}, new byte[]{});
  this.datas = dataList;
  if (dataList.size() == 0) {
   View emptyView = this.emptyView;
   if (emptyView != null) {
    emptyView.setVisibility(0);
   }
  } else {
   View emptyView2 = this.emptyView;
   if (emptyView2 != null) {
    emptyView2.setVisibility(8);
   }
  }
  notifyDataSetChanged();
  /* set aside until the build holds what it needs (an SDK internal, or a screen of a later issue):
  ActivityHolder activityHolder = this.dataChangeListener;
  if (activityHolder != null) {
   int id = SearchResultActivity.SEARCH_DEFAULT_VALUE;
   ((SearchResultActivity) activityHolder.activity).onDatasChanged();
  }
  */
 }
}
