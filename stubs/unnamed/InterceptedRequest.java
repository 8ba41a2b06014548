/*
 * Stand-in for Google Mobile Ads' intercepted ad HTML request (renamed in this app).
 */
package unnamed;

public class InterceptedRequest {
    public String url;
}
