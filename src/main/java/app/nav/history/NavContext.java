/*
 * Gives access to one ImageSource through source().
 */
package app.nav.history;

import app.nav.image.ImageSource;

public interface NavContext {
    ImageSource source();
}
