/*
 * Binds one VIP order to a row's three text views and turns a tap on the whole row into a call to
 * the listener. The call carries the row's adapter position.
 */
package app.vip.ui.task.vip.order;

import android.view.View;
import android.widget.TextView;

import com.filter.camera.lite.utils.VipOrder;
import com.nornevio.llmtqbz.R;

import app.base.ui.task.BaseListAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** One VIP order row: goods name, price and order id; a tap reports the row's position. */
public final class OrderViewHolder extends BaseListAdapter.Holder {
    private final TextView name;
    private final TextView price;
    private final TextView orderId;

    public OrderViewHolder(View itemView, Function1<Integer, Unit> listener) {
        super(itemView);
        name = itemView.findViewById(R.id.vip_order_name);
        price = itemView.findViewById(R.id.vip_order_price);
        orderId = itemView.findViewById(R.id.vip_order_id);
        // The position is read at tap time, not at bind time, so it follows rows that moved since
        // binding. For a row being removed, RecyclerView can report NO_POSITION (-1).
        itemView.setOnClickListener(v -> {
            // With no listener, taps are ignored.
            if (listener != null) {
                listener.invoke(getAdapterPosition());
            }
        });
    }

    public void bind(VipOrder order, int position) {
        name.setText(order.getGoodsName());
        price.setText(order.getPrice());
        orderId.setText(order.getOrderId());
    }
}
