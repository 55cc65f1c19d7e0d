package o;

/**
 * First page of the feedback screen (FeedbackSubmitActivity shows it at start; FeedbackFragment's
 * cancel row goes back to it). Its content is in no file: a placeholder page written from its callers.
 */
public class RootFragment extends BaseFragment {
    public static final String TAG = RootFragment.class.getSimpleName();

    public static RootFragment create() {
        return new RootFragment();
    }
}
