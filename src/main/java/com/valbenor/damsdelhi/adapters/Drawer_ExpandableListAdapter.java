/*
 * Supplies an ExpandableListView with a flat menu. Each group row is inflated from
 * drawer_list_group, or a recycled row is reused through the ViewHolder kept in its tag. The row
 * is then filled with the icon and title at the same position. The group count comes from the
 * title list alone, so the icon list must hold at least as many entries.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.Utils;

import java.util.List;

/**
 * Navigation drawer menu: one group per entry, showing its icon and title, with no children. The
 * two lists are parallel, so the icon at a position belongs to the title at the same position.
 * Clicks are handled by the list's group click listener.
 */
public class Drawer_ExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<String> listDataHeader;
    private List<Integer> listImageHeader;

    /**
     * Both lists are stored as given, not copied, so later changes by the caller are what the
     * adapter reads on its next call.
     */
    public Drawer_ExpandableListAdapter(Context context, List<String> listDataHeader, List<Integer> listImageHeader) {
        this.context = context;
        this.listDataHeader = listDataHeader;
        this.listImageHeader = listImageHeader;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The position serves as the id; since hasStableIds returns false, the list view does not
        // rely on ids surviving data changes.
        return groupPosition;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With zero children, expanding a group shows nothing below it, so each group acts as a
        // single menu item.
        return 0;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // Inflates only when no recycled row is offered; otherwise the holder stored in the tag
        // saves repeating the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.drawer_list_group, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // If the icon list is shorter than the title list, this throws IndexOutOfBoundsException
        // for the extra positions.
        holder.drawer_group_icon.setImageResource(listImageHeader.get(groupPosition));
        holder.drawer_group_title.setText(listDataHeader.get(groupPosition));
        Utils.setRobotoRegularFont(context, holder.drawer_group_title);

        return convertView;
    }

    /**
     * Never called: no group has children.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    class ViewHolder {
        ImageView drawer_group_icon;
        TextView drawer_group_title;

        ViewHolder(View view) {
            drawer_group_icon = (ImageView) view.findViewById(R.id.drawer_group_icon);
            drawer_group_title = (TextView) view.findViewById(R.id.drawer_group_title);
        }
    }
}
