/*
 * Builds lists of SpaceAndWildDataBean video entries by loading a YouTube results address,
 * collecting selected elements of the returned document, cutting an embedded JSON object out of
 * each, and walking a fixed chain of keys down to per-video objects that carry an id, a title and
 * thumbnails. searchYouTube(String) does this for a caller's keyword, while fetchVideos does it
 * for a decoded address and walks a deeper chain that keeps only the first entry at several
 * levels. The callback entry points take a different route: searchCategory maps a category key to
 * one of sixteen term arrays, searchKeyword wraps a single keyword, and searchYouTube(String[],
 * Jd.c) starts one QueryTask per term, merges them through Rd.l_2 with a SearchHandler, and
 * attaches the caller's consumer. All state is static and is set once during class initialization.
 * Both document-walking methods stop after 71 videos.
 */
package app.database.migration;

import app.util2.AdLoader;

import callback.ResultCallback;

import codec.StringDecoder;

import handler.SearchHandler;

import keys.ByteStringDecoder;

import tasks.QueryTask;

import com.live.earth.map.cam.street.view.bean.SpaceAndWildDataBean;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Searches YouTube by scraping its result pages into {@link SpaceAndWildDataBean} lists. */
public final class YouTubeSearch {

    /**
     * The private constructor leaves INSTANCE as the only object of this class, and every method
     * is static, so that instance holds no state.
     */
    private YouTubeSearch() {}

    static {
        // Runs before any field initializer below, because static blocks and static field
        // initializers execute in textual order; its return value is dropped.
        ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    }

    /**
     * The category constants are compared with equals in searchCategory in this declaration order,
     * so if two of them decoded to the same text, the earlier branch would always win and the
     * later term array would never be chosen. Static fields initialize top to bottom, so the term
     * arrays at the end of the class are still null while these decode calls run.
     */
    public static final String firstCategory =
            ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String secondCategory =
            ByteStringDecoder.decode(
                    new byte[] {},
                    new byte[] {});
    public static final String thirdCategory =
            ByteStringDecoder.decode(
                    new byte[] {},
                    new byte[] {});
    public static final String fourthCategory =
            ByteStringDecoder.decode(
                    new byte[] {},
                    new byte[] {});
    public static final String fifthCategory =
            ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    /**
     * defaultCategory leads to defaultTerms, which is also what any unmatched key gets, so
     * matching this key and matching no key start the same searches.
     */
    public static final String defaultCategory =
            ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String seventhCategory =
            ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String eighthCategory =
            ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String ninthCategory =
            ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String tenthCategory =
            ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String eleventhCategory =
            ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String twelfthCategory = ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String thirteenthCategory =
            ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String fourteenthCategory =
            ByteStringDecoder.decode(
                    new byte[] {},
                    new byte[] {});
    public static final String fifteenthCategory =
            ByteStringDecoder.decode(new byte[] {}, new byte[] {});
    public static final String sixteenthCategory =
            ByteStringDecoder.decode(new byte[] {}, new byte[] {});

    /**
     * The single shared instance; creating it runs only the empty private constructor, so it has
     * no effect beyond giving callers an object reference.
     */
    public static final YouTubeSearch INSTANCE = new YouTubeSearch();

    /** Searches with the terms that belong to the given category key; other keys use the default terms. */
    public static Hd.c searchCategory(String keyword, Jd.c consumer) {
        me.k_2.h(
                keyword,
                StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // Matching is exact and case-sensitive, because String.equals is used with no trimming or
        // case folding. A null keyword throws NullPointerException at this first equals call,
        // unless the check on the line above has already failed. Example: a key equal to
        // thirdCategory fails the first two tests and returns the searches built from
        // thirdCategoryTerms.
        if (keyword.equals(firstCategory)) {
            return searchYouTube(firstCategoryTerms, consumer);
        } else if (keyword.equals(secondCategory)) {
            return searchYouTube(secondCategoryTerms, consumer);
        } else if (keyword.equals(thirdCategory)) {
            return searchYouTube(thirdCategoryTerms, consumer);
        } else if (keyword.equals(fourthCategory)) {
            return searchYouTube(fourthCategoryTerms, consumer);
        } else if (keyword.equals(fifthCategory)) {
            return searchYouTube(fifthCategoryTerms, consumer);
        } else if (keyword.equals(defaultCategory)) {
            return searchYouTube(defaultTerms, consumer);
        } else if (keyword.equals(seventhCategory)) {
            return searchYouTube(seventhCategoryTerms, consumer);
        } else if (keyword.equals(eighthCategory)) {
            return searchYouTube(eighthCategoryTerms, consumer);
        } else if (keyword.equals(ninthCategory)) {
            return searchYouTube(ninthCategoryTerms, consumer);
        } else if (keyword.equals(tenthCategory)) {
            return searchYouTube(tenthCategoryTerms, consumer);
        } else if (keyword.equals(eleventhCategory)) {
            return searchYouTube(eleventhCategoryTerms, consumer);
        } else if (keyword.equals(twelfthCategory)) {
            return searchYouTube(twelfthCategoryTerms, consumer);
        } else if (keyword.equals(thirteenthCategory)) {
            return searchYouTube(thirteenthCategoryTerms, consumer);
        } else if (keyword.equals(fourteenthCategory)) {
            return searchYouTube(fourteenthCategoryTerms, consumer);
        } else if (keyword.equals(fifteenthCategory)) {
            return searchYouTube(fifteenthCategoryTerms, consumer);
        } else if (keyword.equals(sixteenthCategory)) {
            return searchYouTube(sixteenthCategoryTerms, consumer);
        }
        // Reached only when none of the sixteen keys matched, so unknown or mistyped keys quietly
        // fall back to the default terms instead of failing.
        return searchYouTube(defaultTerms, consumer);
    }

    /**
     * Each prefix becomes one source, and the combined result is returned as the Nd.b_2 produced
     * by attaching the consumer, which is assignable to Hd.c. An empty prefixes array still builds
     * the combining chain, just with an empty source list. Example: two prefixes give two
     * QueryTask sources, one Rd.l_2 over both, and one returned handle.
     */
    public static Hd.c searchYouTube(String[] prefixes, Jd.c consumer) {
        // Schedule all searches in parallel and combine results.
        ArrayList sources = new ArrayList<>(prefixes.length);
        // Sources are added in the same order as the prefixes, and the list is presized to
        // prefixes.length, so it never grows while being filled.
        for (String prefix : prefixes) {
            // Every term gets the same second argument of 1; only the prefix string differs
            // between tasks.
            QueryTask task = new QueryTask(prefix, 1);
            // The same .e(Xd.f.c) call is applied to each single source here and again to the
            // merged chain below, so per-term sources and the combined stream get the same
            // treatment.
            sources.add(new Rd.c(task).e(Xd.f.c));
        }
        // Two separate SearchHandler objects are made with different arguments: the one built with
        // 27 goes into Rd.l_2 together with the sources, and the one built with 28 is passed to b
        // alongside the consumer.
        SearchHandler combiner = new SearchHandler(27);
        // Fd.c.a is read once and passed to Rd.l_2; changing it changes the value every merged
        // search is built with.
        int bufferSize = Fd.c.a;
        // The call order is fixed: merge the sources, apply .e(Xd.f.c), then .a(Gd.b_2.a()), and
        // only then attach the consumer with b. The consumer is bound last, so it only ever sees
        // output of the fully configured chain.
        Nd.b_2 subscriber =
                new Rd.l_2(sources, combiner, bufferSize)
                        .e(Xd.f.c)
                        .a(Gd.b_2.a())
                        .b(consumer, new SearchHandler(28));
        // Decodes a string whose result is not used.
        byte[] data = {};
        byte[] key = {};
        int index = 0;
        int keyIndex = 0;
        while (index < 14) {
            if (keyIndex >= 8) {
                keyIndex = 0;
            }
            data[index] ^= key[keyIndex];
            index++;
            keyIndex++;
        }
        Charset charset = StandardCharsets.UTF_8;
        new String(data, charset);
        // The handle was completed before the decode loop above, and that loop touches none of the
        // objects it refers to, so the caller gets the same object that b returned.
        return subscriber;
    }

    /**
     * Skips the category lookup and runs the same pipeline with a one-element term array, so the
     * keyword produces exactly one QueryTask.
     */
    public static Hd.c searchKeyword(String keyword, Jd.c consumer) {
        me.k_2.h(keyword, StringDecoder.decode(new byte[] {}, new byte[] {}));
        StringDecoder.decode(new byte[] {}, new byte[] {});
        // Example: searchKeyword("x", c) behaves like searchYouTube(new String[] {"x"}, c), so the
        // consumer and the SearchHandler arguments are handled identically.
        return searchYouTube(new String[] {keyword}, consumer);
    }

    /**
     * Loads one results document for the keyword, collects matching elements, and turns each
     * qualifying JSON item into a SpaceAndWildDataBean. Any IOException from loading, or
     * JSONException from parsing or from a required key, ends the call with no partial list. A run
     * that finds nothing returns an empty list, never null.
     */
    public static List<SpaceAndWildDataBean> searchYouTube(String keyword)
            throws IOException, JSONException {
        // The keyword is appended exactly as given, with no encoding step, so the caller must pass
        // text already in the form the query string needs; the trailing empty string adds nothing.
        String url = "https://www.youtube.com/results?search_query=" + keyword + "";
        // Both config writes below go through the same field, connection.c_3, cast to cg.b_2. They
        // must happen before connection.M() on the following lines, which produces the document.
        Yc.c connection = Analytics.connect(url);
        cg.b_2 config = (cg.b_2) connection.c_3;
        // Field f is set to 15000 and field g to 0 on that config object, and these are the only
        // settings this method changes.
        config.f = 15000;
        cg.b_2 config1 = (cg.b_2) connection.c_3;
        config1.g = 0;
        // The document returned here is used twice, once as the ResultCallback's argument and once
        // as the root passed to AdLoader.traverse.
        eg.h_2 document = connection.M();

        StringDecoder.decode(new byte[] {}, new byte[] {});

        // Computed once per call, and that same list reference is handed to every bean built
        // below, so all videos from one search share it.
        List words = b.a_2.M(keyword);

        // The decoded text feeds both Zf.b_2.P and se.d.y, and the result of se.d.y is what the
        // gg.f passed into ResultCallback is built from.
        String cleaned = StringDecoder.decode(new byte[] {}, new byte[] {});

        Zf.b_2.P(cleaned);

        String normalized = se.d.y(cleaned);

        gg.f contains = new gg.f(normalized);

        // keywordList starts empty and is handed to ResultCallback before traversal. The loop
        // below reads only what it holds afterwards, so if nothing reaches it, the method returns
        // an empty list.
        gg.d keywordList = new gg.d();
        // The constant 28 is passed into ResultCallback along with the document, the list and the
        // gg.f built just above.
        AdLoader.traverse(new ResultCallback(document, keywordList, 28, contains), document);

        // Collects results in the order the elements and JSON items are met, and may end up
        // holding up to 71 entries.
        List<SpaceAndWildDataBean> videos = new ArrayList<>();

        Iterator iterator = keywordList.iterator();
        me.k_2.g(
                iterator,
                StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
        // The label lets the size check deep inside the nested JSON walk leave this outer loop
        // directly, instead of only ending the innermost for loop.
        search:
        while (iterator.hasNext()) {
            eg.k_2 element = (eg.k_2) iterator.next();
            // Text from r() is used only to decide whether the element qualifies; the JSON is cut
            // from the separate string returned by E().
            String elementText = element.r();
            me.k_2.g(
                    elementText,
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}));
            // Elements that fail this test are skipped without any error, so a document with no
            // qualifying elements simply yields an empty result.
            if (Df.l_2.i0(
                    elementText,
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}),
                    false)) {
                String elementContent = element.E();
                me.k_2.e(elementContent);
                // The JSON text is taken from the index found here to the end of the content. If
                // the index comes back negative, substring throws StringIndexOutOfBoundsException,
                // which nothing in this method catches.
                int indexOf =
                        Df.l_2.r0(
                                elementContent,
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                0,
                                false,
                                6);
                String substring = elementContent.substring(indexOf);
                me.k_2.g(
                        substring,
                        StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}));
                // Parsing the cut-out text throws JSONException when it is not a valid object.
                // That exception leaves the method, so one bad element discards every video
                // already collected.
                JSONObject firstJsonObj = new JSONObject(substring);
                // Each optJsonObject step returns null for an absent key. A missing level
                // therefore skips the rest of this element instead of throwing, while a level that
                // exists with a non-object value still throws JSONException.
                JSONObject outerObject =
                        optJsonObject(
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                firstJsonObj);
                if (outerObject != null) {
                    JSONObject sectionObject =
                            optJsonObject(
                                    StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {}),
                                    outerObject);
                    if (sectionObject != null) {
                        JSONObject containerObject =
                                optJsonObject(
                                        StringDecoder.decode(
                                                new byte[] {},
                                                new byte[] {}),
                                        sectionObject);
                        if (containerObject != null) {
                            JSONObject listObject =
                                    optJsonObject(
                                            StringDecoder.decode(
                                                    new byte[] {},
                                                    new byte[] {}),
                                            containerObject);
                            if (listObject != null) {
                                // Unlike fetchVideos, which keeps only index 0 at several levels,
                                // every entry in this array is visited.
                                JSONArray sections =
                                        optJsonArray(
                                                StringDecoder.decode(
                                                        new byte[] {},
                                                        new byte[] {}),
                                                listObject);
                                if (sections != null) {
                                    for (int i = 0; i < sections.length(); i++) {
                                        // JSONArray.getJSONObject throws JSONException for an
                                        // entry that is not an object, so the null check that
                                        // follows never skips anything; a bad entry ends the whole
                                        // search.
                                        JSONObject obj = sections.getJSONObject(i);
                                        // The test runs on the entry's serialized JSON text, so it
                                        // looks at the whole entry, nested keys included, not at a
                                        // single field.
                                        String substringJson = obj.toString();
                                        me.k_2.g(
                                                substringJson,
                                                StringDecoder.decode(
                                                        new byte[] {},
                                                        new byte[] {}));
                                        if (Df.l_2.i0(
                                                substringJson,
                                                StringDecoder.decode(
                                                        new byte[] {},
                                                        new byte[] {}),
                                                false)) {
                                            // Sections that pass the text test but lack this key
                                            // yield null and are passed over, and the loop moves
                                            // on to the next section.
                                            JSONObject itemObject =
                                                    optJsonObject(
                                                            StringDecoder.decode(
                                                                    new byte[] {},
                                                                    new byte[] {}),
                                                            obj);
                                            if (itemObject != null) {
                                                JSONArray items =
                                                        optJsonArray(
                                                                StringDecoder.decode(
                                                                        new byte[] {},
                                                                        new byte[] {}),
                                                                itemObject);
                                                if (items != null) {
                                                    for (int j = 0;
                                                            j < items.length();
                                                            j++) {
                                                        // Each item gets the same serialize-and-test
                                                        // treatment as the sections above before any key is
                                                        // read from it.
                                                        JSONObject objItem = items.getJSONObject(j);
                                                        if (objItem != null) {
                                                            String content = objItem.toString();
                                                            me.k_2.g(
                                                                    content,
                                                                    StringDecoder.decode(
                                                                            new byte[] {},
                                                                            new byte[] {}));
                                                            if (Df.l_2.i0(
                                                                    content,
                                                                    StringDecoder.decode(
                                                                            new byte[] {},
                                                                            new byte[] {}),
                                                                    false)) {
                                                                // Items that pass the text test but lack the video
                                                                // key are skipped silently.
                                                                JSONObject videoObject =
                                                                        optJsonObject(
                                                                                StringDecoder.decode(
                                                                                        new byte[] {},
                                                                                        new byte[] {}),
                                                                                objItem);
                                                                if (videoObject != null) {
                                                                    // getString throws JSONException when the key is
                                                                    // absent, which ends the whole method, unlike the
                                                                    // opt helpers that return null. Only an absent key
                                                                    // throws here; an empty value is handled just below.
                                                                    String videoId =
                                                                            videoObject.getString(
                                                                                    StringDecoder.decode(
                                                                                            new byte[] {},
                                                                                            new byte[] {}));
                                                                    // An item with an empty id is dropped before any
                                                                    // bean is created, so every returned bean has a
                                                                    // non-empty id.
                                                                    if (videoId != null
                                                                            && videoId.length()
                                                                                    != 0) {
                                                                        // The bean is built with the shared words list; id,
                                                                        // title, thumbnail and counts are then filled in
                                                                        // through setters, so any field not reached keeps
                                                                        // whatever the constructor gave it.
                                                                        SpaceAndWildDataBean video =
                                                                                new SpaceAndWildDataBean(words);
                                                                        video.setVideoId(videoId);
                                                                        // The title is optional at the holder and array
                                                                        // levels, because those lookups use the opt helpers
                                                                        // and a missing level just leaves the title unset.
                                                                        JSONObject titleHolder =
                                                                                optJsonObject(
                                                                                        StringDecoder.decode(
                                                                                                new byte[] {},
                                                                                                new byte[] {}),
                                                                                        videoObject);
                                                                        if (titleHolder != null) {
                                                                            JSONArray titleArray =
                                                                                    optJsonArray(
                                                                                            StringDecoder.decode(
                                                                                                    new byte[] {},
                                                                                                    new byte[] {}),
                                                                                            titleHolder);
                                                                            if (titleArray
                                                                                            != null
                                                                                    && videoId.length()
                                                                                            != 0) {
                                                                                // The title is read from index 0, and an empty title
                                                                                // array makes getJSONObject throw JSONException,
                                                                                // which ends the search. The title key itself is
                                                                                // read with getString, so its absence also throws.
                                                                                JSONObject titleEntry = titleArray.getJSONObject(0);
                                                                                if (titleEntry
                                                                                        != null) {
                                                                                    String title =
                                                                                            titleEntry.getString(
                                                                                                    StringDecoder.decode(
                                                                                                            new byte[] {},
                                                                                                            new byte[] {}));
                                                                                    if (title != null) {
                                                                                        video.setTitle(title);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                        // The thumbnail holder is optional, but the array
                                                                        // inside it is read with getJSONArray, not the
                                                                        // helper, so a holder without that key throws
                                                                        // JSONException.
                                                                        JSONObject thumbnailHolder =
                                                                                optJsonObject(
                                                                                        StringDecoder.decode(
                                                                                                new byte[] {},
                                                                                                new byte[] {}),
                                                                                        videoObject);
                                                                        if (thumbnailHolder != null
                                                                                && videoId.length()
                                                                                        != 0) {
                                                                            JSONArray thumbnails =
                                                                                    thumbnailHolder.getJSONArray(
                                                                                            StringDecoder.decode(
                                                                                                    new byte[] {},
                                                                                                    new byte[] {}));
                                                                            if (thumbnails
                                                                                            != null
                                                                                    && videoId.length() != 0) {
                                                                                // This keyword search uses the first thumbnail
                                                                                // (index 0), while fetchVideos uses the last one. An
                                                                                // empty array throws JSONException, and so does a
                                                                                // missing url key, because getString is used.
                                                                                video.setThumbUrl(
                                                                                        thumbnails.getJSONObject(0)
                                                                                                .getString(
                                                                                                        StringDecoder.decode(
                                                                                                                new byte[] {},
                                                                                                                new byte[] {})));
                                                                            }
                                                                        }
                                                                        // Watch and like counts are random placeholders.
                                                                        video.setWatchNum(
                                                                                String.valueOf(
                                                                                        Zf.b_2.X(
                                                                                                qe.d.b,
                                                                                                new se.j_2(
                                                                                                        2000,
                                                                                                        3000,
                                                                                                        1))));
                                                                        video.setLikeCount(
                                                                                String.valueOf(
                                                                                        Zf.b_2.X(
                                                                                                qe.d.b,
                                                                                                new se.j_2(
                                                                                                        1000,
                                                                                                        2000,
                                                                                                        1))));
                                                                        if (video != null) {
                                                                            videos.add(video);
                                                                            // The check runs after the add, so the loop stops
                                                                            // once the list holds 71 videos. Example: at the
                                                                            // 71st add the size becomes 71, 71 > 70 is true, and
                                                                            // break search leaves every loop at once.
                                                                            if (videos.size()
                                                                                    > 70) {
                                                                                break search;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The list may be empty but is never null, and it keeps the order in which videos were
        // found.
        return videos;
    }

    /**
     * Returns null only when the key is absent. If the key exists but holds a non-object value,
     * getJSONObject throws JSONException. A null parent throws NullPointerException at has. The
     * key comes first and the parent second, which every caller in this class follows.
     */
    public static JSONObject optJsonObject(String key, JSONObject parent) throws JSONException {
        if (parent.has(key)) {
            return parent.getJSONObject(key);
        }
        return null;
    }

    /**
     * Follows the same rules as optJsonObject but for arrays. An absent key gives null, a present
     * key with a non-array value throws JSONException, and a null parent throws
     * NullPointerException.
     */
    public static JSONArray optJsonArray(String key, JSONObject parent) throws JSONException {
        if (parent.has(key)) {
            return parent.getJSONArray(key);
        }
        return null;
    }

    /**
     * Loads a decoded address instead of a keyword search and follows a deeper key chain. At most
     * levels it keeps only the first array entry, and only the innermost item array is looped over
     * completely. Required keys and empty arrays at the index-0 steps throw JSONException out of
     * the method. Otherwise the result is a list of up to 71 videos, or an empty list.
     */
    public static ArrayList<SpaceAndWildDataBean> fetchVideos()
            throws IOException, JSONException {
        // The address is decoded on each call rather than built from a caller's keyword, so every
        // call requests the same address.
        Yc.c connection =
                Analytics.connect(
                        StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}));
        // As in the keyword search, fields f and g are set on the cg.b_2 held in connection.c_3
        // before connection.M() produces the document.
        cg.b_2 config = (cg.b_2) connection.c_3;
        config.f = 15000;
        cg.b_2 config1 = (cg.b_2) connection.c_3;
        config1.g = 0;
        eg.h_2 document = connection.M();

        StringDecoder.decode(new byte[] {}, new byte[] {});

        String cleaned = StringDecoder.decode(new byte[] {}, new byte[] {});

        Zf.b_2.P(cleaned);

        String normalized = se.d.y(cleaned);

        gg.f contains = new gg.f(normalized);

        gg.d keywordList = new gg.d();
        // The same callback setup is used as in the keyword search, with the same constant 28 and
        // a gg.f built from the decoded text. Only elements gathered into keywordList are examined
        // afterwards.
        AdLoader.traverse(new ResultCallback(document, keywordList, 28, contains), document);

        // Holds results in the order found and stops growing at 71 entries.
        ArrayList<SpaceAndWildDataBean> videos = new ArrayList<>();

        Iterator iterator = keywordList.iterator();
        me.k_2.g(
                iterator,
                StringDecoder.decode(
                        new byte[] {},
                        new byte[] {}));
        search:
        while (iterator.hasNext()) {
            eg.k_2 element = (eg.k_2) iterator.next();
            String elementText = element.r();
            me.k_2.g(
                    elementText,
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}));
            if (Df.l_2.i0(
                    elementText,
                    StringDecoder.decode(
                            new byte[] {},
                            new byte[] {}),
                    false)) {
                String elementContent = element.E();
                me.k_2.e(elementContent);
                int indexOf =
                        Df.l_2.r0(
                                elementContent,
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                0,
                                false,
                                6);
                String substring = elementContent.substring(indexOf);
                me.k_2.g(
                        substring,
                        StringDecoder.decode(
                                new byte[] {},
                                new byte[] {}));
                // Parsing failure throws JSONException and discards every video collected from
                // earlier elements.
                JSONObject firstJsonObj = new JSONObject(substring);
                JSONObject outerObject =
                        optJsonObject(
                                StringDecoder.decode(
                                        new byte[] {},
                                        new byte[] {}),
                                firstJsonObj);
                if (outerObject != null) {
                    JSONObject sectionObject =
                            optJsonObject(
                                    StringDecoder.decode(
                                            new byte[] {},
                                            new byte[] {}),
                                    outerObject);
                    if (sectionObject != null) {
                        // From here the chain goes through more levels than the keyword search,
                        // and each absent key simply skips the current element.
                        JSONArray sectionArray =
                                optJsonArray(
                                        StringDecoder.decode(
                                                new byte[] {},
                                                new byte[] {}),
                                        sectionObject);
                        if (sectionArray != null) {
                            // Only the first section is examined. An empty sectionArray makes
                            // getJSONObject(0) throw JSONException, and the null check after it
                            // does not catch that case.
                            JSONObject firstSection = sectionArray.getJSONObject(0);
                            if (firstSection != null) {
                                JSONObject sectionContent =
                                        optJsonObject(
                                                StringDecoder.decode(
                                                        new byte[] {},
                                                        new byte[] {}),
                                                firstSection);
                                if (sectionContent != null) {
                                    JSONObject sectionBody =
                                            optJsonObject(
                                                    StringDecoder.decode(
                                                            new byte[] {},
                                                            new byte[] {}),
                                                    sectionContent);
                                    if (sectionBody != null) {
                                        JSONObject listObject =
                                                optJsonObject(
                                                        StringDecoder.decode(
                                                                new byte[] {},
                                                                new byte[] {}),
                                                        sectionBody);
                                        if (listObject != null) {
                                            // As with sections, only the first list entry counts,
                                            // and an empty listArray throws at index 0.
                                            JSONArray listArray =
                                                    optJsonArray(
                                                            StringDecoder.decode(
                                                                    new byte[] {},
                                                                    new byte[] {}),
                                                            listObject);
                                            if (listArray != null) {
                                                JSONObject firstListEntry = listArray.getJSONObject(0);
                                                if (firstListEntry != null) {
                                                    JSONObject entryObject =
                                                            optJsonObject(
                                                                    StringDecoder.decode(
                                                                            new byte[] {},
                                                                            new byte[] {}),
                                                                    firstListEntry);
                                                    if (entryObject != null) {
                                                        // Again only index 0 is used, so entries after the
                                                        // first at this level are never read, however many
                                                        // there are.
                                                        JSONArray entryArray =
                                                                optJsonArray(
                                                                        StringDecoder.decode(
                                                                                new byte[] {},
                                                                                new byte[] {}),
                                                                        entryObject);
                                                        if (entryArray != null) {
                                                            JSONObject firstEntry = entryArray.getJSONObject(0);
                                                            if (firstEntry != null) {
                                                                JSONObject itemsHolder =
                                                                        optJsonObject(
                                                                                StringDecoder.decode(
                                                                                        new byte[] {},
                                                                                        new byte[] {}),
                                                                                firstEntry);
                                                                if (itemsHolder != null) {
                                                                    // The item array is the only level this method
                                                                    // iterates in full; every qualifying item can become
                                                                    // a video.
                                                                    JSONArray items =
                                                                            optJsonArray(
                                                                                    StringDecoder.decode(
                                                                                            new byte[] {},
                                                                                            new byte[] {}),
                                                                                    itemsHolder);
                                                                    if (items != null) {
                                                                        for (int i = 0;
                                                                                i < items.length();
                                                                                i++) {
                                                                            JSONObject item = items.getJSONObject(i);
                                                                            if (item
                                                                                    != null) {
                                                                                String itemText = item.toString();
                                                                                me.k_2.g(
                                                                                        itemText,
                                                                                        StringDecoder.decode(
                                                                                                new byte[] {},
                                                                                                new byte[] {}));
                                                                                // Items are filtered on their serialized JSON text,
                                                                                // in the same way as the keyword search filters
                                                                                // sections and items.
                                                                                if (Df.l_2.i0(
                                                                                        itemText,
                                                                                        StringDecoder.decode(
                                                                                                new byte[] {},
                                                                                                new byte[] {}),
                                                                                        false)) {
                                                                                    JSONObject videoObject =
                                                                                            optJsonObject(
                                                                                                    StringDecoder.decode(
                                                                                                            new byte[] {},
                                                                                                            new byte[] {}),
                                                                                                    item);
                                                                                    if (videoObject != null) {
                                                                                        // A missing id key throws JSONException and ends the
                                                                                        // whole call, while an empty id only skips this
                                                                                        // item.
                                                                                        String videoId =
                                                                                                videoObject.getString(
                                                                                                        StringDecoder.decode(
                                                                                                                new byte[] {},
                                                                                                                new byte[] {}));
                                                                                        if (videoId
                                                                                                        != null
                                                                                                && videoId.length() != 0) {
                                                                                            // Unlike the keyword search, which computes its
                                                                                            // words list once per call, b.a_2.M is called once
                                                                                            // per video here, with a decoded argument.
                                                                                            SpaceAndWildDataBean video =
                                                                                                    new SpaceAndWildDataBean(b.a_2.M(
                                                                                                            StringDecoder.decode(
                                                                                                                    new byte[] {},
                                                                                                                    new byte[] {})));
                                                                                            video.setVideoId(videoId);
                                                                                            JSONObject titleHolder =
                                                                                                    optJsonObject(
                                                                                                            StringDecoder.decode(
                                                                                                                    new byte[] {},
                                                                                                                    new byte[] {}),
                                                                                                            videoObject);
                                                                                            if (titleHolder
                                                                                                    != null) {
                                                                                                JSONArray titleArray =
                                                                                                        optJsonArray(
                                                                                                                StringDecoder.decode(
                                                                                                                        new byte[] {},
                                                                                                                        new byte[] {}),
                                                                                                                titleHolder);
                                                                                                if (titleArray
                                                                                                                != null
                                                                                                        && videoId.length()
                                                                                                                != 0) {
                                                                                                    // The title comes from index 0. An empty title
                                                                                                    // array, or a missing title key read through
                                                                                                    // getString, throws JSONException.
                                                                                                    JSONObject titleEntry = titleArray.getJSONObject(0);
                                                                                                    if (titleEntry
                                                                                                            != null) {
                                                                                                        String title =
                                                                                                                titleEntry.getString(
                                                                                                                        StringDecoder.decode(
                                                                                                                                new byte[] {},
                                                                                                                                new byte[] {}));
                                                                                                        if (title
                                                                                                                != null) {
                                                                                                            video.setTitle(title);
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                            JSONObject thumbnailHolder =
                                                                                                    optJsonObject(
                                                                                                            StringDecoder.decode(
                                                                                                                    new byte[] {},
                                                                                                                    new byte[] {}),
                                                                                                            videoObject);
                                                                                            if (thumbnailHolder
                                                                                                            != null
                                                                                                    && videoId.length()
                                                                                                            != 0) {
                                                                                                // The holder is optional, but getJSONArray throws
                                                                                                // when it lacks the key, unlike the opt helpers used
                                                                                                // for the title.
                                                                                                JSONArray thumbnails =
                                                                                                        thumbnailHolder.getJSONArray(
                                                                                                                StringDecoder.decode(
                                                                                                                        new byte[] {},
                                                                                                                        new byte[] {}));
                                                                                                if (thumbnails
                                                                                                                != null
                                                                                                        && videoId.length() != 0) {
                                                                                                    // Uses the last thumbnail of the list.
                                                                                                    video.setThumbUrl(
                                                                                                            thumbnails.getJSONObject(thumbnails.length() - 1)
                                                                                                                    .getString(
                                                                                                                            StringDecoder.decode(
                                                                                                                                    new byte[] {},
                                                                                                                                    new byte[] {})));
                                                                                                }
                                                                                            }
                                                                                            // Watch and like counts are random placeholders.
                                                                                            video.setWatchNum(
                                                                                                    String.valueOf(
                                                                                                            Zf.b_2.X(
                                                                                                                    qe.d.b,
                                                                                                                    new se.j_2(
                                                                                                                            2000,
                                                                                                                            3000,
                                                                                                                            1))));
                                                                                            video.setLikeCount(
                                                                                                    String.valueOf(
                                                                                                            Zf.b_2.X(
                                                                                                                    qe.d.b,
                                                                                                                    new se.j_2(
                                                                                                                            1000,
                                                                                                                            2000,
                                                                                                                            1))));
                                                                                            if (video
                                                                                                    != null) {
                                                                                                videos.add(video);
                                                                                                // Same cap as the keyword search: the check follows
                                                                                                // the add, so the 71st video triggers break search
                                                                                                // and ends all loops.
                                                                                                if (videos.size()
                                                                                                        > 70) {
                                                                                                    break search;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Both branches return a non-null list; a run with no videos returns a new empty list
        // rather than the one used during collection.
        if (!videos.isEmpty()) {
            return videos;
        }
        return new ArrayList<>();
    }

    // Query strings for search operations

    public static final String[] defaultTerms = new String[] {};

    /**
     * Each term array supplies one QueryTask per element when searchCategory picks it. The
     * references are final but the elements can be overwritten by any code, and such a change
     * affects every later search for that category. These arrays are assigned after the category
     * constants, as the last static initializers of the class.
     */
    public static final String[] fifthCategoryTerms = new String[] {};

    public static final String[] fourthCategoryTerms = new String[] {};

    public static final String[] firstCategoryTerms = new String[] {};

    public static final String[] thirdCategoryTerms = new String[] {};

    public static final String[] secondCategoryTerms = new String[] {};

    public static final String[] seventhCategoryTerms = new String[] {};

    public static final String[] eighthCategoryTerms = new String[] {};

    public static final String[] ninthCategoryTerms = new String[] {};

    public static final String[] tenthCategoryTerms = new String[] {};

    public static final String[] eleventhCategoryTerms = new String[] {};

    public static final String[] twelfthCategoryTerms = new String[] {};

    public static final String[] thirteenthCategoryTerms = new String[] {};

    public static final String[] fourteenthCategoryTerms = new String[] {};

    public static final String[] fifteenthCategoryTerms = new String[] {};

    public static final String[] sixteenthCategoryTerms = new String[] {};
}
