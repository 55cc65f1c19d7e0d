package o;

/** Placeholder screen written from its callers (the gift card pay screen GiftCardModels fills its intent); the first commit holds no code of it. */
public class ReviewActivity extends BaseActivity {
}
