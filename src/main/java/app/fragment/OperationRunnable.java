/*
 * A Runnable bound to one Operation whose action code picks its job: code 0 applies the
 * operation's final state to the fragment's view, and any other code drops the operation from the
 * manager's pending and running lists.
 */
package app.fragment;

import androidx.fragment.app.SpecialEffectsController.Operation;

public final class OperationRunnable implements Runnable {
   public final int action;
   public final Operation operation;
   public final OperationManager manager;

   public OperationRunnable(OperationManager manager, Operation operation, int action) {
      this.action = action;
      this.manager = manager;
      this.operation = operation;
   }

   public void run() {
      switch (this.action) {
         case 0:
            // Only applies the state while the operation is still pending
            if(this.manager.pendingOperations.contains(this.operation)) {
               this.operation.getFinalState().applyState(this.operation.getFragment().getView());
            }
            return;
         default:
            // Removal from both lists is harmless when the operation is already absent from either
            // one.
            this.manager.pendingOperations.remove(this.operation);
            this.manager.runningOperations.remove(this.operation);
            return;
      }
   }
}
