/*
 * Base list screen. onCreate sets the title from the intent, shows a full-screen vertical
 * RecyclerView and calls request. request fetches path() plus query() and installs the adapter
 * from adapter(...), whose taps call open. Subclasses change the endpoint, the filter, the
 * adapter, the tap target or the whole request.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilano.adapter.ContentAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.OnAnswer;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

/** The e-books of KEY_BUNDLE_TYPE_ACTION, asked as the home screen asks for its row; a tap opens one. */
public class ListEbookActivity extends AppCompatActivity implements Constant {

    /**
     * Protected so a subclass that replaces request can set its own adapter on it.
     */
    protected RecyclerView list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("KEY_BUNDLE_TITLE"));
        list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        setContentView(list);
        // The adapter is set only when an OK reply with result true arrives; until then, and on
        // failure, the list stays empty.
        request();
    }

    protected void request() {
        // Example: uid 7 and a popular type give
        // get_ebooks.json?uid=7&orderby=ib.field_bestsellers_value after API_URL, so query must
        // begin with an ampersand or be empty.
        String url = API_URL + path() + "?uid=" + Utils.getUid() + query();
        // The cast makes the lambda OnAnswer's onResult, behind its reply check; Retrofit on
        // Android calls back on the main thread, so touching list here is allowed.
        MyServices.create().getContents(url).enqueue((OnAnswer<Contents>) contents -> {
            ContentAdapter<Content> adapter = adapter(contents.getOutput());
            adapter.setItemClickListener((position, content) -> open(content));
            list.setAdapter(adapter);
        });
    }

    protected String path() {
        return "get_ebooks.json";
    }

    protected String query() {
        String type = getIntent().getStringExtra("KEY_BUNDLE_TYPE_ACTION");
        // Only the prefix counts: popular sorts by bestsellers, rec sorts by recommend, and any
        // other type adds no filter.
        if (type.startsWith("popular")) {
            return "&orderby=ib.field_bestsellers_value";
        }
        return type.startsWith("rec") ? "&orderby=recommend" : "";
    }

    protected ContentAdapter<Content> adapter(ArrayList<Content> contents) {
        return new EbookAdapter(this, contents, 1);
    }

    protected void open(Content content) {
        // Only the nid is passed on, and the detail screen fetches the item again by it.
        startActivity(new Intent(this, BookDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid()));
    }
}
