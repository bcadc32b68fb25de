/*
 * Shows the useful-links page. Three link views share one click handler, which opens the String
 * URL held in the clicked view's tag through Helpers.launchURL.
 */
package com.teldelin.immigration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Links extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.links, container, false);
        getActivity().setTitle(R.string.useful_links);
        v.findViewById(R.id.url1).setOnClickListener(this);
        v.findViewById(R.id.url2).setOnClickListener(this);
        v.findViewById(R.id.url3).setOnClickListener(this);

        initAd(v);

        return v;
    }

    @Override
    public void onClick(View view) {
        // A view without a tag passes null on to launchURL; a tag that is not a String throws
        // ClassCastException.
        String url = (String)view.getTag();
        Helpers.launchURL(getActivity(), url);
    }
}
