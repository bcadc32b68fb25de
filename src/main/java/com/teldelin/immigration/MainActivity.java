/*
 * Hosts the pages as fragments in the window's content view and swaps them from an options menu
 * built from string resource ids.
 */
package com.teldelin.immigration;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

// Opens on Latest; each page chosen from the menu goes on the back stack.
public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the shown fragment itself, so adding one
        // here too would stack a second Latest.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Latest()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        for (int page : new int[] {R.string.latest, R.string.blogs, R.string.useful_links, R.string.send_question,
                R.string.disclaimer}) {
            // The string id serves as both item id and title, which lets onOptionsItemSelected
            // switch on the same constants.
            menu.add(Menu.NONE, page, Menu.NONE, page);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Fragment page;
        switch (item.getItemId()) {
            case R.string.blogs: page = new Blogs(); break;
            case R.string.useful_links: page = new Links(); break;
            case R.string.send_question: page = new SendQuestion(); break;
            case R.string.disclaimer: page = new Disclaimer(); break;
            // Latest and any other id land here, so choosing Latest pushes a fresh Latest.
            default: page = new Latest();
        }
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).addToBackStack(null).commit();
        return true;
    }
}
