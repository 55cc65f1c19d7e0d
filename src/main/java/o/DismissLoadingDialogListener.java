package o;

import android.view.View;

public final class DismissLoadingDialogListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
        // The dialog is held in a static field of the class resolved at run time.
        try {
            ((AppDialog) ((Class<?>) ClassTable.read(45, (char) 0, 4)).getDeclaredField("MediaBrowserCompat$ItemReceiver").get(null)).dismiss();
        } catch (Throwable e) {
            // Every failure is rethrown unchecked, including reflective ones. A null field value
            // surfaces here as NullPointerException.
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
