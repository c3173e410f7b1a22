/*
 * Reacts to load results for two view models, chosen by kind. Kinds 0 and 1 serve
 * CommentsViewModel: when refresh is false and the page counter is above 1, they lower the counter
 * by one. Kind 2 serves FamousRegionsViewModel. It takes a pair of a total count and a list of
 * ids, recomputes pageIndex from the total, and either replaces or extends favoriteIds depending
 * on refresh. It then publishes the ids in a new UI state with compare-and-set and reports the
 * load to Analytics.
 */
package app.comment;

import com.live.earth.map.cam.street.view.activity.famous.vm.FamousRegionsViewModel;
import com.live.earth.map.cam.street.view.activity.street.vm.CommentsViewModel;
import com.live.earth.map.cam.street.view.network.BaseNetworkViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.database.migration.Analytics;
import famous.coroutine.FamousRegionsUiState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class CommentsErrorHandler implements Function1<Object, Unit> {
    public final BaseNetworkViewModel viewModel;
    public final boolean refresh;
    public final int kind;
    /**
     * Kind 1 sets refresh to false, and every other value passed here, including 0, sets it to
     * true. Invoke's kind-0 branch therefore always sees refresh as true.
     */
    public CommentsErrorHandler(CommentsViewModel viewModel, int i) {
        kind = i;
        this.viewModel = viewModel;
        switch (i) {
            case 1:
                this.refresh = false;
                break;
            default:
                this.refresh = true;
                break;
        }
    }

    /**
     * Fixes kind at 2, so invoke takes the regions branch. Refresh decides whether the held ids
     * are replaced or appended to.
     */
    public CommentsErrorHandler(FamousRegionsViewModel famousRegionsViewModel, boolean refresh) {
        this.kind = 2;
        this.viewModel = famousRegionsViewModel;
        this.refresh = refresh;
    }

    @Override
    public final Unit invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        boolean refresh = this.refresh;
        BaseNetworkViewModel viewModel = this.viewModel;
        switch (kind) {
            case 0:
                CommentsViewModel commentsViewModel = (CommentsViewModel) viewModel;
                // The counter is lowered only for a non-refresh load above page 1, so it never
                // drops below 1. For example, page 3 becomes 2, while page 1 stays 1.
                if (!refresh && commentsViewModel.getCurrentPage() > 1) {
                    commentsViewModel.setCurrentPage(commentsViewModel.getCurrentPage() - 1);
                }
                return unit;
            case 1:
                CommentsViewModel commentsViewModel2 = (CommentsViewModel) viewModel;
                if (!refresh && commentsViewModel2.getCurrentPage() > 1) {
                    commentsViewModel2.setCurrentPage(commentsViewModel2.getCurrentPage() - 1);
                }
                return unit;
            default:
                Pair pair = (Pair) obj;
                int intValue = ((Number) pair.getFirst()).intValue();
                List ids = (List) pair.getSecond();
                FamousRegionsViewModel famousRegionsViewModel = (FamousRegionsViewModel) viewModel;
                int i = famousRegionsViewModel.pageSize;
                // This is ceiling division of the total by the page size. A total of 45 with page
                // size 20 gives (45 + 19) / 20 = 3. A page size of 0 throws ArithmeticException.
                famousRegionsViewModel.pageIndex = ((intValue + i) - 1) / i;
                ArrayList expandedIds = famousRegionsViewModel.favoriteIds;
                // With refresh true the held ids are cleared first. With refresh false the new ids
                // are appended.
                if (refresh) {
                    expandedIds.clear();
                }
                expandedIds.addAll((Collection) ids);
                MutableStateFlow mutableStateFlow;
                Object value;
                // retry until the new state is applied atomically
                do {
                    mutableStateFlow = famousRegionsViewModel.uiState;
                    value = mutableStateFlow.getValue();
                } while (!mutableStateFlow.compareAndSet(value, FamousRegionsUiState.copy((FamousRegionsUiState) value, null, false, false, CollectionsKt.toList(expandedIds), famousRegionsViewModel.page < famousRegionsViewModel.pageIndex, null, 1)));
                // Runs only after compare-and-set has succeeded, so the new state is already
                // published.
                Analytics.onRegionsLoaded();
                return unit;
        }
    }
}
