// Stand-in for the ads SDK's remote object wrapper.
package wrappers;

public final class RemoteObjectWrapper {

    public RemoteObjectWrapper(Object object) {
    }
}
