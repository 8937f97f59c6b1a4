// Stand-in for Glide (com.github.bumptech.glide:glide needs AndroidX AARs that are not served):
// with(context).load(path).into(imageView) decodes the file and shows it.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private Glide() {
    }

    public static RequestManager with(Context context) {
        return new RequestManager(context);
    }
}
