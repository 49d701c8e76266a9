/*
 * Immutable configuration entry: name and label are passed through StringUtils.normalize on
 * construction, while type, source and both flags are stored as given.
 */
package net.peldetra;

public class ConfigData {
    public ConfigData(String name, String label, String type, String source, boolean enabled, boolean highlighted) {
        this.name = StringUtils.normalize(name);
        this.label = StringUtils.normalize(label);
        this.type = type;
        this.source = source;
        this.enabled = enabled;
        this.highlighted = highlighted;
    }

    public final String name;
    public final String label;
    public final String type;
    public final String source;
    public final boolean enabled;
    public final boolean highlighted;
}
