package app.comment.detail;

import android.util.SparseArray;
import android.view.View;
import android.widget.EditText;

import com.live.earth.map.cam.street.view.activity.street.dialog.AddCommentDialog;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
/* set aside until the build holds what it needs (internals of SDKs under their minified names: Yandex Ads, which no registry here serves, and the minified copies of BRVAH's, XPopup easyadapter's and youth Banner's adapters):
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import com.yandex.mobile.ads.impl.eb1;
import com.yandex.mobile.ads.impl.tx;
import com.yandex.mobile.ads.impl.u;
import com.yandex.mobile.ads.impl.w9;
import com.youth.banner.adapter.BannerAdapter;
import app.util2.AdLoader;
import attach.AdapterAttacher;
import attach.AttachTarget;
import hash.HashUtils;
*/
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class MultiClickListener implements View.OnClickListener {

    public final int action;

    public final Object target;
    public final Object extra;

    public MultiClickListener(
            final int action,
            final Object target,
            final Object extra
    ) {
        this.action = action;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(final View view) {
        final Object extra = this.extra;
        final Object target = this.target;
        switch (action) {
            case 0 -> {
                byte[] encoded = {};
                byte[] key = {};
                int index = 0;
                int keyIndex = 0;
                // XOR-decode with a repeating key
                while (index < 6 && index < encoded.length) {
                    if (keyIndex >= 8) keyIndex = 0;
                    encoded[index] ^= key[keyIndex];
                    index++;
                    keyIndex++;
                }
                Intrinsics.checkNotNullParameter((AddCommentDialog) extra, new String(encoded, StandardCharsets.UTF_8));

                final EditText commentInput = (EditText) target;
                final String commentText = commentInput.getText().toString();

                if (!StringsKt.isBlank(commentText)) {
                    LinkedHashMap commentDrafts = AddCommentDialog.commentDrafts;
                    commentDrafts.remove(((AddCommentDialog) extra).draftKey);
                    ((AddCommentDialog) extra).getCallback().invoke(commentText, null);
                    commentInput.getText().clear();
                    ((AddCommentDialog) extra).dismiss();
                }
            }
            /* set aside until the build holds what it needs (internals of SDKs under their minified names: Yandex Ads, which no registry here serves, and the minified copies of BRVAH's, XPopup easyadapter's and youth Banner's adapters):
            case 1 -> eb1.b((eb1) target, (CheckBox) extra, view);
            case 2 -> u.b((u) target, (tx.c) extra, view);
            case 3 -> w9.b((w9) target, (tx.a_2) extra, view);
            case 4 -> {
                final MultiItemTypeAdapter itemTypeAdapter = (MultiItemTypeAdapter) target;
                Intrinsics.checkNotNullParameter(itemTypeAdapter, "");
                Intrinsics.checkNotNullParameter((ViewHolder) extra, "$viewHolder");

                ViewHolder holder = (ViewHolder) extra;
                AdLoader adsHelper;
                if (itemTypeAdapter.n != null) {
                    int dataPosition = holder.getAdapterPosition() - itemTypeAdapter.k.size();
                    adsHelper = itemTypeAdapter.n;
                    Intrinsics.checkNotNull(adsHelper);
                    Intrinsics.checkNotNullExpressionValue(view, "");
                    adsHelper.onItemClick(dataPosition);
                }
            }
            case 5 -> ((AdapterAttacher) target).attach((AttachTarget) extra);
            case 6 -> {
                Intrinsics.checkNotNullParameter((BaseViewHolder) target, "$viewHolder");
                final BaseBinderAdapter onClickAdapter = (BaseBinderAdapter) extra;
                Intrinsics.checkNotNullParameter(onClickAdapter, "");


                int position = ((BaseViewHolder) target).getBindingAdapterPosition();

                if (position != -1) {
                    onClickAdapter.m();
                    onClickAdapter.v(((BaseViewHolder) target).getItemViewType());
                    throw null;
                }
            }
            case 7 -> {
                Intrinsics.checkNotNullParameter((BaseViewHolder) target, "$viewHolder");
                final BaseProviderMultiAdapter multiAdapter = (BaseProviderMultiAdapter) extra;
                Intrinsics.checkNotNullParameter(multiAdapter, "");


                int position = ((BaseViewHolder) target).getBindingAdapterPosition();
                if (position == -1) return;

                boolean hasHeader = multiAdapter.m();
                int dataPosition = position - (hasHeader ? 1 : 0);

                int itemViewType = ((BaseViewHolder) target).getItemViewType();
                Object providers = multiAdapter.r.getValue();
                HashUtils.verify(((SparseArray) providers).get(itemViewType));

                Intrinsics.checkNotNullExpressionValue(view, "");
                multiAdapter.k.get(dataPosition);
                throw null;
            }
            default -> BannerAdapter.e((BannerAdapter) target, (RecyclerView.ViewHolder) extra, view);
            */
            default -> {
            }
        }
    }
}
