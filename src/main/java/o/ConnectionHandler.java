/*
 * Declares one deprecated callback that turns an HttpConnection and a Gson TypeToken into an
 * ApiResult.
 */
package o;

import com.google.gson.reflect.TypeToken;

@Deprecated
public interface ConnectionHandler {
  ApiResult<RawType> handle(HttpConnection httpConnection, TypeToken typeToken);
}
