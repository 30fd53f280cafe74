/*
 * Shows a swipeable set of news pages, one per media source, chosen from the media configuration
 * cached in AppCache. onCreateView inflates the layout, finds the ViewPager and fills it through
 * populatePagerAdapter. onActivityCreated then sets how many neighbouring pages stay alive and
 * hands the pager to the hosting MainActivity for its tab layout. Each fill builds a new
 * NewsViewPagerAdapter whose pages are child fragments, keeping only the sources marked to show,
 * in the configured order. onResume fills it again whenever AppCache reports that the media filter
 * changed.
 */
package com.dalneVik.news.media_hajduk_news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalneVik.main.MainActivity;
import com.dalneVik.main.R;
import com.dalneVik.news.NewsViewPagerAdapter;
import com.dalneVik.news.media_hajduk_news.feeds.DalmacijaDanasFeedNews;
import com.dalneVik.news.media_hajduk_news.feeds.DalmatinskiPortalFeedNews;
import com.dalneVik.news.media_hajduk_news.feeds.HajdukHrFeedNews;
import com.dalneVik.news.media_hajduk_news.feeds.IndexFeedNews;
import com.dalneVik.news.media_hajduk_news.feeds.NacionalFeedNews;
import com.dalneVik.news.media_hajduk_news.feeds.NogometniPlusFeedNews;
import com.dalneVik.news.media_hajduk_news.feeds.SlobodnaFeedNews;
import com.dalneVik.news.media_hajduk_news.feeds.SplitskiDnevnikFeedNews;
import com.dalneVik.news.media_hajduk_news.feeds.SportskeFeedNews;
import com.dalneVik.news.media_hajduk_news.feeds.TelesportFeedNews;
import com.dalneVik.news.media_hajduk_news.feeds.TrafikaFeedNews;
import com.dalneVik.news.media_hajduk_news.feeds.VecernjiNews;
import com.dalneVik.news.nas_hajduk_news.feeds.NasHajdukFeedNews;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.MediaConfigurationModel;

public class MediaDalneVikFragment extends Fragment {

    /**
     * Assigned in onCreateView and used by populatePagerAdapter and onActivityCreated, so both
     * depend on the view having been created first.
     */
    ViewPager mViewPager;
    /**
     * Replaced by a fresh adapter on every rebuild rather than refilled.
     */
    NewsViewPagerAdapter mPagerAdapter;

    public static MediaDalneVikFragment newInstance() {
        return new MediaDalneVikFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Rebuilds the page list from the cached media configuration. Entries are visited in list
     * order, and an entry becomes a page only if its media string matches a case label exactly and
     * isShow() is true; that string also becomes the page title. For example, entries Index.hr
     * (shown), Trafika (hidden) and Nacional (shown) give two pages, Index.hr then Nacional. A
     * string that matches no label is skipped silently, a repeated entry yields two pages, and a
     * null media string makes the switch throw NullPointerException.
     */
    private void populatePagerAdapter() {
        MediaConfigurationModel mediaConfigurationModel = AppCache.getMediaConfiguration();

        // The child fragment manager makes the page fragments children of this fragment. Calling
        // clear() on the just-built adapter ensures the loop starts from an empty list.
        mPagerAdapter = new NewsViewPagerAdapter(getChildFragmentManager(), getActivity());
        mPagerAdapter.clear();
        for (MediaConfigurationModel.MediaItemConfigurationModel mediaItemConfigurationModel : mediaConfigurationModel.getMediaOrderConfiguration()) {
            switch (mediaItemConfigurationModel.getMedia()) {
                case "hajduk.hr":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new HajdukHrFeedNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
                case "Sportske novosti/Jutarnji List":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new SportskeFeedNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
                case "Index.hr":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new IndexFeedNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
                // The only case whose page class comes from the nas_hajduk_news package.
                case "nashajduk.hr":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new NasHajdukFeedNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
                case "Dalmatinski portal":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new DalmatinskiPortalFeedNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
                case "Trafika":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new TrafikaFeedNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
                case "Dalmacija danas":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new DalmacijaDanasFeedNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
                case "Slobodna Dalmacija":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new SlobodnaFeedNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
                case "Splitski dnevnik":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new SplitskiDnevnikFeedNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
                case "Nogomet plus":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new NogometniPlusFeedNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
                case "Večernji list":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new VecernjiNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
                case "Telesport":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new TelesportFeedNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
                case "Nacional":
                    if(mediaItemConfigurationModel.isShow()) {
                        mPagerAdapter.addFragment(new NacionalFeedNews(), mediaItemConfigurationModel.getMedia());
                    }
                    break;
            }
        }

        // Attaching the new adapter replaces the old page set; the notify call then makes the
        // pager re-read the page count.
        mViewPager.setAdapter(mPagerAdapter);
        mPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {


        // attachToRoot is false because the framework adds the returned view to container itself.
        View rootView = inflater.inflate(R.layout.fragment_news_v3, container, false);
        mViewPager = rootView.findViewById(R.id.pager);
        // Must follow the pager lookup, since populatePagerAdapter calls setAdapter on mViewPager.
        populatePagerAdapter();
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Keeps up to three pages on each side of the current one alive, so nearby pages are not
        // recreated when the user swipes back to them. The next line casts the host to
        // MainActivity, which throws ClassCastException in any other activity.
        mViewPager.setOffscreenPageLimit(3);
        ((MainActivity) getActivity()).setupTabLayoutWithViewPager(mViewPager);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilds only when AppCache reports a changed media filter, so an ordinary return keeps
        // the existing pages. If the flag is already set on the first resume, the pages just built
        // in onCreateView are built a second time.
        if(AppCache.isMediaFilterUpdated()) {
            populatePagerAdapter();
        }
    }
}
