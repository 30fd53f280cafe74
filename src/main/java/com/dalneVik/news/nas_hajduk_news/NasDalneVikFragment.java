/*
 * Hosts a one-tab news pager. onCreate builds the page adapter and registers the RSS feed page,
 * onCreateView inflates the layout and keeps its pager, and onActivityCreated joins the two and
 * passes the pager to MainActivity to build tabs. Each step relies on the fragment lifecycle
 * running these callbacks in that order.
 */
package com.dalneVik.news.nas_hajduk_news;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalneVik.main.MainActivity;
import com.dalneVik.main.R;
import com.dalneVik.news.NewsViewPagerAdapter;
import com.dalneVik.news.nas_hajduk_news.feeds.NasHajdukFeedNews;

public class NasDalneVikFragment extends Fragment {

    ViewPager mViewPager;
    NewsViewPagerAdapter mPagerAdapter;

    public static NasDalneVikFragment newInstance() {
        return new NasDalneVikFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPagerAdapter = new NewsViewPagerAdapter(getChildFragmentManager(), getActivity());

        mPagerAdapter.addFragment(new NasHajdukFeedNews(), "nashajduk.hr");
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
        // Keeps up to three pages on each side of the current one alive, so with only one page
        // registered nothing beyond it is ever created or destroyed.
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);

        ((MainActivity)getActivity()).setupTabLayoutWithViewPager(mViewPager);
    }
}
