package app;

import o.DrawerActivity;

/** Placeholder screen written from its caller (CardDetailActivity), which opens it by class. */
public class CompanyDetailActivity extends DrawerActivity {
}
