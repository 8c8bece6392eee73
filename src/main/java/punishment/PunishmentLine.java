/*
 * An immutable punishment row whose fields take the id, category and content columns in the order
 * PunishmentDao.query reads them; text holds the content column.
 */
package punishment;

/** One row of punishment_table or custom_punishment_table. */
public final class PunishmentLine {
    public final int id;
    public final String category;
    public final String text;

    public PunishmentLine(int id, String category, String text) {
        this.id = id;
        this.category = category;
        this.text = text;
    }
}
