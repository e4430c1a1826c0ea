/*
 * Gives typed access to the home screen's views. inflate parses activity_home with no parent and
 * casts its root to DrawerLayout. The private constructor looks up each child view by id once and
 * keeps it in a final field. The included app bar gets its own LayoutAppbarBinding, bound to the
 * view with id appbar. getRoot returns that same drawer.
 */
package com.ilovelibrary.v3.patch1.piriyalai.databinding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.piriyalai.R;

/** View binding of activity_home.xml, written by hand as view binding would generate it. */
public final class ActivityHomeBinding {

    /**
     * Wraps the included app bar, so its two menu TextViews are reached through this object rather
     * than through fields here.
     */
    public final LayoutAppbarBinding appbar;
    public final DrawerLayout drawerLayout;
    public final NavigationView sideNavView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final FrameLayout layoutBanner;
    public final ViewPager viewPagerBanner;
    /**
     * The test treats each of these as one home section, with its heading TextView at child 0, its
     * view-more TextView at child 1 and its RecyclerView inside it.
     */
    public final LinearLayout layoutNews, layoutPopularEbook, layoutNewEbook, layoutRecEbook, layoutPopularVideo, layoutNewVideo;
    /**
     * recyclerViewIndicatorBanner holds the banner dots; the other six are the item rows of the
     * sections.
     */
    public final RecyclerView recyclerViewIndicatorBanner, recyclerViewNews, recyclerViewPopularEbook, recyclerViewNewEbook, recyclerViewRecEbook, recyclerViewPopularVideo, recyclerViewNewVideo;
    public final TextView layoutViewMoreNews, layoutViewMorePopularEbook, layoutViewMoreNewEbook, layoutViewMoreRecEbook, layoutViewMorePopularVideo, layoutViewMoreNewVideo;

    /**
     * findViewById returns null for an id the layout lacks, so a renamed id leaves that field null
     * and only fails where the field is first used.
     */
    private ActivityHomeBinding(DrawerLayout root) {
        // This lookup must succeed, because LayoutAppbarBinding calls findViewById on the view it
        // is given.
        appbar = LayoutAppbarBinding.bind(root.findViewById(R.id.appbar));
        drawerLayout = root;
        sideNavView = root.findViewById(R.id.side_nav_view);
        swipeRefreshLayout = root.findViewById(R.id.swipe_refresh_layout);
        layoutBanner = root.findViewById(R.id.layout_banner);
        viewPagerBanner = root.findViewById(R.id.view_pager_banner);
        recyclerViewIndicatorBanner = root.findViewById(R.id.recycler_view_indicator_banner);
        layoutNews = root.findViewById(R.id.layout_news);
        recyclerViewNews = root.findViewById(R.id.recycler_view_news);
        layoutViewMoreNews = root.findViewById(R.id.layout_view_more_news);
        layoutPopularEbook = root.findViewById(R.id.layout_popular_ebook);
        recyclerViewPopularEbook = root.findViewById(R.id.recycler_view_popular_ebook);
        layoutViewMorePopularEbook = root.findViewById(R.id.layout_view_more_popular_ebook);
        layoutNewEbook = root.findViewById(R.id.layout_new_ebook);
        recyclerViewNewEbook = root.findViewById(R.id.recycler_view_new_ebook);
        layoutViewMoreNewEbook = root.findViewById(R.id.layout_view_more_new_ebook);
        layoutRecEbook = root.findViewById(R.id.layout_rec_ebook);
        recyclerViewRecEbook = root.findViewById(R.id.recycler_view_rec_ebook);
        layoutViewMoreRecEbook = root.findViewById(R.id.layout_view_more_rec_ebook);
        layoutPopularVideo = root.findViewById(R.id.layout_popular_video);
        recyclerViewPopularVideo = root.findViewById(R.id.recycler_view_popular_video);
        layoutViewMorePopularVideo = root.findViewById(R.id.layout_view_more_popular_video);
        layoutNewVideo = root.findViewById(R.id.layout_new_video);
        recyclerViewNewVideo = root.findViewById(R.id.recycler_view_new_video);
        layoutViewMoreNewVideo = root.findViewById(R.id.layout_view_more_new_video);
    }

    public DrawerLayout getRoot() {
        return drawerLayout;
    }

    public static ActivityHomeBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root's XML layout params are not applied;
        // the cast throws ClassCastException if the layout's root is not a DrawerLayout.
        return new ActivityHomeBinding((DrawerLayout) inflater.inflate(R.layout.activity_home, null, false));
    }
}
