/*
 * Hosts a two-tab news pager. onCreate builds the page adapter on the child fragment manager and
 * registers a web-view page and a Twitter feed page, onCreateView inflates the layout and keeps
 * its pager, and onActivityCreated binds adapter to pager and passes the pager to MainActivity for
 * its tab layout. The callbacks run in that lifecycle order, so each field is set before it is
 * read.
 */
package com.dalneVik.news.official_hajduk_news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalneVik.main.MainActivity;
import com.dalneVik.main.R;
import com.dalneVik.news.NewsViewPagerAdapter;
import com.dalneVik.news.official_hajduk_news.feeds.HajdukTwitterFeedNews;
import com.dalneVik.shared.ui.FragmentWebview;

public class OfficialDalneVikFragment extends Fragment {

    ViewPager mViewPager;
    NewsViewPagerAdapter mPagerAdapter;

    public static OfficialDalneVikFragment newInstance() {
        return new OfficialDalneVikFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPagerAdapter = new NewsViewPagerAdapter(getChildFragmentManager(), getActivity());

        mPagerAdapter.addFragment(FragmentWebview.newInstance("http://hajduk.hr", true), "hajduk.hr");
        mPagerAdapter.addFragment(new HajdukTwitterFeedNews(), "Twitter @hajduk");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_news_v3, container, false);
        mViewPager = root.findViewById(R.id.pager);
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A limit of three exceeds the two registered pages, so both stay alive while swiping
        // between them.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);

        ((MainActivity)getActivity()).setupTabLayoutWithViewPager(mViewPager);
    }
}
