// Stand-in for androidx.viewbinding:viewbinding (AndroidX AAR, not served): the binding interface.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
