// Stands in for the app's backend, which can't be had: the work behind the 22 paths under liveEarth/data,
// liveEarth/famous and liveEarth/streetView. Cams, attractions and street views come from the data file;
// counts, favourites, users, likes, comments and replies are kept in memory and change with the calls.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.TimeZone;

/**
 * Serves each call from in-memory state, seeded once from the data file by the constructor. Every
 * entry point is synchronized, so calls run one at a time and each sees the effects of the last. A
 * bad call ends in a Refused exception that carries an HTTP-style code. Ids are handed out by the
 * next* counters.
 */
final class Backend {
    static final int BAD_REQUEST = 400;
    static final int FORBIDDEN = 403;
    static final int NOT_FOUND = 404;

    /** A refused call: answered with this code (never 1) and message. */
    static final class Refused extends RuntimeException {
        private static final long serialVersionUID = 1L;

        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** Play/favourite counts of one video, keyed by its URL. */
    private static final class Counts {
        int play;
        int collection;
        int realCollection;
        int longPlay;
        int repeatPlay;
        double score;
    }

    /**
     * salt is 16 hex characters, drawn at random in addUser; it is not derived from the user's
     * data.
     */
    private static final class User {
        int userId;
        String userName;
        String avatar;
        String salt;
        String uniqueId;
        long createdAt;
    }

    private static final class Like {
        int id;
        int streetViewId;
        int userId;
        long unixTime;
    }

    private static final class Comment {
        int commentId;
        int streetViewId;
        int userId;
        String content;
        long unixTime;
    }

    /**
     * parentReplyId is 0 for a direct reply to the comment, and otherwise the reply being
     * answered. targetUserId is set by addReply, never by the caller.
     */
    private static final class Reply {
        int replyId;
        int commentId;
        int userId;
        String content;
        int targetType;
        int targetId;
        int targetUserId;
        int parentReplyId;
        long unixTime;
    }

    private String earthCamsVersion;
    private String themeVersion;
    private String famousVersion;
    private final List<JsonObject> earthCams = new ArrayList<>();
    private final List<JsonObject> themedCams = new ArrayList<>();
    private final List<JsonObject> famous = new ArrayList<>();
    /**
     * Indexes the same objects as famous, so that favourites can check ids without a scan.
     */
    private final Map<String, JsonObject> famousById = new HashMap<>();
    /**
     * Favourites added by the app, per attraction id, on top of the file's favoriteCount; it holds
     * no entry until the first favouriteFamous for that id.
     */
    private final Map<String, Integer> famousRealFavorites = new HashMap<>();
    /**
     * Linked maps keep file and insertion order; commentsOf and childrenOf rely on that order for
     * newest-first and oldest-first lists.
     */
    private final Map<Integer, JsonObject> streetViews = new LinkedHashMap<>();
    private final Map<String, Counts> counts = new HashMap<>();
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final List<Like> likes = new ArrayList<>();
    private final Map<Integer, Comment> comments = new LinkedHashMap<>();
    private final Map<Integer, Reply> replies = new LinkedHashMap<>();
    private final List<JsonElement> reportedThemeData = new ArrayList<>();
    private final Random random = new Random();
    /**
     * Each counter is raised past every id stored by the add* helpers, so seeded ids from the file
     * are never handed out again.
     */
    private int nextUserId = 1;
    private int nextLikeId = 1;
    private int nextCommentId = 1;
    private int nextReplyId = 1;

    /**
     * Throws when the file lacks a listed key, because Gson's get then gives null. The load order
     * matters: street views and users must exist before comments, and comments before replies,
     * since addComment and addReply refuse unknown references with Refused.
     */
    Backend(Path dataFile) throws IOException {
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(dataFile, StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        earthCamsVersion = data.get("earthCamsVersion").getAsString();
        themeVersion = data.get("themeVersion").getAsString();
        famousVersion = data.get("famousVersion").getAsString();
        for (JsonElement item : data.getAsJsonArray("earthCams")) {
            JsonObject cam = item.getAsJsonObject();
            // One Counts per URL, shared by both cam lists. If a themed cam repeats an earth cam's
            // URL, the themed loop below overwrites play and collection, while score keeps the
            // earth cam's value.
            Counts c = countsOf(cam.get("videoUrl").getAsString());
            // parseCount takes numbers or numeric strings and gives 0 for anything else, so a
            // missing or malformed count starts at zero instead of failing the load.
            c.play = parseCount(cam, "watchNum");
            c.collection = parseCount(cam, "favoriteCount");
            c.score = cam.has("score") ? cam.get("score").getAsDouble() : 0;
            earthCams.add(cam);
        }
        for (JsonElement item : data.getAsJsonArray("themedCams")) {
            JsonObject cam = item.getAsJsonObject();
            Counts c = countsOf(cam.get("videoUrl").getAsString());
            c.play = parseCount(cam, "watchNum");
            c.collection = parseCount(cam, "likeCount");
            themedCams.add(cam);
        }
        for (JsonElement item : data.getAsJsonArray("famous")) {
            JsonObject attraction = item.getAsJsonObject();
            famous.add(attraction);
            famousById.put(attraction.get("id").getAsString(), attraction);
        }
        for (JsonElement item : data.getAsJsonArray("streetViews")) {
            JsonObject streetView = item.getAsJsonObject();
            streetViews.put(streetView.get("streetViewId").getAsInt(), streetView);
        }
        for (JsonElement item : data.getAsJsonArray("users")) {
            JsonObject u = item.getAsJsonObject();
            // Seeded users get the server's start time as createdAt, because the file carries
            // none.
            addUser(u.get("userId").getAsInt(), u.get("uniqueId").getAsString(), u.get("userName").getAsString(),
                    u.get("avatar").getAsString(), System.currentTimeMillis());
        }
        for (JsonElement item : data.getAsJsonArray("comments")) {
            JsonObject c = item.getAsJsonObject();
            addComment(c.get("commentId").getAsInt(), c.get("streetViewId").getAsInt(), c.get("userId").getAsInt(),
                    c.get("content").getAsString(), c.get("unixTime").getAsLong());
        }
        for (JsonElement item : data.getAsJsonArray("replies")) {
            JsonObject r = item.getAsJsonObject();
            addReply(r.get("replyId").getAsInt(), r.get("commentId").getAsInt(), r.get("userId").getAsInt(),
                    r.get("content").getAsString(), r.get("targetType").getAsInt(), r.get("targetId").getAsInt(),
                    r.get("unixTime").getAsLong());
        }
    }

    // ---- versions (a test may change them, so that the app's re-sync runs) ----

    synchronized String earthCamsVersion() { return earthCamsVersion; }
    synchronized String themeVersion() { return themeVersion; }
    synchronized String famousVersion() { return famousVersion; }
    synchronized void setEarthCamsVersion(String version) { earthCamsVersion = version; }
    synchronized void setThemeVersion(String version) { themeVersion = version; }
    synchronized void setFamousVersion(String version) { famousVersion = version; }
    synchronized int earthCamCount() { return earthCams.size(); }

    synchronized String userName(int userId) {
        return user(userId).userName;
    }

    synchronized int likeCount(int streetViewId) {
        // Counts the file's initLikeCount plus the in-memory likes. User 0 is passed only because
        // streetViewJson needs one for its liked flag.
        return streetViewJson(streetViewId, 0).get("likeCount").getAsInt();
    }

    synchronized int longPlays(String videoUrl) {
        Counts c = counts.get(videoUrl);
        return c == null ? 0 : c.longPlay;
    }
    /**
     * A copy, so a caller that reads the reports cannot change the stored list.
     */
    synchronized List<JsonElement> reportedThemeData() { return new ArrayList<>(reportedThemeData); }

    /** Answers one call; the result is the envelope's data (JsonNull for the Response<Unit>/<Void> paths). */
    synchronized JsonElement handle(String path, String body) {
        switch (path) {
            case "liveEarth/data/getEarthLiveData": return getEarthLiveData(Body.object(body));
            case "liveEarth/data/getEarthLiveDataVersion": return version("version", earthCamsVersion, "earth cams");
            case "liveEarth/data/getOperationalData": return getOperationalData(Body.object(body));
            case "liveEarth/data/reportThemeData": return reportThemeData(Body.array(body));
            case "liveEarth/data/upOperationalData": return upOperationalData(Body.object(body));
            case "liveEarth/data/getThemeLiveDataVersion": return version("version", themeVersion, "theme");
            case "liveEarth/data/getLiveThemeDataByTheme": return getLiveThemeDataByTheme(Body.object(body));
            case "liveEarth/famous/getFamousVersion": return version("famousVersion", famousVersion, "famous");
            case "liveEarth/famous/getFamousList": return getFamousList(Body.object(body));
            case "liveEarth/famous/favoriteFamous": return favoriteFamous(Body.object(body));
            case "liveEarth/famous/getFamousFavoriteList": return getFamousFavoriteList(Body.object(body));
            case "liveEarth/streetView/register": return register(Body.object(body));
            case "liveEarth/streetView/getRandomStreetView": return getRandomStreetView(Body.object(body));
            case "liveEarth/streetView/likeStreetView": return likeStreetView(Body.object(body));
            case "liveEarth/streetView/getUserLikedStreetViews": return getUserLikedStreetViews(Body.object(body));
            case "liveEarth/streetView/addStreetViewComment": return addStreetViewComment(Body.object(body));
            case "liveEarth/streetView/deleteStreetViewComment": return deleteStreetViewComment(Body.object(body));
            case "liveEarth/streetView/deleteStreetViewCommentReply": return deleteStreetViewCommentReply(Body.object(body));
            case "liveEarth/streetView/getStreetViewComments": return getStreetViewComments(Body.object(body));
            case "liveEarth/streetView/replyStreetViewComment": return replyStreetViewComment(Body.object(body));
            case "liveEarth/streetView/upUserInfo": return upUserInfo(Body.object(body));
            case "liveEarth/streetView/getCommentReplies": return getCommentReplies(Body.object(body));
            default: throw new Refused(NOT_FOUND, "unknown path: " + path);
        }
    }

    /**
     * The famous path answers under the key famousVersion and the other two under version. A
     * version set to null makes the path answer 404.
     */
    private static JsonElement version(String key, String version, String what) {
        if (version == null) {
            throw new Refused(NOT_FOUND, "no " + what + " version");
        }
        JsonObject out = new JsonObject();
        out.addProperty(key, version);
        return out;
    }

    // ---- liveEarth/data ----

    /** The server's own address; the data file's pictures (https://example.com/img/...) are served from it (GET img/...). */
    volatile String imageBase;

    private JsonElement getEarthLiveData(Body body) {
        int pageNum = body.requiredInt("pageNum");
        int pageSize = body.requiredInt("pageSize");
        body.optInt("sourceType", 1);
        JsonArray list = new JsonArray();
        for (JsonObject cam : page(earthCams, pageNum, pageSize)) {
            // The output is a deep copy, so the overrides below never touch the stored cam.
            JsonObject out = cam.deepCopy();
            Counts c = countsOf(cam.get("videoUrl").getAsString());
            // watchNum goes out as a string, while favoriteCount and score go out as numbers.
            out.addProperty("watchNum", String.valueOf(c.play));
            out.addProperty("favoriteCount", c.collection + c.realCollection);
            out.addProperty("score", c.score);
            String picture = cam.get("pictureUrl").getAsString();
            if (imageBase != null && picture.startsWith("https://example.com/img/")) {
                out.addProperty("pictureUrl", imageBase + picture.substring("https://example.com/".length()));
            }
            list.add(out);
        }
        JsonObject out = new JsonObject();
        // totalCount is the whole list, whatever page was asked for.
        out.addProperty("totalCount", earthCams.size());
        out.add("list", list);
        return out;
    }

    private JsonElement getOperationalData(Body body) {
        JsonArray out = new JsonArray();
        for (String base64 : body.requiredStrings("videoUrlBase64s")) {
            // Uses counts.get, not countsOf, so asking about an unknown URL gives zeros without
            // creating an entry for it.
            Counts c = counts.get(videoUrl(base64));
            JsonObject bean = new JsonObject();
            // Echoes the Base64 exactly as sent, so the app can match each answer to its own key
            // even when the server decoded it differently.
            bean.addProperty("videoUrlBase64", base64);
            bean.addProperty("playCount", c == null ? 0 : c.play);
            bean.addProperty("collectionCount", c == null ? 0 : c.collection + c.realCollection);
            bean.addProperty("longPlayCount", c == null ? 0 : c.longPlay);
            bean.addProperty("repeatPlayCount", c == null ? 0 : c.repeatPlay);
            bean.addProperty("realCollectionCount", c == null ? 0 : c.realCollection);
            bean.addProperty("score", c == null ? 0 : c.score);
            out.add(bean);
        }
        return out;
    }

    private JsonElement reportThemeData(JsonArray items) {
        // Every item is checked before any is stored, so one bad element leaves the list
        // unchanged.
        for (JsonElement item : items) {
            if (!item.isJsonObject()) {
                throw new Refused(BAD_REQUEST, "reportThemeData takes an array of objects");
            }
        }
        items.forEach(reportedThemeData::add);
        return JsonNull.INSTANCE;
    }

    private JsonElement upOperationalData(Body body) {
        int type = body.requiredInt("type");
        int count = body.requiredInt("count");
        List<String> urls = body.requiredStrings("videoUrlBase64s");
        // All three fields are read before the type is checked, and the type is checked before the
        // loop, so a refused call changes no count.
        if (type < 1 || type > 4) {
            throw new Refused(BAD_REQUEST, "unknown operational type: " + type);
        }
        // An unknown URL gets a new Counts entry. Each count is clamped at zero: play 3 with count
        // -5 becomes 0, not -2.
        for (String base64 : urls) {
            Counts c = countsOf(videoUrl(base64));
            // Type 1 is plays, 2 real favourites, 3 long plays and 4 (the only type left after the
            // range check) repeat plays.
            if (type == 1) {
                c.play = Math.max(0, c.play + count);
            } else if (type == 2) {
                c.realCollection = Math.max(0, c.realCollection + count);
            } else if (type == 3) {
                c.longPlay = Math.max(0, c.longPlay + count);
            } else {
                c.repeatPlay = Math.max(0, c.repeatPlay + count);
            }
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement getLiveThemeDataByTheme(Body body) {
        String theme = body.requiredString("theme");
        // Paging is optional here, defaulting to the first page of 50.
        int pageNum = body.optInt("pageNum", 1);
        int pageSize = body.optInt("pageSize", 50);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject cam : themedCams) {
            // a blank theme asks for every theme
            if (theme.isBlank() || theme.equalsIgnoreCase(cam.get("theme").getAsString())) {
                matching.add(cam);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject cam : page(matching, pageNum, pageSize)) {
            String url = cam.get("videoUrl").getAsString();
            Counts c = countsOf(url);
            JsonObject out = new JsonObject();
            out.addProperty("videoId", cam.get("videoId").getAsString());
            // Standard Base64 of the stored URL, which videoUrl() decodes back to the same key
            // when the app reports it.
            out.addProperty("videoUrlBase64", Base64.getEncoder().encodeToString(url.getBytes(StandardCharsets.UTF_8)));
            out.addProperty("title", cam.get("title").getAsString());
            out.addProperty("thumbUrl", cam.get("thumbUrl").getAsString());
            out.addProperty("watchNum", String.valueOf(c.play));
            // Unlike getEarthLiveData, both counts go out as strings here.
            out.addProperty("likeCount", String.valueOf(c.collection + c.realCollection));
            out.addProperty("viewType", 0);
            out.add("tag", cam.get("tag").deepCopy());
            list.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    // ---- liveEarth/famous ----

    private JsonElement getFamousList(Body body) {
        int pageNum = body.requiredInt("pageNum");
        int pageSize = body.requiredInt("pageSize");
        // continent is required, but an empty value is accepted and matches everything.
        String continent = body.requiredString("continent");
        String language = body.optString("language", null);
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject attraction : famous) {
            // a blank continent (or "all") asks for every continent
            if (continent.isBlank() || continent.equalsIgnoreCase("all")
                    || continent.equalsIgnoreCase(attraction.get("continent").getAsString())) {
                matching.add(attraction);
            }
        }
        JsonArray list = new JsonArray();
        for (JsonObject attraction : page(matching, pageNum, pageSize)) {
            JsonObject out = attraction.deepCopy();
            // When an attraction has no child texts, both current fields are empty strings.
            JsonObject text = localized(attraction.getAsJsonArray("famousChildBeanList"), language);
            out.addProperty("famousNameCurrent", text == null ? "" : text.get("famousName").getAsString());
            out.addProperty("famousDescCurrent", text == null ? "" : text.get("famousDesc").getAsString());
            out.addProperty("favoriteCount", favoriteCount(attraction));
            list.add(out);
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        // totalCount counts the matches before paging, not the entries on this page.
        out.addProperty("totalCount", matching.size());
        return out;
    }

    /** The child text in the asked language ("fr" also matches "fr-CA"), else English, else the first. */
    private static JsonObject localized(JsonArray children, String language) {
        if (children == null || children.isEmpty()) {
            return null;
        }
        JsonObject english = null;
        for (JsonElement item : children) {
            JsonObject child = item.getAsJsonObject();
            String lang = child.get("language").getAsString();
            if (language != null && !language.isBlank()
                    && (lang.equalsIgnoreCase(language) || language.toLowerCase(Locale.ROOT).startsWith(lang.toLowerCase(Locale.ROOT) + "-"))) {
                return child;
            }
            if (english == null && lang.equalsIgnoreCase("en")) {
                english = child;
            }
        }
        return english != null ? english : children.get(0).getAsJsonObject();
    }

    /**
     * The file's count plus the app's favourites: a file count of 120 and 5 real favourites give
     * 125.
     */
    private int favoriteCount(JsonObject attraction) {
        String id = attraction.get("id").getAsString();
        return attraction.get("favoriteCount").getAsInt() + famousRealFavorites.getOrDefault(id, 0);
    }

    private JsonElement favoriteFamous(Body body) {
        List<String> ids = body.requiredStrings("famousIds");
        int count = body.requiredInt("count");
        // Every id is checked before any is changed, so one unknown id refuses the whole call with
        // no partial update.
        for (String id : ids) {
            if (!famousById.containsKey(id)) {
                throw new Refused(NOT_FOUND, "unknown famous id: " + id);
            }
        }
        // A negative count takes favourites away, but only the app-added part, and never below
        // zero. An id listed twice is applied twice.
        for (String id : ids) {
            famousRealFavorites.put(id, Math.max(0, famousRealFavorites.getOrDefault(id, 0) + count));
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement getFamousFavoriteList(Body body) {
        JsonArray out = new JsonArray();
        // Unknown ids are skipped here rather than refused, so the answer may hold fewer beans
        // than ids asked.
        for (String id : body.requiredStrings("famousIds")) {
            JsonObject attraction = famousById.get(id);
            if (attraction == null) {
                continue;
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("famousId", id);
            bean.addProperty("realFavoriteCount", famousRealFavorites.getOrDefault(id, 0));
            bean.addProperty("initFavoriteCount", attraction.get("favoriteCount").getAsInt());
            bean.addProperty("favoriteCount", favoriteCount(attraction));
            out.add(bean);
        }
        return out;
    }

    // ---- liveEarth/streetView ----

    private JsonElement register(Body body) {
        String uniqueId = body.requiredString("uniqueId");
        String avatar = body.optString("avatar", "");
        String userName = body.optString("userName", "");
        // A known uniqueId gets its existing user back unchanged, so registering again is
        // harmless. A blank uniqueId is never matched and always creates a new user.
        if (!uniqueId.isBlank()) {
            for (User user : users.values()) {
                if (uniqueId.equals(user.uniqueId)) {
                    return userJson(user);
                }
            }
        }
        // New users take nextUserId, which addUser then raises.
        return userJson(addUser(nextUserId, uniqueId, userName, avatar, System.currentTimeMillis()));
    }

    private JsonElement upUserInfo(Body body) {
        // The user is looked up first, so an unknown user is refused with 404 before a blank name
        // gets 400.
        User user = user(body.requiredInt("userId"));
        String userName = body.requiredString("userName");
        String avatar = body.optString("avatar", "");
        if (userName.isBlank()) {
            throw new Refused(BAD_REQUEST, "userName is empty");
        }
        user.userName = userName;
        // An empty avatar leaves the old one in place, while the name is always replaced.
        if (!avatar.isEmpty()) {
            user.avatar = avatar;
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement getRandomStreetView(Body body) {
        // The user must exist even when there are no street views; it also decides the liked flag.
        User user = user(body.requiredInt("userId"));
        if (streetViews.isEmpty()) {
            throw new Refused(NOT_FOUND, "no street views");
        }
        List<Integer> ids = new ArrayList<>(streetViews.keySet());
        int streetViewId = ids.get(random.nextInt(ids.size()));
        JsonArray list = new JsonArray();
        // The first ten comments, newest first.
        for (Comment comment : page(commentsOf(streetViewId), 1, 10)) {
            list.add(commentJson(comment));
        }
        JsonObject out = new JsonObject();
        out.add("comments", list);
        out.add("streetView", streetViewJson(streetViewId, user.userId));
        return out;
    }

    private JsonElement likeStreetView(Body body) {
        int streetViewId = body.requiredInt("streetViewId");
        User user = user(body.requiredInt("userId"));
        int type = body.requiredInt("type");
        // The street view is checked before the type, so an unknown id gets 404 even with a bad
        // type.
        streetView(streetViewId);
        if (type != 1 && type != -1) {
            throw new Refused(BAD_REQUEST, "like type must be 1 or -1: " + type);
        }
        Like existing = likeOf(streetViewId, user.userId);
        // Liking twice or unliking when not liked does nothing, so each user keeps at most one
        // like per street view.
        if (type == 1 && existing == null) {
            Like like = new Like();
            like.id = nextLikeId++;
            like.streetViewId = streetViewId;
            like.userId = user.userId;
            like.unixTime = System.currentTimeMillis();
            likes.add(like);
        } else if (type == -1 && existing != null) {
            likes.remove(existing);
        }
        return JsonNull.INSTANCE;
    }

    private JsonElement getUserLikedStreetViews(Body body) {
        User user = user(body.requiredInt("userId"));
        int pageNum = body.requiredInt("pageNum");
        int pageSize = body.requiredInt("pageSize");
        // In the order the likes were made, oldest first.
        List<Like> mine = new ArrayList<>();
        for (Like like : likes) {
            if (like.userId == user.userId) {
                mine.add(like);
            }
        }
        JsonArray list = new JsonArray();
        for (Like like : page(mine, pageNum, pageSize)) {
            JsonObject bean = new JsonObject();
            bean.addProperty("id", like.id);
            bean.addProperty("streetViewId", like.streetViewId);
            bean.addProperty("userId", like.userId);
            // Always 1, because an unlike removes the like rather than storing a -1.
            bean.addProperty("type", 1);
            bean.addProperty("unixTime", like.unixTime);
            bean.addProperty("createTime", time(like.unixTime));
            list.add(bean);
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", mine.size());
        out.addProperty("pageSize", pageSize);
        out.add("list", list);
        return out;
    }

    private JsonElement addStreetViewComment(Body body) {
        int streetViewId = body.requiredInt("streetViewId");
        String content = body.requiredString("content");
        // The user is checked before the content, so an unknown user gets 404 ahead of an empty
        // comment's 400. The street view is checked inside addComment.
        User user = user(body.requiredInt("userId"));
        if (content.isBlank()) {
            throw new Refused(BAD_REQUEST, "content is empty");
        }
        return commentJson(addComment(nextCommentId, streetViewId, user.userId, content, System.currentTimeMillis()));
    }

    private JsonElement deleteStreetViewComment(Body body) {
        int streetViewId = body.requiredInt("streetViewId");
        int commentId = body.requiredInt("commentId");
        User user = user(body.requiredInt("userId"));
        Comment comment = comments.get(commentId);
        // A comment id that belongs to another street view counts as not found.
        if (comment == null || comment.streetViewId != streetViewId) {
            throw new Refused(NOT_FOUND, "no comment " + commentId + " on street view " + streetViewId);
        }
        if (comment.userId != user.userId) {
            throw new Refused(FORBIDDEN, "comment " + commentId + " is not the user's");
        }
        comments.remove(commentId);
        // Removing every reply of the comment, at any depth, leaves no reply whose comment is
        // gone.
        replies.values().removeIf(reply -> reply.commentId == commentId);
        return JsonNull.INSTANCE;
    }

    private JsonElement deleteStreetViewCommentReply(Body body) {
        int commentId = body.requiredInt("commentId");
        int replyId = body.requiredInt("replyId");
        User user = user(body.requiredInt("userId"));
        Reply reply = replies.get(replyId);
        if (reply == null || reply.commentId != commentId) {
            throw new Refused(NOT_FOUND, "no reply " + replyId + " on comment " + commentId);
        }
        if (reply.userId != user.userId) {
            throw new Refused(FORBIDDEN, "reply " + replyId + " is not the user's");
        }
        // Breadth-first collection of the whole subtree. The list grows while it is walked by
        // index, so children found late are visited too. Reply 5 with children 7 and 8, where 7
        // has child 9, gives [5, 7, 8, 9]. Only the top reply's author is checked; answers by
        // others go with it.
        List<Integer> doomed = new ArrayList<>();
        doomed.add(replyId);
        for (int i = 0; i < doomed.size(); i++) {
            for (Reply child : childrenOf(commentId, doomed.get(i))) {
                doomed.add(child.replyId);
            }
        }
        // Removing the whole subtree keeps every remaining reply's parent chain intact, which
        // levelOf and rootOf rely on.
        doomed.forEach(replies::remove);
        return JsonNull.INSTANCE;
    }

    private JsonElement getStreetViewComments(Body body) {
        int streetViewId = body.requiredInt("streetViewId");
        int pageNum = body.requiredInt("pageNum");
        int pageSize = body.requiredInt("pageSize");
        // The user is only checked for existence; comments carry no per-user flags.
        user(body.requiredInt("userId"));
        streetView(streetViewId);
        List<Comment> all = commentsOf(streetViewId);
        JsonArray list = new JsonArray();
        for (Comment comment : page(all, pageNum, pageSize)) {
            list.add(commentJson(comment));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", all.size());
        out.add("list", list);
        out.addProperty("pageSize", pageSize);
        return out;
    }

    private JsonElement replyStreetViewComment(Body body) {
        int streetViewId = body.requiredInt("streetViewId");
        User user = user(body.requiredInt("userId"));
        String content = body.requiredString("content");
        int commentId = body.requiredInt("commentId");
        body.requiredInt("targetUserId");
        int targetType = body.requiredInt("targetType");
        int targetId = body.requiredInt("targetId");
        Comment comment = comments.get(commentId);
        if (comment == null || comment.streetViewId != streetViewId) {
            throw new Refused(NOT_FOUND, "no comment " + commentId + " on street view " + streetViewId);
        }
        if (content.isBlank()) {
            throw new Refused(BAD_REQUEST, "content is empty");
        }
        // addReply decides the parent and the target user from targetType and targetId.
        Reply reply = addReply(nextReplyId, commentId, user.userId, content, targetType, targetId, System.currentTimeMillis());
        // The new reply is answered with all its children in one page, which is none for a fresh
        // reply.
        return replyJson(reply, user.userId, 1, Integer.MAX_VALUE);
    }

    private JsonElement getCommentReplies(Body body) {
        int commentId = body.requiredInt("commentId");
        User user = user(body.requiredInt("userId"));
        int pageNum = body.requiredInt("pageNum");
        int pageSize = body.requiredInt("pageSize");
        int childPageNum = body.requiredInt("childPageNum");
        int childPageSize = body.requiredInt("childPageSize");
        if (!comments.containsKey(commentId)) {
            throw new Refused(NOT_FOUND, "no comment " + commentId);
        }
        // Checked up front because replyJson pages children only when there are top-level replies;
        // without this, bad child paging would pass on a comment with no replies.
        checkPage(childPageNum, childPageSize);
        // Only the direct replies are paged at the top; deeper replies come nested in children,
        // each level paged with the same childPageNum and childPageSize.
        List<Reply> top = childrenOf(commentId, 0);
        JsonArray list = new JsonArray();
        for (Reply reply : page(top, pageNum, pageSize)) {
            list.add(replyJson(reply, user.userId, childPageNum, childPageSize));
        }
        JsonObject out = new JsonObject();
        out.addProperty("total", top.size());
        out.addProperty("pageSize", pageSize);
        out.add("list", list);
        return out;
    }

    // ---- state helpers ----

    private User addUser(int userId, String uniqueId, String userName, String avatar, long createdAt) {
        User user = new User();
        user.userId = userId;
        user.uniqueId = uniqueId;
        user.userName = userName;
        user.avatar = avatar;
        byte[] salt = new byte[8];
        new SecureRandom().nextBytes(salt);
        StringBuilder hex = new StringBuilder();
        for (byte b : salt) {
            hex.append(String.format("%02x", b));
        }
        user.salt = hex.toString();
        user.createdAt = createdAt;
        users.put(userId, user);
        // Keeps nextUserId above every id seen, so loading user 7 makes the next registration 8 at
        // least.
        nextUserId = Math.max(nextUserId, userId + 1);
        return user;
    }

    private User user(int userId) {
        User user = users.get(userId);
        if (user == null) {
            throw new Refused(NOT_FOUND, "unknown user: " + userId);
        }
        return user;
    }

    private JsonObject streetView(int streetViewId) {
        JsonObject streetView = streetViews.get(streetViewId);
        if (streetView == null) {
            throw new Refused(NOT_FOUND, "unknown street view: " + streetViewId);
        }
        return streetView;
    }

    /**
     * A linear scan, which finds at most one like because likeStreetView never stores a second for
     * the same pair.
     */
    private Like likeOf(int streetViewId, int userId) {
        for (Like like : likes) {
            if (like.streetViewId == streetViewId && like.userId == userId) {
                return like;
            }
        }
        return null;
    }

    private Comment addComment(int commentId, int streetViewId, int userId, String content, long unixTime) {
        // Both checks throw Refused, so a comment in the data file naming an unknown street view
        // or user stops the load.
        streetView(streetViewId);
        user(userId);
        Comment comment = new Comment();
        comment.commentId = commentId;
        comment.streetViewId = streetViewId;
        comment.userId = userId;
        comment.content = content;
        comment.unixTime = unixTime;
        comments.put(commentId, comment);
        // A comment with an existing id replaces the old one in place, keeping its map position.
        nextCommentId = Math.max(nextCommentId, commentId + 1);
        return comment;
    }

    /** Newest first. */
    private List<Comment> commentsOf(int streetViewId) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : comments.values()) {
            if (comment.streetViewId == streetViewId) {
                list.add(0, comment);
            }
        }
        return list;
    }

    /**
     * targetType 2 answers the reply targetId of the same comment; any other type answers the comment itself.
     */
    private Reply addReply(int replyId, int commentId, int userId, String content, int targetType, int targetId, long unixTime) {
        Comment comment = comments.get(commentId);
        if (comment == null) {
            throw new Refused(NOT_FOUND, "no comment " + commentId);
        }
        user(userId);
        Reply reply = new Reply();
        reply.replyId = replyId;
        reply.commentId = commentId;
        reply.userId = userId;
        reply.content = content;
        reply.targetType = targetType;
        reply.targetId = targetId;
        reply.unixTime = unixTime;
        if (targetType == 2) {
            Reply parent = replies.get(targetId);
            if (parent == null || parent.commentId != commentId) {
                throw new Refused(NOT_FOUND, "no reply " + targetId + " on comment " + commentId);
            }
            reply.parentReplyId = parent.replyId;
            reply.targetUserId = parent.userId;
        } else {
            reply.targetUserId = comment.userId;
        }
        replies.put(replyId, reply);
        nextReplyId = Math.max(nextReplyId, replyId + 1);
        return reply;
    }

    /** Oldest first; parentReplyId 0 = the comment's direct replies. */
    private List<Reply> childrenOf(int commentId, int parentReplyId) {
        List<Reply> list = new ArrayList<>();
        for (Reply reply : replies.values()) {
            if (reply.commentId == commentId && reply.parentReplyId == parentReplyId) {
                list.add(reply);
            }
        }
        return list;
    }

    /**
     * Counts replies at every depth, not just direct ones.
     */
    private int replyCountOf(int commentId) {
        int n = 0;
        for (Reply reply : replies.values()) {
            if (reply.commentId == commentId) {
                n++;
            }
        }
        return n;
    }

    /**
     * Counts the whole subtree below a reply, excluding the reply itself: with children 7 and 8
     * and grandchild 9 under 7, the result is 3.
     */
    private int descendantsOf(Reply reply) {
        int n = 0;
        for (Reply child : childrenOf(reply.commentId, reply.replyId)) {
            n += 1 + descendantsOf(child);
        }
        return n;
    }

    /**
     * A direct reply is level 1 and a reply to it level 2, and so on down the parent chain.
     */
    private int levelOf(Reply reply) {
        return reply.parentReplyId == 0 ? 1 : 1 + levelOf(replies.get(reply.parentReplyId));
    }

    /**
     * The top-level reply the chain starts from; replyJson reports it as firstReplyId.
     */
    private Reply rootOf(Reply reply) {
        return reply.parentReplyId == 0 ? reply : rootOf(replies.get(reply.parentReplyId));
    }

    /**
     * Creates an empty entry on first use, so writers never meet null.
     */
    private Counts countsOf(String videoUrl) {
        return counts.computeIfAbsent(videoUrl, url -> new Counts());
    }

    /** The app sends Base64 of each video URL (standard or URL-safe, maybe wrapped): counts are kept by the URL. */
    private static String videoUrl(String base64) {
        String compact = base64.replaceAll("\\s", "");
        try {
            return new String(Base64.getDecoder().decode(compact), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException notStandard) {
            try {
                return new String(Base64.getUrlDecoder().decode(compact), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException notUrlSafe) {
                return base64;
            }
        }
    }

    /**
     * A value "12" or 12 gives 12, while "", "1.5" or a missing key gives 0.
     */
    private static int parseCount(JsonObject record, String key) {
        JsonElement value = record.get(key);
        if (value == null || value.isJsonNull()) {
            return 0;
        }
        try {
            return Integer.parseInt(value.getAsString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Both values must be at least 1; page numbers start at 1.
     */
    private static void checkPage(int pageNum, int pageSize) {
        if (pageNum < 1 || pageSize < 1) {
            throw new Refused(BAD_REQUEST, "page numbers and page sizes must be at least 1");
        }
    }

    /**
     * The offset is computed in long, so a huge pageNum times pageSize cannot wrap to a small or
     * negative index. With 25 items, page 3 of size 10 gives items 20 to 24, and page 4 gives an
     * empty list. The result is a view of the given list, used only within the same call.
     */
    private static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        checkPage(pageNum, pageSize);
        long from = (long) (pageNum - 1) * pageSize;
        if (from >= all.size()) {
            return List.of();
        }
        return all.subList((int) from, (int) Math.min(all.size(), from + pageSize));
    }

    /**
     * Epoch milliseconds formatted in UTC as yyyy-MM-dd HH:mm:ss. A new formatter is made per
     * call, since SimpleDateFormat keeps state and is not thread-safe.
     */
    static String time(long unixTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(unixTime));
    }

    // ---- response beans ----

    private static JsonObject userJson(User user) {
        JsonObject out = new JsonObject();
        out.addProperty("userId", user.userId);
        out.addProperty("userName", user.userName);
        out.addProperty("avatar", user.avatar);
        out.addProperty("salt", user.salt);
        out.addProperty("uniqueId", user.uniqueId);
        out.addProperty("createTime", time(user.createdAt));
        return out;
    }

    private JsonObject streetViewJson(int streetViewId, int userId) {
        // Callers check the id beforehand (streetView() or the key set); the JSON gets go straight
        // to the file's record.
        JsonObject streetView = streetViews.get(streetViewId);
        int likeCount = 0;
        for (Like like : likes) {
            if (like.streetViewId == streetViewId) {
                likeCount++;
            }
        }
        int initLikeCount = streetView.get("initLikeCount").getAsInt();
        JsonObject out = new JsonObject();
        out.addProperty("streetViewId", streetViewId);
        out.addProperty("name", streetView.get("name").getAsString());
        out.addProperty("latitude", streetView.get("latitude").getAsDouble());
        out.addProperty("longitude", streetView.get("longitude").getAsDouble());
        out.addProperty("country", streetView.get("country").getAsString());
        out.addProperty("city", streetView.get("city").getAsString());
        // The file's initLikeCount plus live likes: 10 initial and 2 likes give 12.
        out.addProperty("likeCount", initLikeCount + likeCount);
        out.addProperty("initLikeCount", initLikeCount);
        out.addProperty("commentCount", commentsOf(streetViewId).size());
        out.addProperty("createTime", streetView.get("createTime").getAsString());
        // liked is true only when this user holds a like on this street view.
        out.addProperty("liked", likeOf(streetViewId, userId) != null);
        return out;
    }

    private JsonObject commentJson(Comment comment) {
        User author = users.get(comment.userId);
        JsonObject out = new JsonObject();
        out.addProperty("commentId", comment.commentId);
        out.addProperty("streetViewId", comment.streetViewId);
        out.addProperty("userId", comment.userId);
        // When the author is missing, the name and avatar go out as JSON null.
        out.addProperty("userName", author == null ? null : author.userName);
        out.addProperty("userAvatar", author == null ? null : author.avatar);
        out.addProperty("content", comment.content);
        out.addProperty("createTime", time(comment.unixTime));
        // Comment likes are not kept, so likeCount is always 0 and liked always false.
        out.addProperty("likeCount", 0);
        // Counts replies at every depth, the same number getCommentReplies would show in total
        // only for direct replies.
        out.addProperty("replyCount", replyCountOf(comment.commentId));
        out.addProperty("unixTime", comment.unixTime);
        out.addProperty("liked", false);
        return out;
    }

    private JsonObject replyJson(Reply reply, int viewerId, int childPageNum, int childPageSize) {
        User author = users.get(reply.userId);
        User target = users.get(reply.targetUserId);
        // Recurses into each child with the same paging, so every level shows at most
        // childPageSize children.
        List<Reply> children = childrenOf(reply.commentId, reply.replyId);
        JsonArray childList = new JsonArray();
        for (Reply child : page(children, childPageNum, childPageSize)) {
            childList.add(replyJson(child, viewerId, childPageNum, childPageSize));
        }
        JsonObject out = new JsonObject();
        out.addProperty("replyId", reply.replyId);
        out.addProperty("commentId", reply.commentId);
        out.addProperty("userId", reply.userId);
        out.addProperty("content", reply.content);
        // Null for a direct reply, since it is its own root.
        out.addProperty("firstReplyId", reply.parentReplyId == 0 ? null : rootOf(reply).replyId);
        // replyCount counts direct children, while replyTotal below counts the whole subtree.
        out.addProperty("replyCount", children.size());
        out.addProperty("unixTime", reply.unixTime);
        out.addProperty("targetId", reply.targetId);
        out.addProperty("createTime", time(reply.unixTime));
        out.addProperty("targetType", reply.targetType);
        out.addProperty("level", levelOf(reply));
        out.add("children", childList);
        out.addProperty("targetUserId", reply.targetUserId);
        out.addProperty("targetUserName", target == null ? null : target.userName);
        out.addProperty("targetUserAvatar", target == null ? null : target.avatar);
        out.addProperty("userName", author == null ? null : author.userName);
        out.addProperty("userAvatar", author == null ? null : author.avatar);
        // myself marks replies written by the viewing user.
        out.addProperty("myself", reply.userId == viewerId);
        out.addProperty("likeCount", 0);
        out.addProperty("liked", false);
        out.addProperty("replyTotal", descendantsOf(reply));
        return out;
    }
}
