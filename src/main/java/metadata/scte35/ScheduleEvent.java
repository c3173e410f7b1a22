/*
 * Holds one event of a splice schedule as immutable fields. It is built either by SpliceDecoder
 * from a parsed section or from a Parcel read in a fixed order. Cancelled events carry default
 * values and an empty component list.
 */
package metadata.scte35;

import android.os.Parcel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ScheduleEvent {

    public final long spliceEventId;
    public final boolean outOfNetwork;
    public final boolean programSpliceFlag;
    public final boolean durationFlag;
    public final List components;
    public final long utcSpliceTime;
    public final boolean autoReturn;
    public final long breakDuration;
    public final int uniqueProgramId;
    public final int availNum;
    public final int availsExpected;

    public ScheduleEvent(long spliceEventId, boolean outOfNetwork, boolean programSpliceFlag, boolean durationFlag, ArrayList arrayList, long utcSpliceTime, boolean autoReturn, long breakDuration, int uniqueProgramId, int availNum, int availsExpected) {
        this.spliceEventId = spliceEventId;
        this.outOfNetwork = outOfNetwork;
        this.programSpliceFlag = programSpliceFlag;
        this.durationFlag = durationFlag;
        // Wraps the caller's list in an unmodifiable view without copying it, so later changes to
        // arrayList still show through components.
        this.components = Collections.unmodifiableList(arrayList);
        this.utcSpliceTime = utcSpliceTime;
        this.autoReturn = autoReturn;
        this.breakDuration = breakDuration;
        this.uniqueProgramId = uniqueProgramId;
        this.availNum = availNum;
        this.availsExpected = availsExpected;
    }

    /**
     * Reads must follow the writer's order exactly: id, three flag bytes, a component count with
     * that many int-long pairs, UTC time, auto-return byte, break duration, then three ints. Any
     * shift misreads every later field.
     */
    public ScheduleEvent(Parcel parcel) {
        this.spliceEventId = parcel.readLong();
        // Only a byte equal to 1 gives true; 0, 2 or any other value gives false.
        this.outOfNetwork = parcel.readByte() == 1;
        this.programSpliceFlag = parcel.readByte() == 1;
        this.durationFlag = parcel.readByte() == 1;
        int count = parcel.readInt();
        // A count of 0 leaves the list empty; a negative count makes the ArrayList constructor
        // throw IllegalArgumentException.
        ArrayList list2 = new ArrayList<>(count);
        for (int index = 0; index < count; index++) {
            list2.add(new ComponentSpec(parcel.readInt(), parcel.readLong()));
        }
        this.components = Collections.unmodifiableList(list2);
        this.utcSpliceTime = parcel.readLong();
        this.autoReturn = parcel.readByte() == 1;
        this.breakDuration = parcel.readLong();
        this.uniqueProgramId = parcel.readInt();
        this.availNum = parcel.readInt();
        this.availsExpected = parcel.readInt();
    }
}
