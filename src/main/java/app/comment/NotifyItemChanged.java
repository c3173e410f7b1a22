/*
 * Comment-list action naming one list position. Its payload is always the constant 4098, so
 * equality, hash and text depend on the position alone.
 */
package app.comment;

public final class NotifyItemChanged implements CommentAction {
    public final int position;

    public NotifyItemChanged(int data) {
        this.position = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotifyItemChanged)) {
            return false;
        }
        NotifyItemChanged notifyItemChanged = (NotifyItemChanged) obj;
        if (this.position != notifyItemChanged.position) {
            return false;
        }
        return Integer.valueOf(4098).equals(Integer.valueOf(4098));
    }

    @Override
    public final int hashCode() {
        // The hash is 4098 plus the position times 31, so position 2 gives 4098 + 62 = 4160.
        return Integer.valueOf(4098).hashCode() + (this.position * 31);
    }

    @Override
    public final String toString() {
        return "NotifyItemChanged(position=" + this.position + ", payload=" + Integer.valueOf(4098) + ")";
    }
}
