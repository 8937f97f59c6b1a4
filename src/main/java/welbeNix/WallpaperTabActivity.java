/*
 * Hosts three swipe-disabled pages in a view pager, with a row of tab buttons whose icons show
 * which page is current. The constructor builds the ordered list of pages; each entry holds a
 * fragment and a callback that runs when its page becomes selected. onCreate feeds that list to
 * the pager adapter and wires the page-change listener and the three click handlers to the same
 * positions 0, 1 and 2, so the list order, the switch cases and the select methods must stay in
 * step. The Launcher starts the activity from any context.
 */
package welbeNix;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.qmuiteam.qmui.widget.QMUIViewPager;

import java.util.ArrayList;

import app.wallpaper.BaseBindingActivity;
import app.camera.binding.ActivityMainBinding;
import app.wallpaper.gallery.MineFragment;
import app.wallpaper.gallery.ThemeFragment;
import app.wallpaper.gallery.WallpaperGridFragment;

import common.tab.data.state.NetworkState;
import common.page.nav.item.TabSupplier;
import common.text.codec.strings.AdRequest;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 包含三个选项卡页面的 Activity
 */
public final class WallpaperTabActivity extends BaseBindingActivity<ActivityMainBinding> {
    /**
     * Shared launcher instance, built through the marker constructor, which only delegates to the
     * no-argument one.
     */
    public static final Launcher LAUNCHER = new Launcher(null);

    public final static class Launcher {
        public Launcher() {
        }

        /**
         * The NEW_TASK flag is added only for non-activity contexts, because Android refuses
         * startActivity from such a context without it. The optional block runs before the launch
         * so it can put extras or flags on the intent.
         */
        public final void start(Context context, Function1<? super Intent, Unit> block) {
            Intent intent = new Intent(context, WallpaperTabActivity.class);
            if (!(context instanceof Activity)){
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            if (block != null) {
                block.invoke(intent);
            }
            context.startActivity(intent);
        }

        public Launcher(DefaultConstructorMarker marker) {
            this();
        }
    }

    /**
     * One pager entry: the tab, the fragment shown at its position and the action run on
     * selection.
     */
    public final static class PageTab {
        public final TabSupplier tab;
        public final Fragment fragment;
        public final Function0<Unit> onSelected;

        public PageTab(
                TabSupplier tab, 
                Fragment fragment, 
                Function0<Unit> onSelected) {
            this.tab = tab;
            this.fragment = fragment;
            this.onSelected = onSelected;
        }

        public final Fragment getFragment() {
            return fragment;
        }

        public final Function0<Unit> getOnSelected() {
            return onSelected;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PageTab)) return false;

            PageTab that = (PageTab) other;
            // Intrinsics.areEqual compares by equals and also accepts nulls, so two entries match
            // only when all three fields match.
            if (!Intrinsics.areEqual(this.tab, that.tab)) return false;
            if (!Intrinsics.areEqual(this.fragment, that.fragment)) return false;
            if (!Intrinsics.areEqual(this.onSelected, that.onSelected)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return ((tab.hashCode() * 31 + fragment.hashCode()) * 31 + onSelected.hashCode());
        }

        @Override
        public String toString() {
            return AdRequest.keyOf("")
                    + tab + AdRequest.keyOf("") + fragment
                    + AdRequest.keyOf("") + onSelected + ")";
        }
    }

    public WallpaperTabActivity() {
        // Order here fixes the page positions: 0 theme, 1 wallpaper grid, 2 mine. Each callback
        // captures this activity, so the list lives no longer than the activity.
        this.pages = CollectionsKt.arrayListOf(
                new PageTab(
                        new TabSupplier() {
                        },
                        new ThemeFragment(),
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                load();
                                return Unit.INSTANCE;
                            }

                            private void load() {
                                // The first two pages both prepare and then load tab content; the
                                // third prepares and then loads rotation content instead.
                                NetworkState.prepareTab(WallpaperTabActivity.this);
                                NetworkState.loadTab(WallpaperTabActivity.this);
                            }
                        }),
                new PageTab(
                        new TabSupplier() {
                        },
                        new WallpaperGridFragment(),
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                load();
                                return Unit.INSTANCE;
                            }

                            private void load() {
                                NetworkState.prepareTab(WallpaperTabActivity.this);
                                NetworkState.loadTab(WallpaperTabActivity.this);
                            }
                        }),
                new PageTab(
                        new TabSupplier() {
                        },
                        new MineFragment(),
                        new Function0<Unit>() {
                            @Override
                            public Unit invoke() {
                                load();
                                return Unit.INSTANCE;
                            }

                            private void load() {
                                NetworkState.prepareTab(WallpaperTabActivity.this);
                                NetworkState.loadRotation(WallpaperTabActivity.this);
                            }
                        })
        );
    }

    /**
     * Final, assigned once in the constructor; the adapter and listener read it by position.
     */
    public final ArrayList<PageTab> pages;

    @Override
    public boolean isSwipeEnabled() {
        return true;
    }

    @Override
    public void onCreate(ActivityMainBinding binding, Bundle savedInstanceState) {
        QMUIViewPager pager = binding.contentViewPager;
        // Fragments are created up front in the page list; getItem simply hands back the one at
        // the requested position, and the count follows the list size.
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public Fragment getItem(int position) {
                return pages.get(position).getFragment();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the three icons in step with the page, whether it changed from a tab click
                // or otherwise. A position outside 0–2 changes no icon, yet still reaches the
                // callback below.
                switch (position) {
                    case 0:
                        //当前是第一个选项卡页面
                        binding.tvMarketIcon.setSelected(true);
                        binding.tvDiyIcon.setSelected(false);
                        binding.tvMineIcon.setSelected(false);
                        break;
                    case 1:
                        //当前是第二个选项卡页面
                        binding.tvMarketIcon.setSelected(false);
                        binding.tvDiyIcon.setSelected(true);
                        binding.tvMineIcon.setSelected(false);

                        break;
                    case 2:
                        //当前是第三个选项卡页面
                        binding.tvMarketIcon.setSelected(false);
                        binding.tvDiyIcon.setSelected(false);
                        binding.tvMineIcon.setSelected(true);
                        break;
                }
                // Runs the selected page's load action after the icons are updated.
                pages.get(position).getOnSelected().invoke();
            }
        });
        // Finger swiping is turned off, so pages change only through the tab clicks below.
        pager.setSwipeable(false);
        // tvMarket opens position 0, tvMine position 2 and tvDiy position 1; the handlers are not
        // in position order.
        binding.tvMarket.setOnClickListener((view) -> {
            selectFirstTab(binding, view);

        });
        binding.tvMine.setOnClickListener((view) -> {

            selectThirdTab(binding, view);

        });
        binding.tvDiy.setOnClickListener((view) -> {
            selectSecondTab(binding, view);

        });
        // Sets the starting icon state for page 0, where the pager opens.
        binding.tvMarketIcon.setSelected(true);
        binding.tvDiyIcon.setSelected(false);
        binding.tvMineIcon.setSelected(false);


    }

    /**
     * Updates the icons at once, then scrolls smoothly to position 1. A real page change makes
     * ViewPager call onPageSelected, which sets the same icons again and runs the page callback.
     * If position 1 is already current, no selection event fires, so the callback does not rerun.
     */
    public static final void selectSecondTab(ActivityMainBinding binding, View view) {
        //切换到第二个选项卡
        binding.tvMarketIcon.setSelected(false);
        binding.tvDiyIcon.setSelected(true);
        binding.tvMineIcon.setSelected(false);
        binding.contentViewPager.setCurrentItem(1, true);
    }

    /**
     * Same pattern as selectSecondTab, for position 0.
     */
    public static final void selectFirstTab(ActivityMainBinding binding, View view) {
        //切换到第一个选项卡
        binding.tvMarketIcon.setSelected(true);
        binding.tvDiyIcon.setSelected(false);
        binding.tvMineIcon.setSelected(false);
        binding.contentViewPager.setCurrentItem(0, true);

    }

    /**
     * Same pattern as selectSecondTab, for position 2.
     */
    public static final void selectThirdTab(ActivityMainBinding binding, View view) {
        //切换到第三个选项卡
        binding.tvMarketIcon.setSelected(false);
        binding.tvDiyIcon.setSelected(false);
        binding.tvMineIcon.setSelected(true);
        binding.contentViewPager.setCurrentItem(2, true);

    }


    @Override
    public ActivityMainBinding onCreateView(LayoutInflater inflater) {
        // Inflates the layout binding whose views onCreate receives.
        return ActivityMainBinding.inflate(inflater);
    }

    /**
     * Static accessor that returns the activity's own page list.
     */
    public static final ArrayList getPages(WallpaperTabActivity activity) {
        return activity.pages;
    }
}
