/*
 * Maps each deck to its stored key. Custom's key "custom" is the category that
 * CardStackAdapter.shownText handles specially, stripping "iamCustom " from the text rather than
 * the key.
 */
package categories;

/**
 * The decks of the deck home in list order, then the favourite and custom lines. The key names the
 * deck's lines in the content table and is what DetailActivity is sent.
 */
public enum SwitchCategory {
    Kid("iamKid"),
    General("iamGeneral"),
    Rookie("iamRookie"),
    Adventure("iamAdventure"),
    Buzz("iamBuzz"),
    Crazy("iamCrazy"),
    Dirty("iamDirty"),
    Intense("iamIntense"),
    Love("iamLove"),
    Preparty("iamPreparty"),
    Office("iamOffice"),
    Routine("iamRoutine"),
    Young("iamYoung"),
    Kind("iamKind"),
    Favorite("favorite"),
    Custom("custom");

    public final String key;

    SwitchCategory(String key) {
        this.key = key;
    }
}
