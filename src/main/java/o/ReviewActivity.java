package o;

/** Placeholder screen written from its callers (GiftCardActivity's old flow fills its intent); the first commit holds no code of it. */
public class ReviewActivity extends BaseActivity {
}
