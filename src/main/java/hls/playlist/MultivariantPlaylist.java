/*
 * Immutable description of an HLS multivariant playlist, holding variants, audio, video, subtitle
 * and closed-caption renditions, muxed formats, variables and session keys. The constructor also
 * builds a list of distinct URIs: variant URLs first, then rendition URIs from audio, video,
 * subtitles and closed captions, in that order. copy keeps only the variants, videos and subtitles
 * that the stream keys select, using group indices 0, 1 and 2. It empties audios and closed
 * captions.
 */
package hls.playlist;

import media.Format;

import android.net.Uri;

import com.google.android.exoplayer2.offline.StreamKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class MultivariantPlaylist extends BasePlaylist {

    /**
     * Shared empty instance. muxedAudioFormat is its only null argument, while muxedCaptionFormats
     * gets an empty list.
     */
    public static final MultivariantPlaylist EMPTY = new MultivariantPlaylist("", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), false, Collections.emptyMap(), Collections.emptyList());

    public final List variantUrls;
    
    public final List videos;
    
    public final List subtitles;
    
    public final List closedCaptions;
    
    public final Format muxedAudioFormat;
    
    public final List sessionKeys;
    
    public final List muxedCaptionFormats;
    
    public final List variants;
    
    public final List audios;
    
    public final Map variables;

    public MultivariantPlaylist(String baseUri, List tags, List variants, List audios, List videos, List subtitles, List closedCaptions, Format muxedAudioFormat, List muxedCaptionFormats, boolean hasIndependentSegments, Map variables, List sessionKeys) {
        super(baseUri, tags, hasIndependentSegments);
        ArrayList variantList = new ArrayList<>();
        for (int i = 0; i < variants.size(); i++) {
            Uri url = ((Variant) variants.get(i)).url;
            // The contains check skips repeats while keeping first-seen order, so variants at URLs
            // a, b, a give [a, b].
            if (!variantList.contains(url)) {
                variantList.add(url);
            }
        }
        addUris(variantList, audios);
        addUris(variantList, videos);
        addUris(variantList, subtitles);
        addUris(variantList, closedCaptions);
        this.variantUrls = Collections.unmodifiableList(variantList);
        this.variants = Collections.unmodifiableList(variants);
        this.audios = Collections.unmodifiableList(audios);
        this.videos = Collections.unmodifiableList(videos);
        this.subtitles = Collections.unmodifiableList(subtitles);
        this.closedCaptions = Collections.unmodifiableList(closedCaptions);
        this.muxedAudioFormat = muxedAudioFormat;
        // A null muxedCaptionFormats stays null instead of becoming an empty list.
        this.muxedCaptionFormats = muxedCaptionFormats != null ? Collections.unmodifiableList(muxedCaptionFormats) : null;
        this.variables = Collections.unmodifiableMap(variables);
        this.sessionKeys = Collections.unmodifiableList(sessionKeys);
    }

    /**
     * Appends each rendition URI that is not already present. A rendition whose uri is null adds
     * nothing.
     */
    public static void addUris(ArrayList arrayList, List list) {
        for (int i = 0; i < list.size(); i++) {
            Uri uri = ((Rendition) list.get(i)).uri;
            if (uri != null && !arrayList.contains(uri)) {
                arrayList.add(uri);
            }
        }
    }

    /**
     * Keeps the element at index i when any stream key has this groupIndex and streamIndex i. The
     * break means each element is added at most once, and elements keep their original order. For
     * example, keys (0,2) and (0,0) over variants [v0, v1, v2] give [v0, v2].
     */
    public static ArrayList filterByStreamKeys(int groupIndex, List list, List streamKeys) {
        ArrayList arrayList = new ArrayList(streamKeys.size());
        for (int i = 0; i < list.size(); i++) {
            Object obj = list.get(i);
            for (int i2 = 0; streamKeys.size() > i2; i2++) {
                StreamKey streamKey = (StreamKey) streamKeys.get(i2);
                if (streamKey.groupIndex == groupIndex && streamKey.streamIndex == i) {
                    arrayList.add(obj);
                    break;
                }
            }
        }
        return arrayList;
    }

    @Override
    public final Object copy(List streamKeys) {
        // Group index 0 selects variants, 1 selects videos and 2 selects subtitles. Audios and
        // closed captions become empty lists, while tags, variables and session keys are passed
        // through unchanged.
        ArrayList filterByStreamKeys = filterByStreamKeys(0, this.variants, streamKeys);
        ArrayList filterByStreamKeys2 = filterByStreamKeys(1, this.videos, streamKeys);
        ArrayList filterByStreamKeys3 = filterByStreamKeys(2, this.subtitles, streamKeys);
        List emptyList = Collections.emptyList();
        return new MultivariantPlaylist(this.baseUri, this.tags, filterByStreamKeys, emptyList, filterByStreamKeys2, filterByStreamKeys3, Collections.emptyList(), this.muxedAudioFormat, this.muxedCaptionFormats, this.hasIndependentSegments, this.variables, this.sessionKeys);
    }
}
