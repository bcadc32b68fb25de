/*
 * Lists the items stored under the "latest" database key, newest first. setupAdapter builds a
 * FirebaseRecyclerAdapter over that child, which keeps the RecyclerView in step with the database
 * and binds each LatestItem into an ItemViewHolder. The progress bar stays visible until the first
 * bind or data-change callback. onDestroyView must call cleanup so the adapter stops listening
 * once the view is gone.
 */
package com.teldelin.immigration;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.firebase.ui.database.FirebaseRecyclerAdapter;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

// Shows the most recent developments and events related
// to Immigration.
public class Latest extends BaseFragment
{
    private LinearLayoutManager mLinearLayoutManager;
    private RecyclerView mRecyclerView;
    private FirebaseRecyclerAdapter<LatestItem,Latest.ItemViewHolder> mAdapter;
    private DatabaseReference mDbRef;
    private ProgressBar mProgressBar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.latest, container, false);
        getActivity().setTitle(R.string.latest);

        mProgressBar = v.findViewById(R.id.progressBar);
        mDbRef = FirebaseDatabase.getInstance().getReference();

        setupAdapter(v);
        initAd(v);

        return v;
    }

    private void setupAdapter(View v)
    {
        mRecyclerView = v.findViewById(R.id.listView);

        mLinearLayoutManager = new LinearLayoutManager( getActivity());
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // The adapter inflates latest_item for each row and builds the holder from
        // ItemViewHolder.class, so that class must keep its public constructor taking a View.
        mAdapter = new FirebaseRecyclerAdapter<LatestItem,ItemViewHolder> (LatestItem.class,
                R.layout.latest_item,
                ItemViewHolder.class,
                mDbRef.child(Const.LATEST))
        {
            @Override
            protected void populateViewHolder(ItemViewHolder viewHolder, LatestItem model, int position)
            {
                // Once data has loaded, hide the progress bar:
                mProgressBar.setVisibility(View.INVISIBLE);
                viewHolder.titleView.setText(model.getTitle());
                viewHolder.descView.setText(model.getDesc());
                viewHolder.dateView.setText(model.getDate());
                viewHolder.layoutView.setTag(false);

                // Each stored item is expected to carry a link value; an empty string means the
                // row shows no details link.
                if (model.getLink().isEmpty())
                {
                    // Holders are recycled, so the text and the listener must be cleared here;
                    // otherwise a row without a link would keep the previous item's handler.
                    viewHolder.linkView.setText("");
                    viewHolder.linkView.setOnClickListener(null);
                }
                else
                {
                    viewHolder.linkView.setText(R.string.details);
                    // Copied into a final local so the listener captures this item's URL, not
                    // whatever the recycled holder shows later.
                    final String url = model.getLink();
                    viewHolder.linkView.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View view)
                        {
                            Helpers.launchURL(getActivity(), url );
                        }
                    });
                }
            }

            @Override
            public LatestItem getItem(int position)
            {
                // Reverse sort order:
                return super.getItem(getItemCount() - 1 - position);
            }

            @Override
            public void onDataChanged()
            {
                // Hides the bar even when no row gets bound, such as an empty list where
                // populateViewHolder never runs.
                mProgressBar.setVisibility(View.INVISIBLE);
            }
        };

        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Stops the adapter's database listeners so they do not outlive this fragment's view.
        mAdapter.cleanup();
    }

    /**
     * Public and static so the adapter can create instances from the class object alone.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder
    {
        public View layoutView;
        public TextView titleView;
        public TextView descView;
        public TextView linkView;
        public TextView dateView;

        public ItemViewHolder(View v)
        {
            super(v);
            layoutView = itemView.findViewById(R.id.item_layout);
            titleView = itemView.findViewById(R.id.item_title);
            descView = itemView.findViewById(R.id.item_desc);
            linkView = itemView.findViewById(R.id.item_link);
            dateView = itemView.findViewById(R.id.item_date);
        }
    }
}
