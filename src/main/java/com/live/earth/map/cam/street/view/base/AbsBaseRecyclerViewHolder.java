package com.live.earth.map.cam.street.view.base;

/* set aside until the build holds what it needs (Glide's request class under the minifier's name (app.util2.GlideRequest), which no registry here serves; the served Glide API is used below):
import app.util2.GlideRequest;
*/

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

/* set aside until the build holds what it needs (Glide's classes under the minifier's names (cache.CacheStrategy, decode.DecodeOptions, request.BaseImageRequest), which no registry here serves; the served Glide API is used below):
import cache.CacheStrategy;

import decode.DecodeOptions;

import request.BaseImageRequest;
*/
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class AbsBaseRecyclerViewHolder extends RecyclerView.ViewHolder {
 public final SparseArray viewCache;
 public final View rootView;

 static {
  // XOR-decodes a string whose result is not used
  byte[] data = {};
  byte[] key = {};
  int length = data.length;
  int keyLength = key.length;
  int i = 0;
  int keyIndex = 0;
  while (i < length) {
   if (keyIndex >= keyLength) {
    keyIndex = 0;
   }
   data[i] ^= key[keyIndex];
   i++;
   keyIndex++;
  }
  Charset charset = StandardCharsets.UTF_8;
  new String(data, charset);
 }

 public AbsBaseRecyclerViewHolder(View view) {
  super(view);
  this.viewCache = new SparseArray();
  this.rootView = view;
 }

 public final void loadImage(Context context, int i10, String str, int i11) {
  ImageView imageView = (ImageView) getView(i10);
  Glide.with(context).load(str).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).placeholder(i11).into(imageView);
 }

 public final void setText2(int i, String str) {
  ((TextView) getView(i)).setText(str);
 }

 public final <T extends View> T getView(int i) {
  SparseArray sparseArray = this.viewCache;
  View view = (View) sparseArray.get(i);
  if (view == null) {
   view = this.rootView.findViewById(i);
   sparseArray.put(i, view);
  }
  return (T) view;
 }
}
