/*
 * Opens an ad session on the IO dispatcher, then passes the Boolean result to an optional
 * callback.
 */
package app.client.core.core.core.ads

import android.content.Context

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun Context.loadAd(callback: ((Boolean) -> Unit)?) {
    val loaded = withContext(Dispatchers.IO) { openAdSession() }
    // Runs on the caller's context after withContext returns; a null callback ignores the result.
    callback?.invoke(loaded)
}
