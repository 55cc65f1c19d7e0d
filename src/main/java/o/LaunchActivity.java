package o;

/** Placeholder screen written from its caller (SignInActivity opens it on back when it was opened from the menu); the first commit holds no code of it. */
public class LaunchActivity extends DrawerActivity {
}
