package o;

/** Placeholder screen written from its caller (the home menu binder), which opens it by class with the account information. */
public class RewardsActivity extends DrawerActivity {
}
