/*
 * Checks small fragment helpers against the real FragmentManager of a Robolectric-built activity.
 * The helpers are dialog listeners that forward cancel and dismiss to their fragment, a view
 * finder that falls back from a parent container to the fragment's dialog, a back-stack pop
 * checker, and completion listeners for special-effects operations. setUp builds a new activity
 * for every test, so back stacks and shown dialogs never carry over between tests.
 */
package app.fragment;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.os.CancellationSignal;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainer;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.SpecialEffectsController.Operation;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentPartsTest {
    /**
     * Records the DialogInterface that each callback receives, so a test can see which dialog was
     * forwarded even when the listener itself was given null. onDismiss still calls super so the
     * fragment goes through its normal dismissal.
     */
    public static class RecordingDialog extends DialogFragment {
        final List<DialogInterface> cancels = new ArrayList<>();
        final List<DialogInterface> dismisses = new ArrayList<>();

        @Override
        public void onCancel(DialogInterface dialog) {
            cancels.add(dialog);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            dismisses.add(dialog);
            super.onDismiss(dialog);
        }
    }

    /**
     * Gives the fragment a real view, so an operation's final state shows up in
     * getView().getVisibility().
     */
    public static class ViewFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
            return new View(inflater.getContext());
        }
    }

    private FragmentActivity activity;
    private FragmentManager manager;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        manager = activity.getSupportFragmentManager();
    }

    @Test
    public void dialogCancelAndDismissReachTheFragment() {
        RecordingDialog fragment = new RecordingDialog();
        fragment.showNow(manager, "dialog");
        DialogInterface dialog = fragment.getDialog();

        // The listener is given null, yet the fragment records its own shown dialog, so the
        // listener forwards the fragment's dialog and not its argument.
        new DialogCancelListener(fragment).onCancel(null);
        assertEquals(List.of(dialog), fragment.cancels);

        new DialogDismissListener(fragment).onDismiss(null);
        assertSame(dialog, fragment.dismisses.get(0));
        // Dismissal removes the fragment through a transaction. Running that transaction clears
        // getDialog, and the calls below depend on it being cleared.
        manager.executePendingTransactions();
        assertNull(fragment.getDialog());

        // Once the fragment has no dialog, neither listener forwards anything, even when handed
        // the old dialog, so each list stays at one entry.
        new DialogCancelListener(fragment).onCancel(dialog);
        new DialogDismissListener(fragment).onDismiss(dialog);
        assertEquals(1, fragment.cancels.size());
        assertEquals(1, fragment.dismisses.size());
    }

    @Test
    public void viewFinderAsksTheParentFirstThenTheDialog() {
        View parentView = new View(activity);
        // A one-element array lets the anonymous container read a flag that the test flips later.
        boolean[] parentHasView = {true};
        FragmentContainer parent = new FragmentContainer() {
            @Override
            public View onFindViewById(int id) {
                return parentView;
            }

            @Override
            public boolean onHasView() {
                return parentHasView[0];
            }
        };
        RecordingDialog fragment = new RecordingDialog();
        DialogViewFinder finder = new DialogViewFinder(fragment, parent);
        assertSame(parentView, finder.onFindViewById(android.R.id.content));
        assertTrue(finder.onHasView());

        // When the parent reports no view and there is no dialog yet, the finder reports no view
        // and finds nothing, even though the parent's onFindViewById would still return
        // parentView. The parent is used only while it has a view.
        parentHasView[0] = false;
        assertFalse(finder.onHasView());
        assertNull(finder.onFindViewById(android.R.id.content));

        fragment.showNow(manager, "dialog");
        // After showNow the dialog supplies both answers, even though the parent still reports no
        // view.
        assertTrue(finder.onHasView());
        assertSame(fragment.getDialog().findViewById(android.R.id.content), finder.onFindViewById(android.R.id.content));
    }

    /**
     * Commits an empty fragment onto fm's back stack and runs it at once, so the entry count is
     * current. The returned commit id is the index that PopRecordChecker takes.
     */
    private int push(FragmentManager fm) {
        int id = fm.beginTransaction().add(new Fragment(), null).addToBackStack(null).commit();
        fm.executePendingTransactions();
        return id;
    }

    /**
     * Two fresh lists are handed to matches. The tests read only its boolean result and the
     * back-stack counts afterwards.
     */
    private boolean check(int index) {
        return new PopRecordChecker(manager, index).matches(new ArrayList(), new ArrayList());
    }

    @Test
    public void popCheckerPopsTopOrUpToAnIdInclusive() {
        // With an empty back stack, index -1 gives false.
        assertFalse(check(-1));
        int first = push(manager);
        push(manager);

        push(manager);
        // Index -1 pops only the top entry, so three pushes leave two.
        assertTrue(check(-1));
        assertEquals(2, manager.getBackStackEntryCount());
        // A commit id pops down to and including that entry. Here it is the first entry, so the
        // stack empties.
        assertTrue(check(first));
        assertEquals(0, manager.getBackStackEntryCount());
    }

    @Test
    public void negativeIndexPopsThePrimaryNavigationChildFirst() {
        Fragment host = new Fragment();
        // Making host the primary navigation fragment is what lets a negative index reach its
        // child manager.
        manager.beginTransaction().add(host, "host").setPrimaryNavigationFragment(host).commitNow();
        int parentEntry = push(manager);
        push(host.getChildFragmentManager());

        // Index -1 takes the child's entry and leaves the parent's entry alone, and matches
        // returns false.
        assertFalse(check(-1));
        assertEquals(0, host.getChildFragmentManager().getBackStackEntryCount());
        assertEquals(1, manager.getBackStackEntryCount());

        push(host.getChildFragmentManager());
        // A commit id pops the parent's stack through that entry and leaves the child's new entry
        // untouched.
        assertTrue(check(parentEntry));
        assertEquals(0, manager.getBackStackEntryCount());
        assertEquals(1, host.getChildFragmentManager().getBackStackEntryCount());

        // Index -1 again pops the child entry even though the parent stack is already empty, and
        // it still returns false.
        assertFalse(check(-1));
        assertEquals(0, host.getChildFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void completedOperationAppliesItsStateOnlyWhilePendingAndLeavesBothLists() {
        ViewFragment fragment = new ViewFragment();
        manager.beginTransaction().add(android.R.id.content, fragment).commitNow();
        OperationManager operations = new OperationManager();
        // gone is both pending and running, while invisible is only running. This split is what
        // the two completions below compare.
        Operation gone = operation(operations, Operation.State.GONE, fragment, true);
        Operation invisible = operation(operations, Operation.State.INVISIBLE, fragment, false);

        // Completing a pending operation applies GONE to the fragment's view and removes the
        // operation from both lists.
        gone.complete();
        assertEquals(View.GONE, fragment.getView().getVisibility());
        assertTrue(operations.pendingOperations.isEmpty());
        assertEquals(List.of(invisible), operations.runningOperations);

        // invisible was never pending, so its INVISIBLE state is not applied and the view stays
        // GONE, but the operation still leaves the running list.
        invisible.complete();
        assertEquals(View.GONE, fragment.getView().getVisibility());
        assertTrue(operations.runningOperations.isEmpty());
    }

    /**
     * Registers two OperationRunnables, with indexes 0 and 1, for the same operation. Together
     * they apply the state and remove the operation from the lists when it completes.
     */
    private static Operation operation(OperationManager operations, Operation.State state, Fragment fragment, boolean pending) {
        Operation operation = new Operation(state, Operation.LifecycleImpact.NONE, fragment, new CancellationSignal());
        if (pending) {
            operations.pendingOperations.add(operation);
        }
        operations.runningOperations.add(operation);
        operation.addCompletionListener(new OperationRunnable(operations, operation, 0));
        operation.addCompletionListener(new OperationRunnable(operations, operation, 1));
        return operation;
    }
}
