package welbeNix;

import com.wallpaper.app.core.widget.ImgUtil;

import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u6bfau8672u89b4u6129u78b3u5e67u7a70u9731.u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94;
import u647cu6781u6f46u723eu5b6du5e45u7f39u5047u69fau8da8u6390u7c58.u8cabu5b92u8264u622du8805u82cau7e77u7951.u9526u8582u5209u611bu8a28u8994u582du7931u771du5ef8u9827.u9d74u857au50ebu9141u9779u5299u7bcd_2;

public final class NewInstanceProvider extends u9d74u857au50ebu9141u9779u5299u7bcd_2<ImgUtil>
        implements u5eb2u4ee4u6edbu6aedu53f8u518eu95a7u6702u7a94<ImgUtil> {
    public static final NewInstanceProvider INSTANCE = new NewInstanceProvider();

    public NewInstanceProvider() {
        super(0);
    }

    @Override
    public final ImgUtil invoke() {
        return new ImgUtil();
    }
}
