package app.ads5;

/* set aside until the build holds what it needs (an SDK internal under its minified name (B5.g1_2), which no registry here serves):
import B5.g1_2;
import B5.h0_2;
import B5.k1_2;
import B5.l0;
import B5.m1;
import B5.o1_2;

import G1.PurchaseRecord;

import Lc.S;

import N1.h_2;
import N1.k_2;

import Q1.H;

import S4.p_2;
import S4.q;
import S4.r;

import U4.J_2;
import U4.N_2;

import X1.C_2;
import X1.D;

import Z3.m_2;
import Z3.t_2;
import Z3.w_2;
*/

import android.media.MediaMetadataRetriever;

/* set aside until the build holds what it needs (an internal of Glide (com.bumptech.glide.load.resource.gif.GifDrawable), which no registry here serves):
import com.android.billingclient.api.Purchase;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentRegistrar;

import d2.l_2;
*/

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/* set aside until the build holds what it needs (an SDK internal under its minified name (billing2.u), which no registry here serves):
import billing2.u;
*/

import codec.StringDecoder;

/* set aside until the build holds what it needs (an SDK internal under its minified name (z6.a_2), which no registry here serves):
public final class AdapterHelper implements Hc.a_2, z6.a_2, rg.b_2, Jd.c, N1.f, N_2, J_2, D, Y0.b_2, m_2, k_2, l_2, l2.f, V7.d, OnCompleteListener {
*/
public final class AdapterHelper {

  public static volatile AdapterHelper instance;

  /* set aside until the build holds what it needs (an SDK internal under its minified name (wc.c), which no registry here serves):
  public AdapterHelper(u templateContainer, wc.c internalLogger) {
  }
  */

  public AdapterHelper() {
  }

  /* set aside until the build holds what it needs (an SDK internal under its minified name (purchase.a), which no registry here serves):
  public static PurchaseRecord toPurchaseRecord(Purchase purchase, String source) {
    PurchaseRecord record = new PurchaseRecord();
    record.category = StringDecoder.decode(new byte[]{}, new byte[]{});
    record.source = source;
    record.orderId = purchase.a();
    record.purchaseToken = purchase.d();
    record.purchaseTime = purchase.c.optLong("purchaseTime");
    record.signature = purchase.b;
    record.originalJson = purchase.a;
    return record;
  }
  */

  /* set aside until the build holds what it needs (an SDK internal under its minified name (i1.a_2), which no registry here serves):
  @Override
  public void a(boolean z) {
  }

  @Override
  public void accept(Object o) {
  }

  @Override
  public void cancelLoad() {
  }

  @Override
  public void e(byte[] bytes, Object value, MessageDigest messageDigest) {
  }

  @Override
  public void endTracks() {
    throw new UnsupportedOperationException();
  }

  @Override
  public void h(t_2 seekMap) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean isEmpty() {
    return true;
  }

  @Override
  public w_2 track(int id, int type) {
    throw new UnsupportedOperationException();
  }

  @Override
  public boolean j(float f) {
    throw new IllegalStateException("not implemented");
  }

  @Override
  public i1.a_2 k() {
    throw new IllegalStateException("not implemented");
  }

  @Override
  public void load() throws IOException {
    synchronized (V4.a_2.h) {
      Object lock = V4.a_2.i;
      synchronized (lock) {
        if (V4.a_2.j) {
          return;
        }
      }
      long offset = V4.a_2.a();
      synchronized (lock) {
        V4.a_2.k = offset;
        V4.a_2.j = true;
      }
    }
  }

  @Override
  public boolean m(float f) {
    return false;
  }

  @Override
  public void maybeThrowError() {
  }

  @Override
  public int o() {
    return 0;
  }

  @Override
  public int E(h_2 options) {
    return 1;
  }

  @Override
  public void L(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
    mediaMetadataRetriever.setDataSource(new C_2((ByteBuffer) obj));
  }

  @Override
  public float F() {
    return 1.0f;
  }

  @Override
  public int A() {
    return x6.b_2.ShapeLinearLayout_shape_radiusInBottomLeft;
  }

  @Override
  public int B() {
    return x6.b_2.ShapeLinearLayout_shape_radiusInBottomEnd;
  }

  @Override
  public int C() {
    return x6.b_2.ShapeLinearLayout_shape_ringThicknessRatio;
  }

  @Override
  public int D() {
    return x6.b_2.ShapeLinearLayout_shape_strokeColor;
  }

  @Override
  public int G() {
    return x6.b_2.ShapeLinearLayout_shape_shadowOffsetX;
  }

  @Override
  public int H() {
    return x6.b_2.ShapeLinearLayout_shape_strokeDashSize;
  }

  @Override
  public int I() {
    return x6.b_2.ShapeLinearLayout_shape_radiusInTopEnd;
  }

  @Override
  public int J() {
    return x6.b_2.ShapeLinearLayout_shape_radiusInBottomRight;
  }

  @Override
  public int M() {
    return x6.b_2.ShapeLinearLayout_shape_strokeFocusedColor;
  }

  @Override
  public int P() {
    return x6.b_2.ShapeLinearLayout_shape_solidGradientType;
  }

  @Override
  public int Q() {
    return x6.b_2.ShapeLinearLayout_shape_strokePressedColor;
  }

  @Override
  public int T() {
    return x6.b_2.ShapeLinearLayout_shape_strokeDisabledColor;
  }

  @Override
  public int U() {
    return x6.b_2.ShapeLinearLayout_shape_solidGradientCenterY;
  }

  @Override
  public int W() {
    return x6.b_2.ShapeLinearLayout_shape_shadowOffsetY;
  }

  @Override
  public int X() {
    return x6.b_2.ShapeLinearLayout_shape_strokeGradientCenterColor;
  }

  @Override
  public int Y() {
    return x6.b_2.ShapeLinearLayout_shape_solidGradientRadius;
  }

  @Override
  public int Z() {
    return x6.b_2.ShapeLinearLayout_shape_solidSelectedColor;
  }

  @Override
  public int a0() {
    return x6.b_2.ShapeLinearLayout_shape_solidGradientEndColor;
  }

  @Override
  public int b() {
    return x6.b_2.ShapeLinearLayout_shape_strokeGradientEndColor;
  }

  @Override
  public int c() {
    return x6.b_2.ShapeLinearLayout_shape_solidGradientCenterX;
  }

  @Override
  public int d() {
    return x6.b_2.ShapeLinearLayout_shape_strokeSelectedColor;
  }

  @Override
  public int d0() {
    return x6.b_2.ShapeLinearLayout_shape_height;
  }

  @Override
  public int e0() {
    return x6.b_2.ShapeLinearLayout_shape_solidPressedColor;
  }

  @Override
  public int f() {
    return x6.b_2.ShapeLinearLayout_shape_solidGradientStartColor;
  }

  @Override
  public int g() {
    return x6.b_2.ShapeLinearLayout_shape_solidGradientOrientation;
  }

  @Override
  public int g0() {
    return x6.b_2.ShapeLinearLayout_shape_radius;
  }

  @Override
  public int h0() {
    return x6.b_2.ShapeLinearLayout_shape_strokeSize;
  }

  @Override
  public int i() {
    return x6.b_2.ShapeLinearLayout_shape_solidGradientCenterColor;
  }

  @Override
  public int i0() {
    return x6.b_2.ShapeLinearLayout_shape_radiusInTopStart;
  }

  @Override
  public int k0() {
    return x6.b_2.ShapeLinearLayout_shape_ringInnerRadiusRatio;
  }

  @Override
  public int l() {
    return x6.b_2.ShapeLinearLayout_shape_strokeDashGap;
  }

  @Override
  public int l0() {
    return 0;
  }

  @Override
  public int m0() {
    return x6.b_2.ShapeLinearLayout_shape_shadowColor;
  }

  @Override
  public int n() {
    return x6.b_2.ShapeLinearLayout_shape_radiusInBottomStart;
  }

  @Override
  public int o0() {
    return x6.b_2.ShapeLinearLayout_shape_strokeGradientOrientation;
  }

  @Override
  public int p() {
    return x6.b_2.ShapeLinearLayout_shape_shadowSize;
  }

  @Override
  public int p0() {
    return x6.b_2.ShapeLinearLayout_shape_solidColor;
  }

  @Override
  public void q(Object obj) {
  }

  @Override
  public int r() {
    return x6.b_2.ShapeLinearLayout_shape_type;
  }

  @Override
  public boolean s(Object obj, File file, h_2 options) {
    GifDrawable gifDrawable = (GifDrawable) ((H) obj).get();
    try {
      k2.b_2.c(gifDrawable.b.a.a.d.asReadOnlyBuffer(), file);
      return true;
    } catch (IOException ignored) {
      return false;
    }
  }

  @Override
  public int t() {
    return x6.b_2.ShapeLinearLayout_shape_solidFocusedColor;
  }

  @Override
  public int u() {
    return x6.b_2.ShapeLinearLayout_shape_width;
  }

  @Override
  public int u0() {
    return x6.b_2.ShapeLinearLayout_shape_ringInnerRadiusSize;
  }

  @Override
  public int v() {
    return x6.b_2.ShapeLinearLayout_shape_ringThicknessSize;
  }

  @Override
  public int v0() {
    return x6.b_2.ShapeLinearLayout_shape_radiusInTopRight;
  }

  @Override
  public int w() {
    return x6.b_2.ShapeLinearLayout_shape_lineGravity;
  }

  @Override
  public int x() {
    return x6.b_2.ShapeLinearLayout_shape_solidDisabledColor;
  }

  @Override
  public int x0() {
    return x6.b_2.ShapeLinearLayout_shape_radiusInTopLeft;
  }

  @Override
  public int y() {
    return x6.b_2.ShapeLinearLayout_shape_strokeGradientStartColor;
  }

  @Override
  public float z() {
    return 0.0f;
  }

  @Override
  public void onSuccess(Object obj) {
  }

  public static HashMap getAdapterInfo() {
    HashMap map = S.n("adapter_network_name", "admob");
    String version = null;
    try {
      version = MobileAds.getVersion().toString();
    } catch (Throwable ignored) {
    }
    if (version != null) {
      map.put("adapter_network_sdk_version", version);
    }
    map.put("adapter_version", "7.13.0.0");
    return map;
  }

  @Override
  public void onError() {
  }

  public List wrapComponents(ComponentRegistrar componentRegistrar) {
    ArrayList components = new ArrayList();
    for (M5.a_2 component : (List<M5.a_2>) componentRegistrar.getComponents()) {
      String name = component.a;
      if (name != null) {
        component = new M5.a_2(name, component.b_4, component.c, component.d, component.e, new h6.k_2(1, name, component), component.g);
      }
      components.add(component);
    }
    return components;
  }

  @Override
  public void onComplete(Task task) {
    StringDecoder.decode(new byte[]{}, new byte[]{});
    StringDecoder.decode(new byte[]{}, new byte[]{});
    if (task.isSuccessful()) {
      ConfigLoader.initState = 1;
    } else {
      ConfigLoader.initState = 2;
    }
    synchronized (ConfigLoader.class) {
      // XOR-decodes an inline string; the result is not used
      byte[] data = {};
      byte[] key = {};
      int index = 0;
      int keyIndex = 0;
      while (index < 32) {
        if (keyIndex >= 8) {
          keyIndex = 0;
        }
        data[index] ^= key[keyIndex];
        index++;
        keyIndex++;
      }
      Charset charset = StandardCharsets.UTF_8;
      new String(data, charset);
      ArrayList callbacks = ConfigLoader.pendingCallbacks;
      callbacks.size();
      ArrayList snapshot = new ArrayList(callbacks);
      for (int i = 0; i < snapshot.size(); i++) {
        byte[] entryData = {};
        byte[] entryKey = {};
        int entryIndex = 0;
        int entryKeyIndex = 0;
        while (entryIndex < 29) {
          if (entryKeyIndex >= 8) {
            entryKeyIndex = 0;
          }
          entryData[entryIndex] ^= entryKey[entryKeyIndex];
          entryIndex++;
          entryKeyIndex++;
        }
        Charset entryCharset = StandardCharsets.UTF_8;
        new String(entryData, entryCharset);
        if (task.isSuccessful()) {
          ((LoadCallback) snapshot.get(i)).onLoaded();
        } else {
          ((LoadCallback) snapshot.get(i)).onLoadFailed();
        }
      }
      snapshot.clear();
      ConfigLoader.pendingCallbacks.clear();
    }
  }

  public static AdapterHelper getInstance() {
    if (instance == null) {
      synchronized (AdapterHelper.class) {
        if (instance == null) {
          instance = new AdapterHelper();
        }
      }
    }
    return instance;
  }

  public q[] createSelections(p_2[] definitions, U4.e bandwidthMeter) {
    ArrayList checkpointBuilders = new ArrayList();
    for (int i = 0; i < definitions.length; i++) {
      p_2 definition = definitions[i];
      if (definition == null || definition.b.length <= 1) {
        checkpointBuilders.add(null);
      } else {
        h0_2 builder = l0.m();
        builder.b(new S4.a_2(0L, 0L));
        checkpointBuilders.add(builder);
      }
    }
    long[][] bitrates = new long[definitions.length][];
    for (int i = 0; i < definitions.length; i++) {
      p_2 definition = definitions[i];
      if (definition == null) {
        bitrates[i] = new long[0];
      } else {
        bitrates[i] = new long[definition.b.length];
        int j = 0;
        while (true) {
          int[] tracks = definition.b;
          if (j >= tracks.length) {
            break;
          }
          bitrates[i][j] = definition.a.e[tracks[j]].i;
          j++;
        }
        Arrays.sort(bitrates[i]);
      }
    }
    int[] selectedIndices = new int[definitions.length];
    long[] currentBitrates = new long[definitions.length];
    for (int i = 0; i < definitions.length; i++) {
      long[] trackBitrates = bitrates[i];
      currentBitrates[i] = trackBitrates.length == 0 ? 0L : trackBitrates[0];
    }
    S4.b_2.h(checkpointBuilders, currentBitrates);
    k1_2 switchOrder = new g1_2(m1.b).b().e();
    for (int i = 0; i < definitions.length; i++) {
      long[] trackBitrates = bitrates[i];
      if (trackBitrates.length > 1) {
        double[] logBitrates = new double[trackBitrates.length];
        for (int j = 0; j < bitrates[i].length; j++) {
          long bitrate = bitrates[i][j];
          logBitrates[j] = bitrate == -1 ? 0.0d : Math.log(bitrate);
        }
        int j = 1;
        int last = logBitrates.length - 1;
        double range = logBitrates[last] - logBitrates[0];
        while (j <= last) {
          double previous = logBitrates[j - 1];
          j++;
          // position of the midpoint between neighbouring log bitrates, normalised to the whole range
          switchOrder.put(range == 0.0d ? 1.0d : (((previous + logBitrates[j - 1]) * 0.5d) - logBitrates[0]) / range, Integer.valueOf(i));
        }
      }
    }
    l0 switchSequence = l0.n(switchOrder.j());
    for (int i = 0; i < switchSequence.size(); i++) {
      int definitionIndex = ((Integer) switchSequence.get(i)).intValue();
      int next = selectedIndices[definitionIndex] + 1;
      selectedIndices[definitionIndex] = next;
      currentBitrates[definitionIndex] = bitrates[definitionIndex][next];
      S4.b_2.h(checkpointBuilders, currentBitrates);
    }
    for (int i = 0; i < definitions.length; i++) {
      if (checkpointBuilders.get(i) != null) {
        currentBitrates[i] = currentBitrates[i] * 2;
      }
    }
    S4.b_2.h(checkpointBuilders, currentBitrates);
    h0_2 checkpointsBuilder = l0.m();
    for (int i = 0; i < checkpointBuilders.size(); i++) {
      h0_2 builder = (h0_2) checkpointBuilders.get(i);
      checkpointsBuilder.b(builder == null ? l0.q() : builder.f());
    }
    o1_2 checkpoints = checkpointsBuilder.f();
    q[] selections = new q[definitions.length];
    for (int i = 0; i < definitions.length; i++) {
      p_2 definition = definitions[i];
      if (definition != null && definition.b.length != 0) {
        selections[i] = definition.b.length == 1 ? new r(definition.a, new int[]{definition.b[0]}) : new S4.b_2(definition.a, definition.b, definition.c, bandwidthMeter, 10000, 25000L, 25000L, (l0) checkpoints.get(i));
      }
    }
    return selections;
  }
  */
}
