package editor.panel.presenter;

import android.view.LayoutInflater;
import android.view.View;
import editor.panel.source.CatalogNode;

/**
 * IOperation is a type parameter. getOperation and setOperation share it.
 */
public interface Presenter<IOperation> {

    void onDetach();

    /**
     * @return the minimum drag height for the given container.
     */
    int getDragHeight(View container);

    boolean onBackPressed();

    void onPause();

    void onResume();

    /**
     * Sets whether the presenter's view is shown.
     */
    void setVisible(boolean visible);

    void setCatalogNode(CatalogNode node);

    /**
     * Called after the presenter's view has been created.
     */
    void onInflated();

    IOperation getOperation();

    void release();


    /**
     * Creates the presenter's view, or returns the one already created.
     */
    View createView(LayoutInflater inflater);

    boolean isVisible();

    /**
     * The value stored here is what getOperation returns.
     */
    void setOperation(IOperation operation);

    CatalogNode getCatalogNode();
}
