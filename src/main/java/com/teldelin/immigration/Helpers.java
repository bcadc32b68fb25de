/*
 * Opens a URL from the given activity with an ACTION_VIEW intent.
 */
package com.teldelin.immigration;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class Helpers {

    public static void launchURL(Activity activity, String url) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
