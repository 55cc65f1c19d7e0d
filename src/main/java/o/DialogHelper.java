package o;

import android.view.View;

/**
 * The app's message dialogs. The dialog builder itself is a hidden class that the screens call
 * through the loaders; these are the button callbacks they hand it.
 */
public final class DialogHelper {
    private DialogHelper() {
    }

    public interface ClickCallback {
        void onClick(View view);
    }

    public interface Callback {
        void onButtonClick(View view);
    }
}
