/*
 * Handles a tap on an address row's edit icon. onClick first passes the adapter's context to a
 * static method, invoked by name on a class obtained from ClassResolver, and uses its boolean
 * result to decide whether to go on. If it may go on, it opens an AddressDialogFragment filled
 * from the address at the stored position, with an ItemDialogCallback wrapping this listener.
 * Otherwise it shows a short "not available" toast.
 */
package o;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Toast;

class ItemClickListener implements View.OnClickListener {

    /**
     * Index into the adapter's address list, fixed when the listener is created during binding.
     */
    final int position;
    final ItemListAdapter2 itemListAdapter;

    ItemClickListener(ItemListAdapter2 itemListAdapter, int position) {
        this.itemListAdapter = itemListAdapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Context context = itemListAdapter.context;
        boolean available;
        try {
            // the check lives in a class resolved at runtime and is looked up by name
            int classIndex = TextUtils.lastIndexOf("", '0', 0) + 42;
            char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            int classSlot = Long.compare(ViewConfiguration.getZoomControlsTimeout(), 0L) + 3;
            // The computed arguments select the class. invoke gets null as its target, so the
            // looked-up method must be static.
            Class<?> checker = (Class<?>) ClassResolver.resolve(classIndex, classKey, classSlot);
            available = (Boolean) checker.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                    .invoke(null, context);
        } catch (Throwable e) {
            // Reflection wraps exceptions raised inside the invoked method in an
            // InvocationTargetException. Unwrapping rethrows the original exception, falling back
            // to the caught throwable when there is no cause.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }

        if (available) {
            // Every field is read from the same list element, so the position must still be in
            // range at tap time or get throws.
            AddressDialogFragment.newInstance(itemListAdapter.activity, itemListAdapter.addresses.get(position).getId()
                    , itemListAdapter.addresses.get(position).getAddressType(), itemListAdapter.addresses.get(position).getStreet(),
                    itemListAdapter.addresses.get(position).getArea(), itemListAdapter.addresses.get(position).getCity(),
                    itemListAdapter.addresses.get(position).getLandmark(), itemListAdapter.addresses.get(position).getLocation(), new ItemDialogCallback(this));

        } else {
            Toast.makeText(itemListAdapter.context.getApplicationContext(), itemListAdapter.context.getString(R.string.not_available), Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The generic cast lets a checked throwable leave onClick undeclared. The return type only
        // exists so callers can write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
