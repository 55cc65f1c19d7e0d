package o;

import java.util.Map;

/** Gives the headers that a request carries. */
public interface HeaderProvider {
    Map<String, String> getHeaders();
}
