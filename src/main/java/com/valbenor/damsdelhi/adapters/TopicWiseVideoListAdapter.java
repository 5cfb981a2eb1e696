/*
 * Backs a ListView of topic videos. It inflates topicwise_video_list_row only when no recycled row
 * is offered, and on every call rebinds the topic name through the ViewHolder kept in the row's
 * tag.
 */
package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.valbenor.damsdelhi.R;
import com.valbenor.damsdelhi.helper.Utils;
import com.valbenor.damsdelhi.pojos.TopicWiseVideoListResponse;

import java.util.ArrayList;

/**
 * Shows one row per topic video, titled with its topic name. Positions follow the list order, so
 * the screen's click listener can index the same list.
 */
public class TopicWiseVideoListAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<TopicWiseVideoListResponse.TopicWiseDetailObject> data;

    /**
     * The list is stored as given, not copied; getCount and getView read it at call time.
     */
    public TopicWiseVideoListAdapter(Context context, ArrayList<TopicWiseVideoListResponse.TopicWiseDetailObject> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TopicWiseVideoListResponse.TopicWiseDetailObject getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id equals the position, the same index a click listener receives.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.topicwise_video_list_row, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null topic name shows an empty row, since TextView.setText treats null as empty text.
        holder.topic_name.setText(data.get(position).getTOPIC_NAME());
        Utils.setRobotoRegularFont(context, holder.topic_name);

        return convertView;
    }

    /**
     * Holds the single title view, found once when the row is inflated.
     */
    class ViewHolder {
        TextView topic_name;

        ViewHolder(View view) {
            topic_name = (TextView) view.findViewById(R.id.topicwise_video_name);
        }
    }
}
