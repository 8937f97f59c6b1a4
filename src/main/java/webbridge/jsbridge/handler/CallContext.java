/*
 * An empty marker type; ActionHandler.handle receives one as the call's source.
 */
package webbridge.jsbridge.handler;

public interface CallContext {
}
