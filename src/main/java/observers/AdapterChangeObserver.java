/*
 * Adapter observer that answers every change notification from the pager's adapter with a full
 * rebuild of the mediator's tabs, whatever the range or payload. Tab count and setup therefore
 * follow inserts, removals, moves and content changes.
 */
package observers;

import androidx.recyclerview.widget.RecyclerView;

import tabs.TabLayoutMediator;

/** Rebuilds the mediator's tabs whenever the pager's adapter changes. */
public final class AdapterChangeObserver extends RecyclerView.AdapterDataObserver {
    public final TabLayoutMediator mediator;
    public final int index;

    public AdapterChangeObserver(TabLayoutMediator mediator, int index) {
        this.mediator = mediator;
        this.index = index;
    }

    @Override
    public void onChanged() {
        // Positions and counts are ignored. populateTabs removes all tabs before adding them
        // again, so repeated notifications never duplicate tabs.
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.populateTabs();
    }
}
