// Stand-in for the ad SDK's session: it opens when the app may use the network.
package app.client.core.core.core.ads

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

fun Context.openAdSession(): Boolean =
    checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED
