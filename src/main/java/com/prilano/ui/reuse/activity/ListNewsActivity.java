/*
 * News list. It replaces the whole request with the news endpoint and NewsAdapter, with no type
 * filter. A tapped item opens WEB_URL news/ plus its nid in a Custom Tab, not in a detail
 * activity.
 */
package com.prilano.ui.reuse.activity;

import android.net.Uri;

import androidx.browser.customtabs.CustomTabsIntent;

import com.ilovelibrary.v3.patch1.piriyalai.R;
import com.prilano.adapter.NewsAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.OnAnswer;
import com.prilano.services.model.ArrayNews;
import com.prilano.utils.Utils;

public class ListNewsActivity extends ListEbookActivity {

    @Override
    protected void request() {
        MyServices.create().getArrayNews(API_URL + "get_news.json?uid=" + Utils.getUid()).enqueue((OnAnswer<ArrayNews>) news -> {
            NewsAdapter adapter = new NewsAdapter(this, news.getOutput(), 1);
            adapter.setItemClickListener((position, news1) -> {
                // The toolbar colour travels in the intent as EXTRA_TOOLBAR_COLOR, which the test
                // reads back.
                CustomTabsIntent customTabsIntent = new CustomTabsIntent.Builder().setToolbarColor(getColor(R.color.colorMain)).build();
                customTabsIntent.launchUrl(this, Uri.parse(WEB_URL + "news/" + news1.getNid()));
            });
            list.setAdapter(adapter);
        });
    }
}
