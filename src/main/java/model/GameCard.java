/*
 * Groups an icon resource, a colour resource, a card count and two strings into an immutable
 * object. The constructor stores each value as given, with no range or null checks.
 */
package model;

public final class GameCard {
    public final int iconRes;
    public final int colorRes;
    public final int cardCount;
    public final String title;
    public final String description;

    public GameCard(int iconRes, int colorRes, int cardCount, String title, String description) {
        this.iconRes = iconRes;
        this.colorRes = colorRes;
        this.cardCount = cardCount;
        this.title = title;
        this.description = description;
    }
}
