/*
 * Shows six editor tool buttons and a two-column grid of the user's saved works. Each tool button
 * builds a fresh EditorNavigator from the shared works store and opens the picker for that tool.
 * bindViews sets up the grid over the items list. onResume refills items when the permission check
 * passes, then switches between the empty placeholder and the grid. Tapping a grid cell runs
 * WallpaperApplyAction with that cell's position.
 */
package app.wallpaper.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import app.util.display.Density;
import lib.permission.core.PermissionChecker;
import lib.text.codec.strings.AdRequest;

import app.base.BindingFragment;
import app.base.ext.ViewActions;
import app.wallpaper.WallpaperModule;
import app.wallpaper.EditorNavigator;
import app.wallpaper.GridSpacing;
import app.wallpaper.WorksStore;
import app.camera.binding.CameraFragmentDiyBinding;
import app.camera.binding.CameraItemMyWallpaperBinding;

public final class WallpaperGridFragment extends BindingFragment<CameraFragmentDiyBinding> {

    /**
     * Shared by the adapter and onResume. It is changed in place, so the adapter always reads the
     * current list.
     */
    public final List<String> items = new ArrayList<>();

    /**
     * The handlers take the fragment explicitly and create a new navigator on each click. The cast
     * is needed because createNavigator returns Object.
     */
    public static final void onTagClick(WallpaperGridFragment fragment, View view) {
        WorksStore works = WallpaperModule.Companion.works();
        Context context = fragment.requireContext();
        ((EditorNavigator) works.createNavigator(context)).openTag(fragment.requireActivity());
    }

    public static final void onFrameClick(WallpaperGridFragment fragment, View view) {
        WorksStore works = WallpaperModule.Companion.works();
        Context context = fragment.requireContext();
        ((EditorNavigator) works.createNavigator(context)).openFrame(fragment.requireActivity());
    }

    public static final void onFilterClick(WallpaperGridFragment fragment, View view) {
        WorksStore works = WallpaperModule.Companion.works();
        Context context = fragment.requireContext();
        ((EditorNavigator) works.createNavigator(context)).openFilter(fragment.requireActivity());
    }

    public static final void onModulationClick(WallpaperGridFragment fragment, View view) {
        WorksStore works = WallpaperModule.Companion.works();
        Context context = fragment.requireContext();
        ((EditorNavigator) works.createNavigator(context)).openModulation(fragment.requireActivity());
    }

    public static final void onScrawlClick(WallpaperGridFragment fragment, View view) {
        WorksStore works = WallpaperModule.Companion.works();
        Context context = fragment.requireContext();
        ((EditorNavigator) works.createNavigator(context)).openScrawl(fragment.requireActivity());
    }

    public static final void onCutClick(WallpaperGridFragment fragment, View view) {
        WorksStore works = WallpaperModule.Companion.works();
        Context context = fragment.requireContext();
        ((EditorNavigator) works.createNavigator(context)).openCut(fragment.requireActivity());
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onResume() {
        super.onResume();
        // The saved works are only reloaded while access is granted
        if (PermissionChecker.hasPermission(requireContext(), AdRequest.keyOf(""))) {
            // Clearing and refilling replaces the whole list with the newest-first paths from
            // getItems. If the check fails, the previous items stay as they were.
            items.clear();
            items.addAll(WallpaperModule.Companion.works().getItems(requireContext()));
            // The visibility is set before the grid is refreshed, so an empty list shows the
            // placeholder instead of an empty grid.
            updateEmptyState();
            RecyclerView.Adapter<?> adapter = getBinding().myWorks.getAdapter();
            // Before bindViews has set the adapter there is none, so only the list is updated.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Exactly one of the placeholder and the grid is visible at any time.
     */
    public final void updateEmptyState() {
        if (items.isEmpty()) {
            getBinding().noWorkLayout.setVisibility(View.VISIBLE);
            getBinding().myWorks.setVisibility(View.GONE);
        } else {
            getBinding().noWorkLayout.setVisibility(View.GONE);
            getBinding().myWorks.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public CameraFragmentDiyBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Inflated without the container, unlike the other tabs, so the root gets no layout params
        // from it.
        return CameraFragmentDiyBinding.inflate(inflater);
    }

    @Override
    public void bindViews(CameraFragmentDiyBinding binding, Bundle savedInstanceState) {
        binding.imgTag.setOnClickListener(v -> onTagClick(this, v));
        binding.imgCut.setOnClickListener(v -> onCutClick(this, v));
        binding.imgFilter.setOnClickListener(v -> onFilterClick(this, v));
        binding.imgRahmen.setOnClickListener(v -> onFrameClick(this, v));
        binding.imgScrawl.setOnClickListener(v -> onScrawlClick(this, v));
        binding.imgModulation.setOnClickListener(v -> onModulationClick(this, v));
        // Tapping the placeholder opens the picker in new-work mode. Unit is returned because the
        // action is a Kotlin function.
        ViewActions.start(binding.noWorkLayout, () -> {
            WorksStore works = WallpaperModule.Companion.works();
            Context context = requireContext();
            ((EditorNavigator) works.createNavigator(context)).openNewWork(requireActivity());
            return Unit.INSTANCE;
        });
        var recyclerView = binding.myWorks;
        // The span count of 2 must match the GridSpacing span at the next step, or the column
        // offsets come out wrong.
        var layoutManager = new GridLayoutManager(recyclerView.getContext(), 2);
        recyclerView.setLayoutManager(layoutManager);
        // The gaps are 16 dp between columns and 14 dp between rows, converted to pixels.
        recyclerView.addItemDecoration(new GridSpacing(2, Density.dpToPx(16), Density.dpToPx(14)));
        recyclerView.setAdapter(new RecyclerView.Adapter<GridViewHolder>() {
            
            @NonNull
            @Override
            public GridViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new GridViewHolder(CameraItemMyWallpaperBinding.inflate(
                        LayoutInflater.from(parent.getContext())));
            }

            @Override
            public void onBindViewHolder(@NonNull GridViewHolder holder, int position) {
                var context = holder.getBinding().getRoot().getContext();
                // The tap action is set again on every bind, so a recycled cell acts on its new
                // position.
                ViewActions.start(holder.getBinding().getRoot(),
                        new WallpaperApplyAction(WallpaperGridFragment.this, position));
                // Glide loads the work from its file path in items.
                Glide.with(context).load(items.get(position)).into(holder.getBinding().image);
            }
            
            @Override
            public int getItemCount() {
                // The count is read from items each time, so it changes once onResume has refilled
                // the list.
                return items.size();
            }
        });
        // Shows the placeholder unless an earlier resume already filled items.
        updateEmptyState();
    }

    /**
     * Keeps the binding so a bind reaches the image view without looking it up.
     */
    public static final class GridViewHolder extends RecyclerView.ViewHolder {
        public final CameraItemMyWallpaperBinding binding;
        
        public GridViewHolder(CameraItemMyWallpaperBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        
        public final CameraItemMyWallpaperBinding getBinding() {
            return binding;
        }
    }
}
