package app;

import o.DrawerActivity;

/** Placeholder screen written from its caller (LoginActivity), which opens it by class. */
public class ForgotPasswordActivity extends DrawerActivity {
}
