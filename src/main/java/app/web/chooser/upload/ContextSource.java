/*
 * Serves files through content URIs, inheriting all FileProvider behavior without overriding
 * anything.
 */
package app.web.chooser.upload;

import androidx.core.content.FileProvider;

public class ContextSource extends FileProvider {
}
