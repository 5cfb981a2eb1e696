/*
 * Supplies rows for a list of notifications, each showing a heading, a message and a date. getView
 * inflates notification_list_rows only when there is no row to reuse, and keeps a ViewHolder in
 * the view's tag so later calls skip the view lookups. It then fills the three TextViews from the
 * entry at that position and sets their fonts.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.NotificationResponse;

import java.util.ArrayList;

public class NotificationAdapter extends BaseAdapter {
    /**
     * The caller's list itself, not a copy, so it must be non-null; later changes to that list
     * change what getCount and getView report.
     */
    private ArrayList<NotificationResponse.NotificationDetail> notificationDetails;
    private Context context;

    public NotificationAdapter(Context context, ArrayList<NotificationResponse.NotificationDetail> notidetail) {
        this.context = context;
        this.notificationDetails = notidetail;
    }

    @Override
    public int getCount() {
        return notificationDetails.size();
    }

    @Override
    public NotificationResponse.NotificationDetail getItem(int position) {
        return notificationDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row's index serves as its id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A null convertView means there is no row to reuse; otherwise the tag set on first
        // inflation holds the matching holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.notification_list_rows, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // HEADER, MSG and DATE must be non-null, since each is trimmed before it is shown.
        holder.notification_heading.setText(notificationDetails.get(position).getHEADER().trim());
        holder.notification_description.setText(notificationDetails.get(position).getMSG().trim());
        holder.notification_date.setText(notificationDetails.get(position).getDATE().trim());

        // Fonts are applied on every call, reused rows included.
        Utils.setRobotoMediumFont(context, holder.notification_heading);
        Utils.setRobotoRegularFont(context, holder.notification_description);
        Utils.setRobotoRegularFont(context, holder.notification_date);

        return convertView;
    }


    class ViewHolder {
        @Bind(R.id.notification_heading)
        TextView notification_heading;
        @Bind(R.id.notification_description)
        TextView notification_description;
        @Bind(R.id.notification_date)
        TextView notification_date;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
