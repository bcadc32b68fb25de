/*
 * Shows the disclaimer page and counts taps on the version view. Once the count passes
 * Const.TAP_COUNT, the fragment opens CreateLatest. onResume zeroes the count, so all the taps
 * must fall within one visible stretch.
 */
package com.teldelin.immigration;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Disclaimer extends Fragment
{
    private View mVersion;
    private int mCount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v = inflater.inflate(R.layout.disclaimer, container, false);
        getActivity().setTitle(R.string.disclaimer);

        mVersion = v.findViewById(R.id.version);
        mVersion.setOnClickListener( new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                mCount++;
                // With TAP_COUNT at 5, the sixth tap starts CreateLatest, and each further tap
                // before the next resume calls startActivity again.
                if (mCount > Const.TAP_COUNT)
                {
                    getActivity().startActivity(new Intent(getActivity(), CreateLatest.class));
                }
            }
        } );

        return v;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        mCount = 0;
    }
}
