package o;

/** One request that a ResponseFactory turns into its response. */
public interface ApiRequest {
}
