/*
 * Empty abstract base for ContextSource implementations, so subclasses supply the entire contract.
 */
package app.core.ads.model;

import app.core.ads.model.api.context.ContextSource;

public abstract class AbstractContextSource implements ContextSource {

}
