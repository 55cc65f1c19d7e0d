/*
 * A serializable holder of a name and a GroupClickListener. The name can be set but not read here,
 * and serializing needs the listener to be serializable or null.
 */
package o;

import java.io.Serializable;

public class ListenerConfig implements Serializable {

    private static final long serialVersionUID = -2552911492158377390L;

    private String name;

    private GroupClickListener listener;

    public void setListener(GroupClickListener listener) {
        this.listener = listener;
    }

    public void setName(String name) {
        this.name = name;
    }

    public GroupClickListener getListener() {
        return listener;
    }
}
