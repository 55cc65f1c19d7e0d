package app;

/** The parent of pagers: decides which may set their resource or notify, and hears their results. */
public interface PagerCoordinator {
    boolean canSetResource(Pager pager);

    boolean canNotifyStatusChanged(Pager pager);

    boolean canNotifyCleared(Pager pager);

    boolean isAnyResourceSet();

    void onSuccess(Pager pager);

    void onFailed(Pager pager);
}
