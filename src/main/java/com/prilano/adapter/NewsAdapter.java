/*
 * ContentAdapter fixed to News items, so click listeners receive News objects directly.
 */
package com.prilano.adapter;

import android.content.Context;

import com.prilano.services.model.News;

import java.util.ArrayList;

public class NewsAdapter extends ContentAdapter<News> {

    public NewsAdapter(Context context, ArrayList<News> items, int type) {
        super(context, items, type);
    }
}
