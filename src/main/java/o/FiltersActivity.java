package o;

/** Placeholder screen written from its callers (OpenFiltersClickListener opens it); the first commit holds no code of it. */
public class FiltersActivity extends BaseActivity {
}
