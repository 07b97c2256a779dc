/*
 * Builds a sectioned, collapsible grid list in a RecyclerView. Callers add sections with their
 * items through addSection, then call notifyDataSetChanged to flatten them into the rows shown.
 * The grid gives a header the full width and each item one column. Tapping a header reports it to
 * the ItemClickListener, then flips its open state and rebuilds the rows; tapping an item only
 * reports it. The span lookup and the adapter both read mDataArrayList, so it must be rebuilt
 * before the adapter is told of a change.
 */
package in.lanlanor.microprocessor8085.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import in.lanlanor.microprocessor8085.R;
import in.lanlanor.microprocessor8085.models.Item;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class SectionedExpandableLayoutHelper implements SectionStateChangeListener {

    // Sections in the order added, each with its items.
    private final LinkedHashMap<Section, ArrayList<Item>> mSectionDataMap = new LinkedHashMap<>();
    // The rows shown: each section followed by its items while it is open.
    private final ArrayList<Object> mDataArrayList = new ArrayList<>();
    /**
     * Built once in the constructor and refreshed only through notifyDataSetChanged below.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    public SectionedExpandableLayoutHelper(final Context context, RecyclerView recyclerView,
                                           final ItemClickListener itemClickListener, final int gridSpanCount) {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, gridSpanCount);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // With gridSpanCount 3, a header fills all 3 columns and items sit up to 3 per
                // line beneath it; with 1, every row is full width.
                return mDataArrayList.get(position) instanceof Section ? gridSpanCount : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                // The layout id serves as the view type, so onCreateViewHolder can inflate it
                // directly.
                return mDataArrayList.get(position) instanceof Section ? R.layout.section_row : R.layout.item_row;
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // The holder keeps no fields; binding casts its root view to TextView, so both row
                // layouts need a TextView as root.
                return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(viewType, parent, false)) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // The click listener captures this object rather than the position, because
                // positions shift once a section is opened or closed.
                final Object data = mDataArrayList.get(position);
                TextView row = (TextView) holder.itemView;
                row.setText(data instanceof Section ? ((Section) data).getName() : ((Item) data).getName());
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (data instanceof Section) {
                            Section section = (Section) data;
                            // The listener is told before the state flips, so it still sees the
                            // old isExpanded value.
                            itemClickListener.itemClicked(section);
                            onSectionStateChanged(section, !section.isExpanded);
                        } else {
                            itemClickListener.itemClicked((Item) data);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mDataArrayList.size();
            }
        };
        recyclerView.setAdapter(mAdapter);
    }

    public void addSection(String section, ArrayList<Item> items) {
        // Each call makes a new Section, so one name added twice gives two headers; nothing shows
        // until notifyDataSetChanged runs.
        mSectionDataMap.put(new Section(section), items);
    }

    public void notifyDataSetChanged() {
        // Rebuilt from scratch each time: open section A with 2 items and closed section B with 3
        // give the rows A, a1, a2, B.
        mDataArrayList.clear();
        for (Map.Entry<Section, ArrayList<Item>> entry : mSectionDataMap.entrySet()) {
            mDataArrayList.add(entry.getKey());
            if (entry.getKey().isExpanded) {
                mDataArrayList.addAll(entry.getValue());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSectionStateChanged(Section section, boolean isOpen) {
        // Every toggle rebuilds all rows and rebinds the whole list, not just the changed section.
        section.isExpanded = isOpen;
        notifyDataSetChanged();
    }
}
