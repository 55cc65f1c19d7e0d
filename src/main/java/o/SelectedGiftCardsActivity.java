package o;

/** Placeholder screen written from its callers (the gift card detail editor opens it after saving the selection); the first commit holds no code of it. */
public class SelectedGiftCardsActivity extends DrawerActivity {
}
