package o;

import android.view.View;

/**
 * Click listener whose handler does nothing, so clicks on its view have no effect.
 */
public final class NoOpClickListener implements View.OnClickListener {
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
    }
}
