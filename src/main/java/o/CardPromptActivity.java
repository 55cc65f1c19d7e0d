package o;

/** Placeholder screen written from its caller (SignInActivity opens it after a sign-in without a card, with from_add_card); the first commit holds no code of it. */
public class CardPromptActivity extends DrawerActivity {
}
