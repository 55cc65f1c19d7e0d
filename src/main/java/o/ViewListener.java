/*
 * Gets a view when it is attached and again when it is detached, on top of BaseListener's
 * callbacks.
 */
package o;

import android.view.View;

interface ViewListener extends BaseListener {
   void onViewAttached(View view);

   void onViewDetached(View view);
}
