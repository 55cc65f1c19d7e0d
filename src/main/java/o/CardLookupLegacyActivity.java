package o;

/** Placeholder screen written from its caller (SignInActivity's find-card button opens it with the user name and card number, without the home-activity mode); the first commit holds no code of it. */
public class CardLookupLegacyActivity extends DrawerActivity {
}
