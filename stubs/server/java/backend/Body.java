// Stands in for the app's backend, which can't be had: reads a request's JSON body the way the backend's
// request classes declare it (network/*Request.kt: a field without a default is required, a nullable one optional).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.List;

final class Body {
    private final JsonObject json;

    private Body(JsonObject json) {
        this.json = json;
    }

    static Body object(String text) {
        return new Body(parse(text, "a JSON object").getAsJsonObject());
    }

    static JsonArray array(String text) {
        return parse(text, "a JSON array").getAsJsonArray();
    }

    private static JsonElement parse(String text, String what) {
        JsonElement element;
        try {
            element = JsonParser.parseString(text);
        } catch (JsonParseException e) {
            throw new Backend.Refused(Backend.BAD_REQUEST, "body is not JSON: " + e.getMessage());
        }
        boolean ok = what.endsWith("object") ? element.isJsonObject() : element.isJsonArray();
        if (!ok) {
            throw new Backend.Refused(Backend.BAD_REQUEST, "body must be " + what);
        }
        return element;
    }

    private JsonElement required(String name) {
        JsonElement value = json.get(name);
        if (value == null || value.isJsonNull()) {
            throw new Backend.Refused(Backend.BAD_REQUEST, "missing required field: " + name);
        }
        return value;
    }

    int requiredInt(String name) {
        return toInt(name, required(name));
    }

    int optInt(String name, int fallback) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? fallback : toInt(name, value);
    }

    String requiredString(String name) {
        return toStr(name, required(name));
    }

    String optString(String name, String fallback) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? fallback : toStr(name, value);
    }

    List<String> requiredStrings(String name) {
        JsonElement value = required(name);
        if (!value.isJsonArray()) {
            throw new Backend.Refused(Backend.BAD_REQUEST, "field " + name + " must be an array of strings");
        }
        List<String> list = new ArrayList<>();
        for (JsonElement item : value.getAsJsonArray()) {
            list.add(toStr(name + " item", item));
        }
        return list;
    }

    private static int toInt(String name, JsonElement value) {
        if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isNumber()) {
            double number = value.getAsDouble();
            if (number == Math.rint(number) && number >= Integer.MIN_VALUE && number <= Integer.MAX_VALUE) {
                return (int) number;
            }
        }
        throw new Backend.Refused(Backend.BAD_REQUEST, "field " + name + " must be an integer");
    }

    private static String toStr(String name, JsonElement value) {
        if (value.isJsonPrimitive() && ((JsonPrimitive) value).isString()) {
            return value.getAsString();
        }
        throw new Backend.Refused(Backend.BAD_REQUEST, "field " + name + " must be a string");
    }
}
