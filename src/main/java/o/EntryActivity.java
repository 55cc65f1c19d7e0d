package o;

/** Placeholder screen written from its callers (the list screen's dialogs open it when the list has nothing to choose); the first commit holds no code of it. */
public class EntryActivity extends BaseActivity {
}
