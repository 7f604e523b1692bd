/*
 * Forwards an inner click index, paired with the outer row position captured at construction, to
 * an IndexChangeListener. Type 0 uses the CommodityChooseDelegate's goods listener, and any other
 * type uses the SupplierAdapter's item listener. A missing listener makes the click a no-op.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OnItemClickListener;

public final class PositionCallbackListener implements OnItemClickListener {
    public final int type;
    /**
     * Must be the class that type selects, or the cast in onItemClick throws ClassCastException.
     */
    public final RecyclerView.Adapter<?> target;
    public final int position;

    public PositionCallbackListener(RecyclerView.Adapter<?> target, int position, int type) {
        this.type = type;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onItemClick(int index) {
        switch(type){
            case 0:{
                CommodityChooseDelegate delegate = (CommodityChooseDelegate) target;
                int position = this.position;
                IndexChangeListener listener = delegate.getGoodsListener();
                if (listener != null) {
                    listener.onIndexChanged(position, index);
                }
            } break;
            default:{
                SupplierAdapter supplier = (SupplierAdapter) target;
                int position = this.position;
                IndexChangeListener listener = supplier.getItemListener();
                if (listener != null) {
                    listener.onIndexChanged(position, index);
                }
            }
        }
    }
}
