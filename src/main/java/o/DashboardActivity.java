package o;

/** A screen of the home dashboard that MainActivity$12 opens by class; its content is in no file: a placeholder screen written from its caller. */
public class DashboardActivity extends DrawerActivity {
}
