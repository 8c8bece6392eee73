/*
 * Each constant carries its key in a final field set by the constructor. Ordinals follow
 * declaration order, so moving a constant moves its pack in the list.
 */
package switches;

/**
 * The punishment packs in list order, then the custom punishments. The key names the pack's lines
 * in the content table and is what DetailActivity is sent.
 */
public enum SwitchType {
    ForChildren("ForChildernpunishment"),
    Classic("classicpunishment"),
    Dirty("Dirtypunishment"),
    Challenging("challengingpunishment"),
    ForAll("forallpunishment"),
    Wild("wildpunishment"),
    Mischievous("IamMischievous"),
    Custom("custom");

    public final String key;

    SwitchType(String key) {
        this.key = key;
    }
}
