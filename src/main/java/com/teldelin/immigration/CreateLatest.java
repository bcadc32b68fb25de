/*
 * Lets a user compose a news item and store it in the database under the "latest" key. onCreate
 * binds the three text fields and the send button. sendLatest reads the fields, stamps the item
 * with a preformatted date string from getDate and pushes it. Latest later displays these items.
 */
package com.teldelin.immigration;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.util.Calendar;

// Hidden activity for posting a new "latest" item. It is launched from the
// Disclaimer page once the version view has been tapped more than
// Const.TAP_COUNT times.
public class CreateLatest extends AppCompatActivity
{
    private EditText mTitleEntry, mDescEntry, mLinkEntry;
    private View mSend;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.create_latest);

        mTitleEntry = findViewById(R.id.latest_title);
        mDescEntry = findViewById(R.id.latest_desc);
        mLinkEntry = findViewById(R.id.latest_url);

        getDate();

        mSend = findViewById(R.id.cmd_send);
        mSend.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                sendLatest();
            }
        });
    }

    private void sendLatest()
    {
        String title = mTitleEntry.getText().toString();
        String desc = mDescEntry.getText().toString();
        String link = mLinkEntry.getText().toString();
        DatabaseReference dbRef = FirebaseDatabase.getInstance().getReference();
        LatestItem item = new LatestItem(title, desc, link, getDate());
        // push() adds a child under a newly generated key, so repeated sends never overwrite each
        // other, and these keys sort by creation time. Fields are stored exactly as typed, empty
        // ones included.
        dbRef.child(Const.LATEST).push().setValue(item);
        // Closes the screen as soon as the write is requested, without waiting for it to complete.
        finish();
    }

    private String getDate()
    {
        // Builds "day month, year" from the current local time, e.g. day 7 with month index 2
        // gives "7 Mar, " followed by the year; Calendar.MONTH is zero-based, as getMonthString
        // expects.
        Calendar cal = Calendar.getInstance();
        int dateId = cal.get(Calendar.DATE);
        int monthId = cal.get(Calendar.MONTH);
        int yearId = cal.get(Calendar.YEAR);
        String month = DateUtils.getMonthString( monthId, DateUtils.LENGTH_MEDIUM);
        StringBuffer buf = new StringBuffer();
        buf.append(dateId);
        buf.append( " ");
        buf.append(month);
        buf.append(", ");
        buf.append(yearId);

        return buf.toString();
    }
}
