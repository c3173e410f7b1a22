/*
 * Immutable description of an HLS media playlist, holding copies of its segments, trailing parts
 * and rendition reports alongside the parsed header values. The constructor takes the end time
 * from the last trailing part, or from the last segment when there are no trailing parts, and
 * turns the offset into durationUs clamped by that end time. copy ignores the stream keys and
 * returns this same object.
 */
package hls.playlist;

import common.ImmutableList;
import common.ImmutableMap;
import common.Iterables;

import com.google.android.exoplayer2.drm.DrmInitData;

import java.util.List;
import java.util.Map;

public final class MediaPlaylist extends BasePlaylist {
    public final ImmutableMap renditionReports;
    public final ServerControl serverControl;
    public final DrmInitData drmInitData;
    public final long startTimeUs;
    public final int version;
    public final long partHoldBackUs;
    public final ImmutableList segments;
    public final ImmutableList trailingParts;
    public final int discontinuityCount;
    public final long durationUs;
    public final long endTimeUs;
    public final boolean hasEndList;
    public final boolean hasEndTag;
    public final boolean hasDiscontinuitySequence;
    public final long partDurationUs;
    public final int mediaSequence;
    public final boolean isLive;
    public final boolean hasProgramDateTime;
    public final long targetDurationUs;

    public MediaPlaylist(int mediaSequence, String baseUri, List tags, long offsetUs, boolean hasDiscontinuitySequence, long startTimeUs, boolean hasProgramDateTime, int version, long targetDurationUs, int discontinuityCount, long partDurationUs, long partHoldBackUs, boolean hasIndependentSegments, boolean hasEndList, boolean isLive, DrmInitData drmInitData, List segments, List trailingParts, ServerControl serverControl, Map renditionReports) {
        super(baseUri, tags, hasIndependentSegments);
        this.mediaSequence = mediaSequence;
        this.startTimeUs = startTimeUs;
        this.hasDiscontinuitySequence = hasDiscontinuitySequence;
        this.hasProgramDateTime = hasProgramDateTime;
        this.version = version;
        this.targetDurationUs = targetDurationUs;
        this.discontinuityCount = discontinuityCount;
        this.partDurationUs = partDurationUs;
        this.partHoldBackUs = partHoldBackUs;
        this.hasEndList = hasEndList;
        this.isLive = isLive;
        this.drmInitData = drmInitData;
        this.segments = ImmutableList.copyOf(segments);
        this.trailingParts = ImmutableList.copyOf(trailingParts);
        this.renditionReports = ImmutableMap.copyOf(renditionReports);
        // End time is relative start plus duration, so 30,000,000 + 2,000,000 gives 32,000,000 us.
        // When both lists are empty, the end time is 0.
        if (!trailingParts.isEmpty()) {
            SegmentBase segmentBase = (SegmentBase) Iterables.getLast(trailingParts);
            endTimeUs = segmentBase.relativeStartTimeUs + segmentBase.durationUs;
        } else if (!segments.isEmpty()) {
            SegmentBase segmentBase2 = (SegmentBase) Iterables.getLast(segments);
            endTimeUs = segmentBase2.relativeStartTimeUs + segmentBase2.durationUs;
        } else {
            endTimeUs = 0L;
        }
        // a set offset is clamped to the playlist's end time; negative offsets count back from the end
        if (offsetUs != -9223372036854775807L) {
            // With an end time of 32,000,000, an offset of 40,000,000 gives 32,000,000. An offset
            // of -5,000,000 gives 27,000,000, and -50,000,000 is clamped to 0.
            if (offsetUs >= 0) {
                durationUs = Math.min(endTimeUs, offsetUs);
            } else {
                durationUs = Math.max(0L, endTimeUs + offsetUs);
            }
        } else {
            // When no offset is set, durationUs keeps the same sentinel value the offset carried.
            durationUs = -9223372036854775807L;
        }
        // True for any offset of zero or more. It is false for negative offsets and for the
        // sentinel, which is itself negative.
        hasEndTag = offsetUs >= 0;
        this.serverControl = serverControl;
    }

    @Override
    public final Object copy(List streamKeys) {
        return this;
    }
}
