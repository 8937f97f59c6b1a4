/*
 * Creates a fresh ImgUtil at each invoke call; the single INSTANCE can be passed wherever a
 * no-argument Function0 producer is expected.
 */
package welbeNix;

import com.wallpaper.app.core.widget.ImgUtil;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NewInstanceProvider extends Lambda<ImgUtil>
        implements Function0<ImgUtil> {
    public static final NewInstanceProvider INSTANCE = new NewInstanceProvider();

    public NewInstanceProvider() {
        super(0);
    }

    @Override
    public final ImgUtil invoke() {
        return new ImgUtil();
    }
}
