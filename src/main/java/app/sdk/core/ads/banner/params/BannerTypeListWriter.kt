/*
 * Writes the stored integer list into a given JSON object under "bannerTypeList", as a
 * one-argument callback.
 */
package app.sdk.core.ads.banner.params

import kotlin.jvm.internal.Lambda

import org.json.JSONArray
import org.json.JSONObject

class BannerTypeListWriter(private val bannerTypes: ArrayList<Int>) : Lambda<Unit>(1),
    Function1<JSONObject, Unit> {
    override fun invoke(json: JSONObject) {
        // Joining with commas then parsing, so [1, 2] becomes array [1,2]; an empty list gives an
        // empty array.
        json.put(
            "bannerTypeList",
            JSONArray("[${bannerTypes.joinToString()}]")
        )
    }
}
