/*
 * All three fields are final and set only by the constructor, which stores id, category and text
 * without checking them.
 */
package model;

/**
 * One row of nhie_table, nhie_fav_db or nhie_custom_db: text is the stored content, which starts
 * with its tag word (the category, or "iamCustom").
 */
public final class NhieLine {
    public final int id;
    public final String category;
    public final String text;

    public NhieLine(int id, String category, String text) {
        this.id = id;
        this.category = category;
        this.text = text;
    }
}
