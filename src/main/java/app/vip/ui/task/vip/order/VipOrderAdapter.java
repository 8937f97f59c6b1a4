/*
 * Shows a list of VipOrder items as rows. Each row is an OrderViewHolder inflated from one layout
 * and given the shared listener, then filled with its item and position when bound.
 */
package app.vip.ui.task.vip.order;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.nornevio.llmtqbz.R;
import com.filter.camera.lite.utils.VipOrder;

import app.base.ui.task.DataListAdapter;
import app.base.ui.task.BaseListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VipOrderAdapter extends DataListAdapter<VipOrder> {
    public final Function1<Integer, Unit> listener;

    public VipOrderAdapter(Function1<? super Integer, Unit> listener)
    {
        // The unchecked cast drops the wildcard so the one function can be handed to every holder.
        this.listener = (Function1<Integer, Unit>) listener;
    }

    @Override
    public void onBindViewHolder(BaseListAdapter.Holder holder, int position) {
        VipOrder item = getData(position);
        // A null item leaves the holder unbound, so it keeps whatever it showed before.
        if (item == null)
        {
            return;
        }

        // Holders of any other type are left untouched.
        if( holder instanceof OrderViewHolder)
        {
            ((OrderViewHolder) holder).bind(item, position);
        }
    }

    @Override
    public BaseListAdapter.Holder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        return new OrderViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.a54, parent, false), listener);
    }
}
