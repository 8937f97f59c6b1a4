/*
 * Gathers view ids from the generated R class under fixed names, so the camera screens' bindings
 * can refer to them as AppIds constants. Each constant copies exactly one R.id value of the same
 * name and adds nothing to it.
 */
package app.camera;

import com.nornevio.llmtqbz.R;

/** View ids of the camera bindings. */
public final class AppIds {
    /**
     * Private constructor: the class holds only constants and is not meant to be instantiated.
     */
    private AppIds() {
    }

    /**
     * Each name matches its R.id name one to one, so renaming a view id in a layout means renaming
     * the constant here too.
     */
    public static final int about_us = R.id.about_us;
    public static final int apply_button = R.id.apply_button;
    public static final int back_button = R.id.back_button;
    public static final int contentViewPager = R.id.contentViewPager;
    public static final int feed_back = R.id.feed_back;
    public static final int func_layout = R.id.func_layout;
    public static final int image = R.id.image;
    public static final int img_cut = R.id.img_cut;
    public static final int img_filter = R.id.img_filter;
    public static final int img_modulation = R.id.img_modulation;
    public static final int img_rahmen = R.id.img_rahmen;
    public static final int img_scrawl = R.id.img_scrawl;
    public static final int img_tag = R.id.img_tag;
    public static final int main_tv_diy = R.id.main_tv_diy;
    public static final int main_tv_diy_icon = R.id.main_tv_diy_icon;
    public static final int main_tv_market = R.id.main_tv_market;
    public static final int main_tv_market_icon = R.id.main_tv_market_icon;
    public static final int main_tv_mine = R.id.main_tv_mine;
    public static final int main_tv_mine_icon = R.id.main_tv_mine_icon;
    public static final int mine_iv_icon = R.id.mine_iv_icon;
    public static final int my_paper_title = R.id.my_paper_title;
    public static final int my_works = R.id.my_works;
    public static final int no_work_layout = R.id.no_work_layout;
    public static final int pritcy_url = R.id.pritcy_url;
    public static final int recycler_content = R.id.recycler_content;
    public static final int server_url = R.id.server_url;
    public static final int set_both = R.id.set_both;
    public static final int set_desktop = R.id.set_desktop;
    public static final int set_lockscreen = R.id.set_lockscreen;
    public static final int setting_hint = R.id.setting_hint;
    public static final int third_url = R.id.third_url;
    public static final int wallpaper_image = R.id.wallpaper_image;
}
