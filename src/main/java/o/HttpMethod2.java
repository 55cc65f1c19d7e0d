/*
 * Lists the five HTTP request methods this code can name.
 */
package o;

public enum HttpMethod2 {
    GET,
    POST,
    DELETE,
    HEAD,
    PUT
}
