/*
 * Backs a ListView of news rows. getView inflates news_list_row only when no recycled row is
 * offered and keeps the row's views in a ViewHolder stored as its tag. On every call it rebinds
 * the heading, message and date from the item at the given position.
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
import com.valbenor.damsdelhi.pojos.NewsResponse;

import java.util.ArrayList;

/**
 * Shows one row per news item: heading, text and date.
 */
public class NewsAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, so the row count and contents follow the caller's list whenever the list
     * view asks again.
     */
    private ArrayList<NewsResponse.NewsDetail> newsDetails;

    public NewsAdapter(Context context, ArrayList<NewsResponse.NewsDetail> newsDetails) {
        this.context = context;
        this.newsDetails = newsDetails;
    }

    @Override
    public int getCount() {
        return newsDetails.size();
    }

    @Override
    public NewsResponse.NewsDetail getItem(int position) {
        return newsDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes if items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.news_list_row, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        NewsResponse.NewsDetail newsDetail = newsDetails.get(position);
        holder.news_heading.setText(newsDetail.getHEADER());
        holder.news_description.setText(newsDetail.getMSG());
        holder.news_date.setText(newsDetail.getDATE());

        // Fonts are reapplied on each bind; Utils caches each typeface, so this creates no new
        // font object per row.
        Utils.setRobotoMediumFont(context, holder.news_heading);
        Utils.setRobotoRegularFont(context, holder.news_description);
        Utils.setRobotoRegularFont(context, holder.news_date);

        return convertView;
    }

    /**
     * Created once per inflated row, so findViewById runs only at inflation and not on every
     * rebind.
     */
    class ViewHolder {
        TextView news_heading;
        TextView news_description;
        TextView news_date;

        ViewHolder(View view) {
            news_heading = (TextView) view.findViewById(R.id.news_heading);
            news_description = (TextView) view.findViewById(R.id.news_description);
            news_date = (TextView) view.findViewById(R.id.news_date);
        }
    }
}
