/*
 * Forwards a click at an inner index to the CustomersListAdapter's item listener, paired with the
 * outer row position captured at construction. With no listener set, the click does nothing.
 */
package app.adapter;

import app.adapter.OnItemClickListener;

public final class ItemCallbackListener implements OnItemClickListener {
    public final CustomersListAdapter owner;
    public final int position;

    public ItemCallbackListener(CustomersListAdapter owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onItemClick(int index) {
        CustomersListAdapter owner = this.owner;
        int position = this.position;
        IndexChangeListener listener = owner.getItemListener();
        if (listener != null) {
            listener.onIndexChanged(position, index);
        }
    }
}
