package com.prilano.ui.reuse.activity;

import com.prilano.services.model.Content;

/** The e-book of KEY_BUNDLE_NID: a list of that one item. */
public class BookDetailActivity extends ListEbookActivity {

    @Override
    protected String query() {
        return "&nid=" + getIntent().getStringExtra("KEY_BUNDLE_NID");
    }

    @Override
    protected void open(Content content) {
    }
}
