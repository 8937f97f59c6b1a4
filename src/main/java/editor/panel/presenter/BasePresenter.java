/*
 * Holds the public state that panel presenters share: index, parent container, catalog node,
 * inflated view, operation object, visibility and mode. createView inflates the subclass's layout
 * on the first call and caches it. Back and pause handling go to PresenterHooks, whose defaults do
 * nothing.
 */
package editor.panel.presenter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import editor.app.R;
import editor.panel.source.CatalogNode;
import editor.ui.common.layout.container.PanelContainer;

/**
 * Base implementation of {@link Presenter} that holds the shared state. Subclasses supply
 * the panel layout through {@link #getLayoutId()}.
 */
public abstract class BasePresenter<IOperation> implements Presenter<IOperation> {

    /**
     * Stays -1 until setIndex is called.
     */
    public int index = -1;

    public PanelContainer parent;
    public CatalogNode catalogNode;

    public View view;

    public IOperation operation;

    public boolean visible;
    public int mode = 0;


    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setCatalogNode(CatalogNode catalogNode) {
        this.catalogNode = catalogNode;
    }


    public IOperation getOperation() {
        return this.operation;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOperation(IOperation op) {
        this.operation = op;
    }

    public int getDragHeight(View container) {
        Resources res = container.getContext().getResources();
        int per = res.getInteger(R.integer.drag_min_height_percent);
        // Integer division truncates, so a 999-pixel container at 35 percent gives 349, not
        // 349.65. Before layout, getHeight returns 0, so the result is 0.
        return container.getHeight() * per / 100;
    }

    public abstract int getLayoutId();

    public int getMode() {
        return mode;
    }

    public boolean isVisible() {
        return visible;
    }

    public int getIndex() {
        return index;
    }

    public CatalogNode getCatalogNode() {
        return catalogNode;
    }


    public void setParent(PanelContainer parent) {
        this.parent = parent;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Inflates the layout once and reuses it afterwards.
     */
    @Override
    public View createView(LayoutInflater inflater) {
        if (view == null) {
            // A layout id of 0 returns null without calling onInflated, and the check repeats on
            // every call because nothing gets cached.
            if (getLayoutId() == 0) {
                return null;
            }
            view = inflater.inflate(getLayoutId(), null);
        }
        // onInflated runs on every call, including calls that return the cached view, so it must
        // tolerate repeated calls.
        onInflated();
        return view;
    }

    @Override
    public void onDetach() {

    }

    @Override
    public boolean onBackPressed() {
        return PresenterHooks.handleBackPressed(this);
    }

    @Override
    public void onPause() {
        PresenterHooks.handlePause(this);
    }

    @Override
    public void onResume() {
    }
}
