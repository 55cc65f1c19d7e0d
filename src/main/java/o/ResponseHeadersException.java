/*
 * Checked exception that carries a response header map, with each header name mapped to its list
 * of values, returned as stored.
 */
package o;

import java.util.List;
import java.util.Map;

public class ResponseHeadersException extends Exception {

  private static final long serialVersionUID = -3547257963754064115L;
  private Map<String, List<String>> headers;

  public ResponseHeadersException(
      Map<String, List<String>> headers) {
   this.headers = headers;
  }

  public Map<String, List<String>> getHeaders() {
    return headers;
  }

}
