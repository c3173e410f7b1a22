/*
 * Binds each NearbyBean into a grid cell. The bean's image name is looked up as resource names to
 * pick both the icon and the caption. The cell is then resized to a square one third of the
 * remaining screen width.
 */
package com.live.earth.map.cam.street.view.adapter;

import K1.c;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.live.earth.map.cam.street.view.R;
import com.live.earth.map.cam.street.view.bean.NearbyBean;

import java.util.List;

import codec.StringDecoder;

public class NearbyPlacesAdapter extends BaseQuickAdapter<NearbyBean, BaseViewHolder> {
    public NearbyPlacesAdapter(int layoutResId, List datas) {
        super(layoutResId, datas);
    }

    @Override
    public final void h(BaseViewHolder helper, Object item) {
        NearbyBean nearbyBean = (NearbyBean) item;
        String imgName = nearbyBean.getImgName();
        // The icon id comes from getIdentifier, using a decoded prefix before the image name and a
        // decoded resource type. getIdentifier returns 0 when no such resource exists.
        helper.setImageResource(R.id.iv_famous_icon, this.k().getResources().getIdentifier(StringDecoder.decode(new byte[] {}, new byte[] {}) + imgName, StringDecoder.decode(new byte[] {}, new byte[] {}), this.k().getPackageName()));
        imgName = nearbyBean.getImgName();
        int identifier = this.k().getResources().getIdentifier(StringDecoder.decode(new byte[] {}, new byte[] {}) + imgName, StringDecoder.decode(new byte[] {}, new byte[] {}), this.k().getPackageName());
        String famousName;
        // A positive id means a matching string resource was found. Otherwise the raw image name
        // is shown as the caption.
        if (identifier > 0) {
            famousName = this.k().getString(identifier);
        } else {
            famousName = imgName;
        }

        helper.setText(R.id.tv_famous_name, famousName);
        View view = (ConstraintLayout) helper.getView(R.id.cl_grid_item);
        // The cast assumes the cell's parent lays it out with ConstraintLayout.LayoutParams. Width
        // and height share one formula, which keeps the cell square: with widthPixels 1080 and c.o
        // results of 96 and 48, each side is 312.
        ViewGroup.MarginLayoutParams marginLayoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        marginLayoutParams.width = (Resources.getSystem().getDisplayMetrics().widthPixels - c.o(32.0F) - c.o(16.0F)) / 3;
        marginLayoutParams.height = (Resources.getSystem().getDisplayMetrics().widthPixels - c.o(32.0F) - c.o(16.0F)) / 3;
        view.setLayoutParams(marginLayoutParams);
    }
}
