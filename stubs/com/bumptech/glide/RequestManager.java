// Stand-in for Glide's RequestManager (Glide needs AndroidX AARs that are not served).
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder asBitmap() {
        return new RequestBuilder(null);
    }

    public RequestBuilder load(String path) {
        return new RequestBuilder(path);
    }
}
