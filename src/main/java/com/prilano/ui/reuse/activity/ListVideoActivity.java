/*
 * Video list: keeps ListEbookActivity's request and type filter, so popular and rec sort videos as
 * they sort e-books, and swaps only the endpoint, the adapter and the detail screen.
 */
package com.prilano.ui.reuse.activity;

import android.content.Intent;

import com.prilano.adapter.ContentAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.model.Content;

import java.util.ArrayList;

public class ListVideoActivity extends ListEbookActivity {

    @Override
    protected String path() {
        return "get_videos.json";
    }

    @Override
    protected ContentAdapter<Content> adapter(ArrayList<Content> contents) {
        return new VideoAdapter(this, contents, 1);
    }

    @Override
    protected void open(Content content) {
        startActivity(new Intent(this, VideoDetailActivity.class).putExtra("KEY_BUNDLE_NID", content.getNid()));
    }
}
