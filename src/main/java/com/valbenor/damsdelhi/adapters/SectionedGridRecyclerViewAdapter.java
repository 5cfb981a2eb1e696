package com.valbenor.damsdelhi.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.Comparator;

/**
 * Wraps a grid adapter and puts a full-width header row before the item at each section's first
 * position. The wrapped adapter always sees its own positions: header rows are skipped when
 * positions are handed on.
 */
public class SectionedGridRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Headers use view type 0; the wrapped adapter's types are shifted up by one so they never
     * collide with it.
     */
    private static final int SECTION_TYPE = 0;

    private final Context mContext;
    private final int mSectionResourceId;
    private final int mTextResourceId;
    private final RecyclerView.Adapter mBaseAdapter;

    /**
     * Sections keyed by the position of their header row in this adapter.
     */
    private final SparseArray<Section> mSections = new SparseArray<Section>();

    /**
     * The header row is inflated from sectionResourceId and its title goes into the TextView
     * textResourceId. The RecyclerView must already have its GridLayoutManager, whose span count
     * a header row takes up.
     */
    public SectionedGridRecyclerViewAdapter(Context context, int sectionResourceId, int textResourceId,
                                            RecyclerView recyclerView, RecyclerView.Adapter baseAdapter) {
        mContext = context;
        mSectionResourceId = sectionResourceId;
        mTextResourceId = textResourceId;
        mBaseAdapter = baseAdapter;

        // The layout manager must be a GridLayoutManager, or this cast throws. If none is set yet,
        // the next line fails.
        final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A header fills the whole row; every wrapped item takes one span.
                return isSectionHeaderPosition(position) ? layoutManager.getSpanCount() : 1;
            }
        });
    }

    public static class Section {
        int firstPosition;
        /**
         * Filled by setSections: firstPosition plus the number of sections before this one.
         */
        int sectionedPosition;
        CharSequence title;

        /**
         * firstPosition is the wrapped adapter's position of the first item under this header.
         */
        public Section(int firstPosition, CharSequence title) {
            this.firstPosition = firstPosition;
            this.title = title;
        }
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;

        public SectionViewHolder(View view, int textResourceId) {
            super(view);
            title = (TextView) view.findViewById(textResourceId);
        }
    }

    /**
     * Replaces the sections. Each header is placed before its first item, so a section's header
     * row lies after every earlier section's header.
     */
    public void setSections(Section[] sections) {
        mSections.clear();

        // Sorts the caller's array in place. The offsets below depend on this ascending order.
        Arrays.sort(sections, new Comparator<Section>() {
            @Override
            public int compare(Section o1, Section o2) {
                return o1.firstPosition - o2.firstPosition;
            }
        });

        int offset = 0;
        for (Section section : sections) {
            // Example with firstPositions 0 and 4: the headers land at 0 and 5, items 0 to 3 at
            // rows 1 to 4, and item 4 at row 6.
            section.sectionedPosition = section.firstPosition + offset;
            // append suits keys that arrive in ascending order, which the sort guarantees.
            mSections.append(section.sectionedPosition, section);
            ++offset;
        }

        notifyDataSetChanged();
    }

    public boolean isSectionHeaderPosition(int position) {
        return mSections.get(position) != null;
    }

    /**
     * The wrapped adapter's position for an item row: the row position less the headers before it.
     */
    public int sectionedPositionToPosition(int sectionedPosition) {
        // Counts the headers at or before the row, relying on SparseArray keeping its keys sorted.
        // Example: with headers at 0 and 5, row 6 gives 6 - 2 = 4.
        int offset = 0;
        for (int i = 0; i < mSections.size(); i++) {
            if (mSections.valueAt(i).sectionedPosition > sectionedPosition) {
                break;
            }
            --offset;
        }
        return sectionedPosition + offset;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_TYPE) {
            View view = LayoutInflater.from(mContext).inflate(mSectionResourceId, parent, false);
            return new SectionViewHolder(view, mTextResourceId);
        } else {
            // Undoes the +1 shift from getItemViewType before asking the wrapped adapter.
            return mBaseAdapter.onCreateViewHolder(parent, viewType - 1);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isSectionHeaderPosition(position)) {
            ((SectionViewHolder) holder).title.setText(mSections.get(position).title);
        } else {
            // The wrapped adapter binds using its own position, never the row position.
            mBaseAdapter.onBindViewHolder(holder, sectionedPositionToPosition(position));
        }
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeaderPosition(position)
                ? SECTION_TYPE
                : mBaseAdapter.getItemViewType(sectionedPositionToPosition(position)) + 1;
    }

    @Override
    public int getItemCount() {
        // Every section adds one row, even when its firstPosition is beyond the wrapped items.
        return mBaseAdapter.getItemCount() + mSections.size();
    }
}
