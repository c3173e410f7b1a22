// Stands in for the place search that the app's SearchResultViewModel calls (a geocoder that can't be had): on the
// backend stand-in's server, GET /search?q=TEXT&format=json answers, as a plain JSON array, the places of
// stubs/server/places.json whose display_name holds the text (any case); no match, or no text, answers [].
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

final class PlaceSearch {
    private final JsonArray places;

    PlaceSearch(Path placesFile) throws IOException {
        try (Reader reader = Files.newBufferedReader(placesFile, StandardCharsets.UTF_8)) {
            JsonReader json = new JsonReader(reader);
            json.setLenient(true);
            places = JsonParser.parseReader(json).getAsJsonArray();
        }
    }

    JsonArray find(String text) {
        JsonArray found = new JsonArray();
        String wanted = text.trim().toLowerCase(Locale.ROOT);
        for (JsonElement place : places) {
            String name = place.getAsJsonObject().get("display_name").getAsString().toLowerCase(Locale.ROOT);
            if (!wanted.isEmpty() && name.contains(wanted)) {
                found.add(place);
            }
        }
        return found;
    }

    void serve(HttpExchange exchange) throws IOException {
        String text = "";
        String query = exchange.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.startsWith("q=")) {
                text = URLDecoder.decode(pair.substring(2), StandardCharsets.UTF_8);
            }
        }
        byte[] reply = find(text).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, reply.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply);
        }
    }
}
