/*
 * Routes a row click, picked by kind, to the adapter captured with the row position. Kinds 0, 1
 * and 3 redraw that row on a CostResultDelegate, StatisticsAdapter or BillAdapter and then call
 * its click listener. Kind 2 calls the PhotoPickerAdapter's remove listener without redrawing. Any
 * other kind sets the VersionSelectAdapter's selected position.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.adapter.OnItemClickListener;

public final class RowClickListener implements View.OnClickListener {
    /**
     * Its class must match kind, since each case casts it directly.
     */
    public final RecyclerView.Adapter<?> target;
    public final int position;
    public final int kind;

    public RowClickListener(RecyclerView.Adapter<?> target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch(kind){
            case 0:{
                CostResultDelegate delegate = (CostResultDelegate) target;
                int position = this.position;
                // Only the clicked row is rebound, so state the adapter keeps for that row shows
                // up; the listener is called even if nobody observes the redraw.
                delegate.notifyItemChanged(position);
                OnItemClickListener listener = delegate.listener;
                if (listener != null) {
                    listener.onItemClick(position);
                }
            } break;
            case 1:{
                StatisticsAdapter adapter = (StatisticsAdapter) target;
                int position = this.position;
                adapter.notifyItemChanged(position);
                OnItemClickListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClick(position);
                }
            } break;
            case 2:{
                PhotoPickerAdapter adapter = (PhotoPickerAdapter) target;
                int position = this.position;
                // No redraw happens here, so updating the list after a removal is left to the
                // listener.
                OnItemClickListener listener = adapter.getRemoveListener();
                if (listener != null) {
                    listener.onItemClick(position);
                }
            } break;
            case 3:{
                BillAdapter adapter = (BillAdapter) target;
                int position = this.position;
                adapter.notifyItemChanged(position);
                OnItemClickListener listener = adapter.listener;
                if (listener != null) {
                    listener.onItemClick(position);
                }
            } break;
            // Catches every kind other than 0 to 3.
            default:{
                VersionSelectAdapter adapter = (VersionSelectAdapter) target;
                int position = this.position;
                adapter.setSelectedPosition(position);
            }
        }
    }
}
