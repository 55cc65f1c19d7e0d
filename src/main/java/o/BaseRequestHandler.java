/*
 * Keeps the ids of items a subclass accepts and observes the shared value only while at least one
 * id is kept. Each new value, item update or listener change reports the ids to the listener: as
 * deferred when the value is null or matches, otherwise as selected. Subclasses supply both tests.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRequestHandler<T> implements ValueObserver<T> {

    private ItemsListener listener;
    private ObservableValue<T> callback;
    private T currentValue;

    private final List<String> matchedIds = new ArrayList<String>();

    public interface ItemsListener {
        void onSelected(List<String> ids);

        void onDeferred(List<String> ids);
    }

    BaseRequestHandler(ObservableValue<T> callback) {
        this.callback = callback;
    }

    abstract boolean matches(T value);

    abstract boolean accepts(Item item);

    public void setListener(ItemsListener listener) {
        if (this.listener != listener) {
            this.listener = listener;
            notifyListener(listener, currentValue);
        }
    }

    /**
     * Rebuilds the id list from scratch, then observes the value only when at least one id was
     * kept.
     */
    public void updateItems(Iterable<Item> items) {
        matchedIds.clear();
        for (final Item item : items) {
            if (accepts(item)) {
                matchedIds.add(item.id);
            }
        }

        if (matchedIds.isEmpty()) {
            callback.removeObserver(this);
        } else {
            callback.addObserver(this);
        }
        notifyListener(listener, currentValue);
    }

    /**
     * Unlike updateItems, sends no notification to the listener.
     */
    public void clearItems() {
        if (!matchedIds.isEmpty()) {
            matchedIds.clear();
            callback.removeObserver(this);
        }
    }

    /**
     * An unset value counts as not matched here, while notifyListener treats it as deferred.
     */
    public boolean isMatched(String itemId) {
        T value = currentValue;
        return value != null && matches(value) && matchedIds.contains(itemId);
    }

    private void notifyListener(ItemsListener listener, T value) {
        if (!matchedIds.isEmpty() && listener != null) {
            if (value == null || matches(value)) {
                // The listener gets the handler's own list, which later updates clear and refill.
                listener.onDeferred(matchedIds);
            } else {
                listener.onSelected(matchedIds);
            }
        }
    }

    @Override
    public void read(T nullableInput) {
        currentValue = nullableInput;
        notifyListener(listener, nullableInput);
    }

}
