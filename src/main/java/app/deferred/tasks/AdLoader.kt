package app.deferred.tasks

import android.content.Context
import app.client.core.core.core.ads.loadAd
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/** Loads an ad off the main thread and keeps its state as flags that the deferred steps read. */
class AdLoader {
    fun interface Listener {
        fun onComplete()
    }

    private val scope = MainScope()
    private var flags = 0

    private fun hasFlag(flag: Int): Boolean = flags and flag != 0

    private fun startLoad(context: Context) {
        flags = FLAG_LOADING
        scope.launch {
            context.loadAd { loaded -> flags = if (loaded) FLAG_LOADED else 0 }
        }
    }

    companion object {
        const val FLAG_LOADING = 1
        const val FLAG_LOADED = 2

        @JvmStatic
        fun hasFlag(loader: AdLoader, flag: Int): Boolean = loader.hasFlag(flag)

        @JvmStatic
        fun startLoad(loader: AdLoader, context: Context) = loader.startLoad(context)
    }
}
