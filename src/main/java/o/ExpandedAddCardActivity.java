package o;

/** Placeholder screen written from its caller (SignInActivity opens it after a sign-in without a card in the expanded format, with Add card); the first commit holds no code of it. */
public class ExpandedAddCardActivity extends DrawerActivity {
}
