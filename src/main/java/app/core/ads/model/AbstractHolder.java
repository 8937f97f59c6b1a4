/*
 * Empty abstract base class declaring no fields, methods or behavior.
 */
package app.core.ads.model;

public abstract class AbstractHolder {
	
	
	
}
