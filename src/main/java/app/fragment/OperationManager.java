/*
 * Two final ArrayLists that start empty; the list references never change, but any code that holds
 * this object can change what they contain.
 */
package app.fragment;

import androidx.fragment.app.SpecialEffectsController.Operation;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment view operations waiting to run and those running now.
 */
public final class OperationManager {
    public final List<Operation> pendingOperations = new ArrayList<>();
    public final List<Operation> runningOperations = new ArrayList<>();
}
