package o;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The order screen, written from its listeners (the first commit holds no code of it): it shows
 * the order's selected item (ReceiverRunnable, posted when the screen starts and on reload), and
 * its action button reattaches the screen to the running session kept under its receiver key
 * before reloading (ReceiverClickListener). The order's items come in the extra "items".
 */
public class OrderActivity extends BaseActivity {
    public static final String EXTRA_ITEMS = "items";
    public static final String EXTRA_SELECTED_INDEX = "selectedIndex";
    static final Map<String, ReceiverEntry> receivers = new HashMap<>();

    Button actionButton;
    String receiverKey;
    int currentState;
    Integer selectedIndex = 0;
    private List<OrderItem> items = new ArrayList<>();
    private TextView itemView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable extra = getIntent().getSerializableExtra(EXTRA_ITEMS);
        if (extra instanceof List) {
            items = new ArrayList<>((List<OrderItem>) extra);
        }
        selectedIndex = getIntent().getIntExtra(EXTRA_SELECTED_INDEX, 0);
        receiverKey = getClass().getName();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        itemView = new TextView(this);
        actionButton = new Button(this);
        layout.addView(itemView);
        layout.addView(actionButton);
        setContentView(layout);
        reload();
    }

    static List<OrderItem> getItems(OrderActivity activity) {
        return activity.items;
    }

    static void showItem(OrderActivity activity, OrderItem item) {
        activity.itemView.setText(item.getName());
    }

    void reload() {
        itemView.post(new ReceiverRunnable(new ItemHolder(this)));
    }

    /** Hands the screen to the runnables it posts. */
    static class ItemHolder {
        final OrderActivity owner;

        ItemHolder(OrderActivity owner) {
            this.owner = owner;
        }
    }

    /** A running session registered under a screen's receiver key. */
    static class ReceiverEntry {
        final SessionHandler handler = new SessionHandler();
    }

    /** The session's side: the screen it reports to and the state it was last given. */
    static class SessionHandler {
        OrderActivity activity;
        int state;

        static void attachActivity(SessionHandler handler, OrderActivity activity) {
            handler.activity = activity;
        }

        static void applyState(SessionHandler handler, int state) {
            handler.state = state;
        }
    }
}
