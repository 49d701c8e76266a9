/*
 * Fluent builder for ConfigData: each setter stores one value and returns the same builder for
 * chaining, and build passes the current values to a new ConfigData.
 */
package net.peldetra;

public class ConfigBuilder {
    private String name;
    private String label;
    private String type;
    private String source;
    /**
     * enabled is true unless setEnabled(false) is called; highlighted starts false and unset
     * strings stay null.
     */
    private boolean enabled = true;
    private boolean highlighted;

    public ConfigBuilder setName(String name) {
        this.name = name;
        return this;
    }

    public ConfigBuilder setLabel(String label) {
        this.label = label;
        return this;
    }

    public ConfigBuilder setType(String type) {
        this.type = type;
        return this;
    }

    public ConfigBuilder setSource(String source) {
        this.source = source;
        return this;
    }

    public ConfigBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public ConfigBuilder setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
        return this;
    }

    /**
     * Each call makes a new object from the current values, so one builder can be reused.
     */
    public ConfigData build() {
        return new ConfigData(name, label, type, source, enabled, highlighted);
    }

}
