package o;

/** Placeholder screen written from its callers (LaunchOnClickListener opens it); the first commit holds no code of it. */
public class NextActivity extends BaseActivity {
}
