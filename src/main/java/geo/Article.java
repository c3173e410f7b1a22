/*
 * Mutable record of an article's title, description, image, link, author, subtitle and update
 * time, with one shared AdapterHelper created when the class loads.
 */
package geo;

import app.ads5.AdapterHelper;

import codec.StringDecoder;

public final class Article {
    public static final AdapterHelper helper;
    public String title;
    public String description;
    public String image;
    public String link;
    public long updatedAt;
    public String author;
    public String subtitle;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        helper = new AdapterHelper();
    }
}
