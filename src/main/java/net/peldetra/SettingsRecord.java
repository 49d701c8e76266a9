/*
 * Immutable pair of a name and an int resource id, both set once in the constructor and only read
 * afterwards.
 */
package net.peldetra;

/**
 * One call-alert style row: the style name and the drawable id of its thumbnail.
 */
public class SettingsRecord {

    private final String name;
    private final int thumbnailId;

    public SettingsRecord(String name, int thumbnailId) {
        this.name = name;
        this.thumbnailId = thumbnailId;
    }

    public String getName() {
        return this.name;
    }

    public int getThumbnailId() {
        return this.thumbnailId;
    }
}
