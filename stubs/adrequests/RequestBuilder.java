// Stand-in for the ads SDK's request builder: nothing in it is read.
package adrequests;

public final class RequestBuilder {
}
