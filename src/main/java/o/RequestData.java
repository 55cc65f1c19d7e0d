/*
 * Mutable holder for an HTTP request's method, URL, content type, body and token, all starting
 * null and set through setters. Only method and content type can be read back.
 */
package o;

public class RequestData {
    private String method;
    private String url;
    private String contentType;
    private String body;
    private String token;

    public void setBody(String body){
        this.body = body;
    }

    public String getMethod(){
        return method;
    }

    public void setMethod(String method){
        this.method = method;
    }

    public void setUrl(String url){
        this.url = url;
    }


    public String getContentType(){
        return contentType;

    }

    public void setContentType(String contentType){
        this.contentType = contentType;
    }

    public void setToken(String token){
        this.token = token;
    }
}
