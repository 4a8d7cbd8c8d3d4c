// Stand-in for the ads SDK's ad request: nothing in it is read.
package adrequests;

public final class LoadRequest {

    public LoadRequest(RequestBuilder builder) {
    }
}
