/*
 * RecyclerView adapter that shows one header row followed by tool rows. The constructor inserts a
 * null placeholder at index 0 of the caller's list, so list positions equal adapter positions.
 * Position 0 gets the header view type and layout, and every later position binds its
 * ToolsItemInfo to a CustomToolItemView. The header is added only when the list is non-empty, so
 * an empty list shows no rows at all.
 */
package com.quameza.security.components.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ant.security.cleaner.junk.R;
import com.quameza.security.bean.ToolsItemInfo;
import com.quameza.security.components.widget.CustomToolItemView;

import java.util.List;

public class ToolListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes; onCreateViewHolder matches them by the literal values 0 and 1.
     */
    public static int TYPE_HEAD = 0x00;
    public static int TYPE_ITEM = 0x01;
    public Context context;
    public List<ToolsItemInfo> toolsList;

    class HeadViewHolder extends RecyclerView.ViewHolder {
        public TextView headText;

        public HeadViewHolder(View itemView) {
            super(itemView);
            headText = itemView.findViewById(R.id.tv_tool_head);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        public CustomToolItemView toolItemView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            toolItemView = itemView.findViewById(R.id.tool_item);
        }
    }

    public ToolListAdapter(Context context, List<ToolsItemInfo> toolsList) {
        // Mutates the passed list: [A, B] becomes [null, A, B] and getItemCount returns 3. The
        // list must be modifiable, and passing the same list to a second adapter would insert
        // another null.
        if (toolsList.size() > 0) {
            toolsList.add(0, null);
        }
        this.context = context;
        this.toolsList = toolsList;
    }

    @Override
    public int getItemCount() {
        return toolsList.size();
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable id.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header; it holds the null placeholder, which is never bound as an
        // item.
        return position == 0 ? TYPE_HEAD : TYPE_ITEM;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Header holders receive no data here, which also keeps the null placeholder from being
        // read.
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final ToolsItemInfo itemInfo = toolsList.get(position);
            itemHolder.toolItemView.setTitle(itemInfo.getTitle());
            itemHolder.toolItemView.setIcon(itemInfo.getIconURL());
            itemHolder.toolItemView.setMoreText(itemInfo.isShowMore(), itemInfo.getMoreText());
            // Hides the divider only on the last row: with [null, A, B], B sits at position 2,
            // which equals size - 1.
            itemHolder.toolItemView.setLineVisible(position != toolsList.size() - 1);
            itemHolder.toolItemView.setLink(itemInfo.getPackageName(), itemInfo.getLink());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new HeadViewHolder(LayoutInflater.from(context).inflate(R.layout.tools_list_head, parent, false));
            case 1:
                return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.tools_item_list, parent, false));
        }

        // Reached only for a view type other than 0 or 1, which getItemViewType never returns.
        return null;
    }
}
