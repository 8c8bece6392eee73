/*
 * Abstract database base adding no members of its own to o_2.
 */
package database.punishment;

import k0.o_2;

public abstract class PunishmentDatabase extends o_2 {
}
