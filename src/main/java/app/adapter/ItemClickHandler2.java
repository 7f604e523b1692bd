/*
 * Routes a row click to one of four adapters, picked by kind, using the row position captured at
 * construction. Kind 0 redraws that PurchaseBillDetailAdapter row and then calls its listener.
 * Kinds 1 and 2 call the HeaderAdapter or MixedItemAdapter listener without redrawing. Any other
 * kind sets the VersionSelectAdapter's selected position.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OnItemClickListener;

/* 此类用于布局的item点击事件回调
    0 => PurchaseBillDetailAdapter
    1 => HeaderAdapter
 */
public final class ItemClickHandler2 implements View.OnClickListener {

    /**
     * Must be the adapter class that matches kind, or the cast in onClick throws
     * ClassCastException.
     */
    public final RecyclerView.Adapter<?> target;
    public final int position;
    public final int kind;

    public ItemClickHandler2(RecyclerView.Adapter<?> target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch(kind){
            case 0:{
                PurchaseBillDetailAdapter adapter = (PurchaseBillDetailAdapter) target;
                int position = this.position;
                adapter.notifyItemChanged(position);
                OnItemClickListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClick(position);
                }
            } break;
            case 1:{
                HeaderAdapter adapter = (HeaderAdapter) target;
                int position = this.position;
                OnItemClickListener listener = adapter.getItemListener();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            } break;
            case 2:{
                MixedItemAdapter adapter = (MixedItemAdapter) target;
                int position = this.position;
                OnItemClickListener listener = adapter.getListener();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            } break;
            // Every kind other than 0, 1 and 2, negatives included, ends up here.
            default:{
                VersionSelectAdapter adapter = (VersionSelectAdapter) target;
                int position = this.position;
                adapter.setSelectedPosition(position);
            }
        }
    }
}
