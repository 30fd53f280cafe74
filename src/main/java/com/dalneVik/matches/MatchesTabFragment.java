/*
 * Builds a three-page tab pager of match data. onCreate creates the pager adapter on the child
 * fragment manager and adds the results, fixtures and standings pages with their tab titles.
 * onCreateView inflates the layout and keeps the pager view. onActivityCreated then attaches the
 * adapter and passes the pager to the host activity to link the tab bar. The adapter must exist
 * before onActivityCreated runs.
 */
package com.dalneVik.matches;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dalneVik.main.MainActivity;
import com.dalneVik.main.R;
import com.dalneVik.matches.fixtures.FixturesFragment;
import com.dalneVik.matches.results.ResultsFragment;
import com.dalneVik.matches.standings.StandingsFragment;
import com.dalneVik.news.NewsViewPagerAdapter;

public class MatchesTabFragment extends Fragment {

    ViewPager mViewPager;

    NewsViewPagerAdapter mPagerAdapter;

    public MatchesTabFragment() {

    }

    public static MatchesTabFragment newInstance() {
        return new MatchesTabFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The child fragment manager makes the three pages children of this fragment, so their
        // lifecycle follows it rather than the activity's.
        mPagerAdapter = new NewsViewPagerAdapter(getChildFragmentManager(), getActivity());
        mPagerAdapter.addFragment(new ResultsFragment(), "Rezultati");
        mPagerAdapter.addFragment(new FixturesFragment(), "Raspored");
        mPagerAdapter.addFragment(new StandingsFragment(), "Tablica 1.HNL");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_news_v3, container, false);

        mViewPager = view.findViewById(R.id.pager);

        return view;

    }

    /**
     * Runs after onCreateView, so mViewPager is already set. An offscreen limit of 3 covers all
     * three pages, so none is torn down and reloaded when swiping. The cast requires the host
     * activity to be MainActivity.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // setup tabs viewpager
        mViewPager.setOffscreenPageLimit(3);
        mViewPager.setAdapter(mPagerAdapter);
        ((MainActivity) getActivity()).setupTabLayoutWithViewPager(mViewPager);

    }

}
