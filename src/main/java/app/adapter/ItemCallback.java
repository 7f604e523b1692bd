/*
 * Forwards a click at an inner index to the PurchaseBillAdapter's item listener, together with the
 * outer row position it was built for, so the listener gets both coordinates. With no listener
 * set, the click does nothing.
 */
package app.adapter;

import app.adapter.OnItemClickListener;

/**
 * item列表中拿到对象后回调数据
 */
public final class ItemCallback implements OnItemClickListener {
    public final PurchaseBillAdapter owner;
    public final int position;

    public ItemCallback(PurchaseBillAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onItemClick(int index) {
        PurchaseBillAdapter owner = this.owner;
        int position = this.position;
        IndexChangeListener listener = owner.getItemListener();
        if (listener != null) {
            listener.onIndexChanged(position, index);
        }
    }
}
