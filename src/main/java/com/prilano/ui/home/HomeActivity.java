/*
 * Builds a home screen of horizontal sections: a banner pager with indicator dots, news, three
 * e-book lists and two video lists. Each section has a request method that fetches its JSON with
 * Retrofit and Gson, then either hides the section's layout or shows it and passes the output list
 * to a matching setup method. Those setup methods bind a RecyclerView or ViewPager and route item
 * clicks to detail screens or a Custom Tab. The binding field is shared by every callback.
 * onCreate wires the app bar, swipe-to-refresh and "view more" links, then calls setupHome, which
 * starts MainhomeActivity and finishes this one. The section requests run only from the
 * swipe-refresh listener.
 */
package com.prilano.ui.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.view.GravityCompat;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.ilovelibrary.v3.patch1.piriyalai.R;
import com.ilovelibrary.v3.patch1.piriyalai.databinding.ActivityHomeBinding;
import com.prilano.adapter.BannerIndicatorAdapter;
import com.prilano.adapter.EbookAdapter;
import com.prilano.adapter.NewsAdapter;
import com.prilano.adapter.PagerBannerAdapter;
import com.prilano.adapter.VideoAdapter;
import com.prilano.services.MyServices;
import com.prilano.services.model.ArrayNews;
import com.prilano.services.model.Banner;
import com.prilano.services.model.Banners;
import com.prilano.services.model.Content;
import com.prilano.services.model.Contents;
import com.prilano.services.model.News;
import com.prilano.ui.mainhome.MainhomeActivity;
import com.prilano.ui.reuse.activity.BookDetailActivity;
import com.prilano.ui.reuse.activity.ListEbookActivity;
import com.prilano.ui.reuse.activity.ListNewsActivity;
import com.prilano.ui.reuse.activity.ListVideoActivity;
import com.prilano.ui.reuse.activity.SettingActivity;
import com.prilano.ui.reuse.activity.VideoDetailActivity;
import com.prilano.utils.Constant;
import com.prilano.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One method, onNavigationItemSelected, satisfies both the drawer and the bottom-navigation
 * listener interfaces because their signatures match. Constant supplies API_URL and WEB_URL, which
 * are used unqualified below.
 */
public class HomeActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener,
        BottomNavigationView.OnNavigationItemSelectedListener, Constant {

    /**
     * The log tag is the fully qualified class name, so log lines read like
     * "com.prilano.ui.home.HomeActivity".
     */
    private final String TAG = HomeActivity.class.getName();
    private ActivityHomeBinding binding;
    private View rootView;
    /**
     * These two strings are appended verbatim as the orderby query value. The popular one is
     * shared by the e-book and video requests; the recommended one is used only for e-books.
     */
    private String orderbyPopular = "ib.field_bestsellers_value";
    private String orderbyRecomment = "recommend";

    private Menu menu;

    /**
     * View binding is inflated first, and every setup step and network callback below reads views
     * through this one binding instance.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        rootView = binding.getRoot();
        setContentView(rootView);
        setupAppbar();
        setupOnRefresh();
        setupViewMore();

        // setupHome runs after the listeners are wired, but it finishes the activity at once, so
        // this screen is replaced by MainhomeActivity during creation.
        setupHome();

    }

    /**
     * Opens MainhomeActivity with a relative URL extra of "mobile/" and a login flag of true, then
     * finishes this activity. Passing 0, 0 to overridePendingTransition after finish() suppresses
     * the enter and exit animations, so the switch shows no transition.
     */
    public void setupHome() {
        startActivity(new Intent(getApplicationContext(), MainhomeActivity.class)
                .putExtra("KEY_BUNDLE_URL", "mobile/")
                .putExtra("KEY_BUNDLE_LOGIN", true));
        finish();
        overridePendingTransition(0, 0);

    }

    /**
     * Only the settings-display item opens a screen (SettingActivity). Every other id falls
     * through. In all cases the side drawer is closed, and returning true marks the item as
     * handled and selected.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.menu_setting_display) {
            startActivity(new Intent(HomeActivity.this, SettingActivity.class));
        }

        binding.drawerLayout.closeDrawer(binding.sideNavView);
        return true;
    }

    /**
     * The lambda enqueues all requests and then clears the spinner in the same pass. Because
     * enqueue is asynchronous, the spinner stops before any response arrives, and each section
     * updates later on its own.
     */
    private void setupOnRefresh() {
        binding.swipeRefreshLayout.setOnRefreshListener(() -> {
            requestDataFromApi();
            // call this to stop refreshing
            if (binding.swipeRefreshLayout.isRefreshing()) {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Fires seven independent asynchronous calls. Their responses can arrive in any order, and a
     * failure in one only hides that one section.
     */
    private void requestDataFromApi() {
        requestBanner();
        requestNews();
        requestPopularEbook();
        requestNewEbook();
        requestRecEbook();
        requestPopularVideo();
        requestNewVideo();
    }

    /**
     * Every request method builds its own Retrofit instance and service proxy from API_URL on each
     * call, so a refresh creates seven of them. The full URL string passed to the service method
     * carries the endpoint and the uid query parameter.
     */
    private void requestBanner() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        service.getBanners(API_URL + "/get_banners.json?" + "uid=" + Utils.getUid()).enqueue(new Callback<Banners>() {
            @Override
            public void onResponse(Call<Banners> call, Response<Banners> response) {
                // A non-2xx HTTP status hides the banner area and returns early, so body() is read
                // only for successful responses. Retrofit on Android delivers these callbacks on
                // the main thread, so touching views here is allowed.
                if (!response.isSuccessful()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                    return;
                }
                // A successful HTTP response can still carry a false result flag in the body. That
                // also hides the section; only a true flag shows it and builds the pager from the
                // output list.
                if (!response.body().isResult()) {
                    binding.layoutBanner.setVisibility(View.GONE);
                } else {
                    binding.layoutBanner.setVisibility(View.VISIBLE);
                    setupBanner(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Banners> call, Throwable t) {
                Log.d(TAG, "Request banner data fail : " + t);
                try {
                    binding.layoutBanner.setVisibility(View.GONE);
                } catch (Exception e) {
                    // get binding is null !!!
                }

            }
        });
    }

    /**
     * Same flow as the banner request against the news endpoint. The news list goes to setupNews,
     * which binds the horizontal news row.
     */
    private void requestNews() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        service.getArrayNews(API_URL + "/get_news.json?" + "uid=" + Utils.getUid()).enqueue(new Callback<ArrayNews>() {
            @Override
            public void onResponse(Call<ArrayNews> call, Response<ArrayNews> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNews.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNews.setVisibility(View.GONE);
                } else {
                    binding.layoutNews.setVisibility(View.VISIBLE);
                    setupNews(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<ArrayNews> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNews.setVisibility(View.GONE);
                } catch (Exception e) {
                    // get binding is null !!!
                }

            }
        });
    }

    /**
     * Asks the e-book endpoint for the popular ordering by adding "&orderby=" plus orderbyPopular
     * after the uid. The rows fill the popular e-book section.
     */
    private void requestPopularEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        service.getContents(API_URL + "/get_ebooks.json?" + "uid=" + Utils.getUid() + "&" + "orderby=" + orderbyPopular).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularEbook.setVisibility(View.VISIBLE);
                    setupPopularEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                    // get binding is null !!!
                }

            }
        });
    }

    /**
     * Same e-book endpoint with only the uid parameter and no orderby value, so the server's
     * default ordering fills the new e-book section.
     */
    private void requestNewEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        service.getContents(API_URL + "/get_ebooks.json?" + "uid=" + Utils.getUid()).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutNewEbook.setVisibility(View.VISIBLE);
                    setupNewEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                    // get binding is null !!!
                }

            }
        });
    }

    /**
     * E-book endpoint with orderby set to orderbyRecomment. The result fills the recommended
     * section through setupRecEbook.
     */
    private void requestRecEbook() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        service.getContents(API_URL + "/get_ebooks.json?" + "uid=" + Utils.getUid() + "&" + "orderby=" + orderbyRecomment).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } else {
                    binding.layoutRecEbook.setVisibility(View.VISIBLE);
                    setupRecEbook(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutRecEbook.setVisibility(View.GONE);
                } catch (Exception e) {
                    // get binding is null !!!
                }

            }
        });
    }

    /**
     * Video endpoint with the same popular ordering value used for e-books. Results are bound with
     * VideoAdapter rather than EbookAdapter.
     */
    private void requestPopularVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        service.getContents(API_URL + "/get_videos.json?" + "uid=" + Utils.getUid() + "&" + "orderby=" + orderbyPopular).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutPopularVideo.setVisibility(View.VISIBLE);
                    setupPopularVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutPopularVideo.setVisibility(View.GONE);
                } catch (Exception e) {
                    // get binding is null exception !!
                }

            }
        });
    }

    /**
     * Video endpoint with only the uid, mirroring requestNewEbook. The output fills the new video
     * section.
     */
    private void requestNewVideo() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .build();

        MyServices service = retrofit.create(MyServices.class);
        service.getContents(API_URL + "/get_videos.json?" + "uid=" + Utils.getUid()).enqueue(new Callback<Contents>() {
            @Override
            public void onResponse(Call<Contents> call, Response<Contents> response) {
                if (!response.isSuccessful()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                    return;
                }
                if (!response.body().isResult()) {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } else {
                    binding.layoutNewVideo.setVisibility(View.VISIBLE);
                    setupNewVideo(response.body().getOutput());
                }
            }

            @Override
            public void onFailure(Call<Contents> call, Throwable t) {
                Log.d(TAG, "Request news data fail : " + t);
                try {
                    binding.layoutNewVideo.setVisibility(View.GONE);
                } catch (Exception e) {
                    // get binding is null exception !!
                }

            }
        });
    }

    /**
     * Sets up the drawer first. The notification area gets a click listener whose body does
     * nothing when tapped.
     */
    private void setupAppbar() {
        setupSideNav();
        binding.appbar.layoutNotificationMenu.setOnClickListener(v -> {

        });
    }

    /**
     * The hamburger button opens the drawer from the start edge, which is left in LTR layouts and
     * right in RTL ones. This activity receives the side-nav item selections.
     */
    private void setupSideNav() {
        binding.appbar.layoutHamburgerMenu.setOnClickListener((View view) -> {
            binding.drawerLayout.openDrawer(GravityCompat.START);
        });

        binding.sideNavView.setNavigationItemSelectedListener(this);
        // Raises the navigation view above its siblings in drawing and touch order, so taps reach
        // its menu rather than the content beneath it.
        binding.sideNavView.bringToFront();

        // Requires the side nav to declare at least one header view containing both text views.
        // The username and email come from Utils at setup time and are not refreshed later.
        View headerView = binding.sideNavView.getHeaderView(0);
        TextView navUsername = headerView.findViewById(R.id.txt_username_from_side_nav);
        TextView navMail = headerView.findViewById(R.id.txt_email_from_side_nav);

        navUsername.setText(Utils.getUserName());
        navMail.setText(Utils.getUserEmail());
    }

    /**
     * The pager shows one fragment per banner through PagerBannerAdapter. A RecyclerView of dots,
     * rebuilt from the same list, marks the current page.
     */
    private void setupBanner(final ArrayList<Banner> banners) {
        PagerBannerAdapter bannerAdapter = new PagerBannerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_SET_USER_VISIBLE_HINT, banners);
        binding.viewPagerBanner.setAdapter(bannerAdapter);
        // Clearing old listeners before adding a new one keeps a refresh from stacking duplicate
        // page listeners on the same pager.
        binding.viewPagerBanner.clearOnPageChangeListeners();

        binding.viewPagerBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                Log.d(TAG, "onPageScrolled position : " + position);
            }

            // Each page change builds a fresh layout manager and indicator adapter with the
            // selected position, rather than updating the existing adapter.
            @Override
            public void onPageSelected(int position) {
                Log.d(TAG, "onPageSelected position : " + position);

                LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(HomeActivity.this, RecyclerView.HORIZONTAL, false);
                binding.recyclerViewIndicatorBanner.setLayoutManager(horizontalLayoutManager);
                BannerIndicatorAdapter indicatorAdaper = new BannerIndicatorAdapter(HomeActivity.this, banners, position);
                binding.recyclerViewIndicatorBanner.setAdapter(indicatorAdaper);

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                Log.d(TAG, "onPageScrollStateChanged state : " + state);
            }
        });

        // The initial indicator is drawn with position 0, matching the page the pager shows right
        // after a new adapter is set.
        LinearLayoutManager horizontalLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.recyclerViewIndicatorBanner.setLayoutManager(horizontalLayoutManager);
        BannerIndicatorAdapter indicatorAdapter = new BannerIndicatorAdapter(HomeActivity.this, banners, 0);
        binding.recyclerViewIndicatorBanner.setAdapter(indicatorAdapter);

        // Reads the current display width in pixels to size the banner box before layout.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;


        // For example, a width of 1080 gives 1080 * 1.5 / 5 = 324.0, cast to a height of 324 px.
        // Any fraction is truncated by the int cast.
        ViewGroup.LayoutParams layoutParams = binding.layoutBanner.getLayoutParams();
        // banner height follows the screen width
        layoutParams.height = (int) (width * 1.5 / 5);
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // requestLayout makes the changed height and width take effect on the next layout pass.
        binding.layoutBanner.requestLayout();
    }

    /**
     * Binds the news list to a horizontal row. The third NewsAdapter argument is passed as 0 here,
     * as in the other list adapters.
     */
    private void setupNews(ArrayList<News> news) {
        RecyclerView rcvNews = binding.recyclerViewNews;
        LinearLayoutManager horiLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcvNews.setLayoutManager(horiLayoutManager);

        NewsAdapter newsAdapter = new NewsAdapter(this, news, 0);
        rcvNews.setAdapter(newsAdapter);

        // A tapped news item opens WEB_URL + "news/" + its nid in a Custom Tab with the app's main
        // color as the toolbar. The text is not shown inside the app.
        newsAdapter.setItemClickListener((position, news1) -> {
            String url = WEB_URL + "news/" + news1.getNid();
            CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
            builder.setToolbarColor(getColor(R.color.colorMain));
            CustomTabsIntent customTabsIntent = builder.build();
            customTabsIntent.launchUrl(this, Uri.parse(url));
        });

    }

    /**
     * Each e-book section builds its own layout manager and adapter on every refresh, replacing
     * the previous adapter in that RecyclerView.
     */
    private void setupPopularEbook(ArrayList<Content> contents) {
        RecyclerView rcvPopularEbook = binding.recyclerViewPopularEbook;
        LinearLayoutManager horiLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcvPopularEbook.setLayoutManager(horiLayoutManager);

        EbookAdapter adapter = new EbookAdapter(this, contents, 0);
        rcvPopularEbook.setAdapter(adapter);

        // A tapped book opens BookDetailActivity with only its nid in KEY_BUNDLE_NID. The detail
        // screen has to load the rest itself.
        adapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid()));

        });
    }

    /**
     * Identical binding to the popular section but for the new e-book RecyclerView. Clicks also
     * open BookDetailActivity by nid.
     */
    private void setupNewEbook(ArrayList<Content> contents) {
        RecyclerView rcvNewEbook = binding.recyclerViewNewEbook;
        LinearLayoutManager horiLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcvNewEbook.setLayoutManager(horiLayoutManager);

        EbookAdapter adapter = new EbookAdapter(this, contents, 0);
        rcvNewEbook.setAdapter(adapter);

        adapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid()));

        });
    }

    /**
     * Binds the recommended e-book row. Its click handling is the same nid hand-off to
     * BookDetailActivity.
     */
    private void setupRecEbook(ArrayList<Content> contents) {
        RecyclerView rcvRecEbook = binding.recyclerViewRecEbook;
        LinearLayoutManager horiLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcvRecEbook.setLayoutManager(horiLayoutManager);

        EbookAdapter adapter = new EbookAdapter(this, contents, 0);
        rcvRecEbook.setAdapter(adapter);

        adapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(this, BookDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid()));
        });
    }

    /**
     * Video rows use VideoAdapter. Taps open VideoDetailActivity with the same KEY_BUNDLE_NID
     * extra key that the book screens use.
     */
    private void setupPopularVideo(ArrayList<Content> contents) {
        RecyclerView rcvPopularVideo = binding.recyclerViewPopularVideo;
        LinearLayoutManager horiLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcvPopularVideo.setLayoutManager(horiLayoutManager);

        VideoAdapter adapter = new VideoAdapter(this, contents, 0);
        rcvPopularVideo.setAdapter(adapter);

        adapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid()));
        });
    }

    /**
     * Binds the new video row the same way as the popular one, from the list returned by
     * requestNewVideo.
     */
    private void setupNewVideo(ArrayList<Content> contents) {
        RecyclerView rcvNewVideo = binding.recyclerViewNewVideo;
        LinearLayoutManager horiLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        rcvNewVideo.setLayoutManager(horiLayoutManager);

        VideoAdapter adapter = new VideoAdapter(this, contents, 0);
        rcvNewVideo.setAdapter(adapter);

        adapter.setItemClickListener((position, content) -> {
            startActivity(new Intent(this, VideoDetailActivity.class)
                    .putExtra("KEY_BUNDLE_NID", content.getNid()));
        });
    }

    /**
     * Each "view more" link opens a full list screen with a display title in KEY_BUNDLE_TITLE.
     * Except for news, each also sends a KEY_BUNDLE_TYPE_ACTION string such as "popularEbook" or
     * "newVideo" telling the list screen which feed to show.
     */
    private void setupViewMore() {
        // The news link sends only a title and no type action, since ListNewsActivity handles a
        // single feed.
        binding.layoutViewMoreNews.setOnClickListener(v -> startActivity(new Intent(this, ListNewsActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "ข่าวประชาสัมพันธ์")));

        binding.layoutViewMorePopularEbook.setOnClickListener(v -> startActivity(new Intent(this, ListEbookActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "หนังสือยอดนิยม")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularEbook")));

        binding.layoutViewMoreNewEbook.setOnClickListener(v -> startActivity(new Intent(this, ListEbookActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "หนังสือมาใหม่")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "newEbook")));

        binding.layoutViewMoreRecEbook.setOnClickListener(v -> startActivity(new Intent(this, ListEbookActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "หนังสือแนะนำ")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "recEbook")));

        binding.layoutViewMorePopularVideo.setOnClickListener(v -> startActivity(new Intent(this, ListVideoActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "วีดิโอยอดนิยม")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "popularVideo")));

        binding.layoutViewMoreNewVideo.setOnClickListener(v -> startActivity(new Intent(this, ListVideoActivity.class)
                .putExtra("KEY_BUNDLE_TITLE", "วีดิโอมาใหม่")
                .putExtra("KEY_BUNDLE_TYPE_ACTION", "newVideo")));

    }

}
