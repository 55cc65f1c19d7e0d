package o;

import java.util.HashMap;
import java.util.Map;

/** An event dispatcher: the events it queues, by key (RemoveTask takes one out). */
class Dispatcher {
    final Map<String, Object> queue = new HashMap<>();
}
