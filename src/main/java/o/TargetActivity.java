package o;

/** Placeholder screen written from its caller (StartTargetActivityListener), which opens it by class. */
public class TargetActivity extends DrawerActivity {
}
