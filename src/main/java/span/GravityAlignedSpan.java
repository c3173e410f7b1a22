/*
 * Base replacement span that also reports a paragraph alignment. The alignment comes from the
 * gravity and layout direction of the TextView in holder.target. getAlignment maps that gravity to
 * Layout.Alignment, and AlignedTextSpan uses the same hasFlag bit test when it places text.
 */
package span;

import android.text.Layout;
import android.text.style.AlignmentSpan;
import android.text.style.ReplacementSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.widget.ads.MultiTypeHandler;

public abstract class GravityAlignedSpan extends ReplacementSpan implements AlignmentSpan {
    public final MultiTypeHandler holder;

    public GravityAlignedSpan(MultiTypeHandler holder) {
        this.holder = holder;
    }

    /**
     * True only when every bit of flag is set. For example, CENTER (0x11) has CENTER_HORIZONTAL
     * (0x01) but not LEFT (0x03).
     */
    public static boolean hasFlag(int gravity, int flag) {
        return (gravity & flag) == flag;
    }

    @Override
    public final Layout.Alignment getAlignment() {

        MultiTypeHandler holder = this.holder;

        int gravity = ((TextView) holder.target).getGravity();
        boolean isRtl = ((TextView) holder.target).getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;

        // 绝对左右边界，按文本方向换算
        if (hasFlag(gravity, Gravity.LEFT) && !hasFlag(gravity, Gravity.RELATIVE_LAYOUT_DIRECTION)) {
            // ALIGN_NORMAL follows the text direction, so absolute LEFT becomes the opposite
            // alignment in right-to-left text.
            return isRtl ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_NORMAL;
        }
        if (hasFlag(gravity, Gravity.RIGHT) && !hasFlag(gravity, Gravity.RELATIVE_LAYOUT_DIRECTION)) {
            return isRtl ? Layout.Alignment.ALIGN_NORMAL : Layout.Alignment.ALIGN_OPPOSITE;
        }

        // 起点/终点边界，固定方向
        if (hasFlag(gravity, Gravity.START)) {
            // Absolute matches were excluded above by the relative flag, so START and END map
            // directly.
            return Layout.Alignment.ALIGN_NORMAL;
        }

        if (hasFlag(gravity, Gravity.END)) {
            return Layout.Alignment.ALIGN_OPPOSITE;
        }

        // 显式居中检查
        if (hasFlag(gravity, Gravity.CENTER) || hasFlag(gravity, Gravity.CENTER_HORIZONTAL)) {
            // Tested after the edges because LEFT, RIGHT, START and END all carry the
            // CENTER_HORIZONTAL bit.
            return Layout.Alignment.ALIGN_CENTER;
        }

        // Gravity with no horizontal bits falls back to normal alignment.
        return Layout.Alignment.ALIGN_NORMAL;
    }
}
