/*
 * Callback that tests two raw ArrayLists together and returns a single boolean.
 */
package app.fragment;

import java.util.ArrayList;

public interface ListPairPredicate {
    boolean matches(ArrayList records, ArrayList states);
}
