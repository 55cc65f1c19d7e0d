package o;

/** Placeholder screen written from its callers (CheckableExpandableAdapter opens it for an option's sub-options, SignInActivity opens it); the first commit holds no code of it. */
public class OptionsActivity extends BaseActivity {
}
