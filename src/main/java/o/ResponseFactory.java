/*
 * Builds an ApiResponse for a given ApiRequest; each implementation chooses how.
 */
package o;

public interface ResponseFactory {

    ApiResponse create(ApiRequest request);

}
