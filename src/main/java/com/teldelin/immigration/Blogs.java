/*
 * Shows the blogs page. Five link views share one click handler, which opens the URL stored as the
 * clicked view's tag through Helpers.launchURL.
 */
package com.teldelin.immigration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Blogs extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.blogs, container, false);
        getActivity().setTitle(R.string.blogs);
        v.findViewById(R.id.url1).setOnClickListener(this);
        v.findViewById(R.id.url2).setOnClickListener(this);
        v.findViewById(R.id.url3).setOnClickListener(this);
        v.findViewById(R.id.url4).setOnClickListener(this);
        v.findViewById(R.id.url5).setOnClickListener(this);
        initAd(v);
        return v;
    }

    @Override
    public void onClick(View view) {
        // The URL comes from the tag, not the view id, so any view given this listener must carry
        // a String tag; any other tag type throws ClassCastException here.
        String url = (String)view.getTag();
        Helpers.launchURL(getActivity(), url);
    }
}
