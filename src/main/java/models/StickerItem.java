/*
 * All three fields are final and stored without checks, and nothing here separates the tag word
 * from content.
 */
package models;

/**
 * One saved custom line (a row of nhie_custom_db or custom_punishment_table): content is the stored
 * text with its tag word, for example "iamCustom dance".
 */
public final class StickerItem {
    public final int id;
    public final String category;
    public final String content;

    public StickerItem(int id, String category, String content) {
        this.id = id;
        this.category = category;
        this.content = content;
    }
}
