/*
 * Binds a list of bottom-sheet entries, each a title and an icon, into RecyclerView rows and
 * reports taps on a row to an optional listener. Each holder keeps a reference to its adapter and
 * asks it for the listener at tap time. Because of this, a listener set after the rows exist still
 * receives their clicks.
 */
package com.qualevel.moyamo.adapter;

import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.qualevel.moyamo.R;
import com.qualevel.moyamo.service.BottomSheetsItem;

import java.util.List;

public class BottomSheetAdapter extends RecyclerView.Adapter<BottomSheetAdapter.ItemHolder>{
    private List<BottomSheetsItem> items;
    private BottomSheetAdapter.OnItemClickListener itemClickListener;

    public BottomSheetAdapter(List<BottomSheetsItem> items) {
        this.items = items;
    }

    @Override
    public BottomSheetAdapter.ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottom_sheet_row, parent, false);
        // Passing the adapter in lets the holder read the current listener when it is clicked.
        return new BottomSheetAdapter.ItemHolder(view, this);
    }

    @Override
    public void onBindViewHolder(BottomSheetAdapter.ItemHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount(){
        // The list is read directly, so it must not be null.
        return items.size();
    }

    public void setOnItemClickListener(BottomSheetAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public BottomSheetAdapter.OnItemClickListener getOnItemClickListener() {
        return itemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(BottomSheetAdapter.ItemHolder item, int position);
    }


    public static class ItemHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView image;
        TextView titleView;

        private BottomSheetAdapter adapter;

        public ItemHolder(View itemView, BottomSheetAdapter parent) {
            super(itemView);

            itemView.setOnClickListener(this);
            adapter = parent;
            image = (ImageView) itemView.findViewById(R.id.imageView);
            titleView = (TextView) itemView.findViewById(R.id.textView);
        }

        public void bind(BottomSheetsItem item) {
            // Both values are resource ids: the title is looked up as a string resource and the
            // icon as a drawable.
            titleView.setText(item.getTitleId());
            image.setImageResource(item.getImageId());
        }

        @Override
        public void onClick(View v) {
            BottomSheetAdapter.OnItemClickListener listener = adapter.getOnItemClickListener();
            if (listener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed, and that value is passed on unchanged.
                listener.onItemClick(this, getAdapterPosition());
            }
        }
    }
}
