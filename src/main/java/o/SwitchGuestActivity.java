package o;

/** Placeholder screen written from its caller (the home menu binder, HomeMenuBinder.2), which opens it by class. */
public class SwitchGuestActivity extends DrawerActivity {
}
