/*
 * Callback that takes a list of search results and hands it to the activity's BirdAdapter through
 * l. It also appends the same items to the activity's birdList. Both index values take the same
 * path.
 */
package app.ringtone.ui;

import com.rallerel.topringtone.ringtone.ringtones.SearchActivity;

import java.util.List;

import adapters.BirdAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SearchResultsConsumer extends Lambda implements Function1 {
    public final int index;
    public final SearchActivity _this;

    public SearchResultsConsumer(SearchActivity searchActivity, int index) {
        super(1);
        this.index = index;
        this._this = searchActivity;
    }

    /**
     * Items are appended rather than replacing birdList, so repeated calls accumulate entries,
     * duplicates included.
     */
    public final void submitResults(List list) {
        int i2 = this.index;
        SearchActivity searchActivity = this._this;
        switch (i2) {
            case 0: {
                BirdAdapter birdAdapter = searchActivity.adapter;
                birdAdapter.l(list);
                searchActivity.birdList.addAll(list);
            }
            break;
            default: {
                BirdAdapter birdAdapter2 = searchActivity.adapter;
                birdAdapter2.l(list);
                searchActivity.birdList.addAll(list);
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                // The argument is cast to List, so a value of any other type throws
                // ClassCastException; Unit is returned to satisfy Function1.
                submitResults((List) obj);
                return Unit.INSTANCE;
            default:
                submitResults((List) obj);
                return Unit.INSTANCE;
        }
    }
}
