/*
 * A static list of raw type, shared with no synchronisation; its contents last as long as the
 * process.
 */
package data;

import java.util.ArrayList;

/** The seed list that RingtoneAction fills on the first run. */
public final class RingtoneStore {
    public static final ArrayList ringtones = new ArrayList();

    private RingtoneStore() {
    }
}
