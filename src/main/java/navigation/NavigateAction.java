package navigation;

/** The "visited?" question's scope (VisitDialog kind 2): the attraction's page that asks, and its attraction. */
public final class NavigateAction {
    public final Object activity;
    public final Object attraction;

    public NavigateAction(Object activity, Object attraction) {
        this.activity = activity;
        this.attraction = attraction;
    }
}
