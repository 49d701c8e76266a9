package net.peldetra;

/**
 * One call-alert style row: the style name and the drawable id of its thumbnail.
 */
public class SettingsRecord {

    private final String name;
    private final int count;

    public SettingsRecord(String name, int count) {
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return this.name;
    }

    public int getCount() {
        return this.count;
    }
}
