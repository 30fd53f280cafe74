/*
 * Switches one screen between loading, empty and list states. onCreateView binds the views and
 * starts in the loading look; onActivityCreated installs the subclass's adapter, then either shows
 * the list AppCache holds under provideAppCacheKey() or calls refresh(). Subclasses supply the
 * adapter, the key and refresh(); showList writes each list it shows into the cache under that
 * key, the same entry onActivityCreated looks up.
 */
package com.dalneVik.shared.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalneVik.main.R;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.shared.AppCache;

import java.util.List;

/**
 * A Fragment with RecyclerView and Swipe to Refresh , that can be overridden by fragments
 */
public abstract class AbstractRecyclerViewWithSwipeToRefreshFragment<T> extends Fragment {

    protected RecyclerView recyclerView;
    protected TextView emptyTextView;
    protected ProgressBar progressBar;
    protected SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Read only in onActivityCreated, so setListDividersEnabled must be called before that point
     * to have any effect.
     */
    private boolean listDividersEnabled = true;

    protected RecyclerViewAdapterWithSetData mAdapter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_recycler_view_with_swipe_to_refresh, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);
        emptyTextView = view.findViewById(R.id.empty_text_view);
        progressBar = view.findViewById(R.id.progress_bar);

        swipeRefreshLayout = view.findViewById(R.id.swipe_refresh_layout);

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        swipeRefreshLayout.setColorSchemeResources(R.color.blue_accent, R.color.holo_red_dark);

        recyclerView.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);

        // Sets the fixed default empty-state text; this must run after emptyTextView is bound
        // above, and a subclass can replace the text later with setEmptyText.
        setEmptyText("Nemate pristup Internetu");
        return view;

    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                recyclerView.getContext(),
                mLayoutManager.getOrientation());

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        if (listDividersEnabled) {
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        // The adapter has to be set before either branch below, since showList hands its data to
        // mAdapter.
        mAdapter = provideAdapter();
        recyclerView.setAdapter(mAdapter);


        // A null entry means no list was stored for this key, so the spinner shows and loading
        // starts; a stored empty list still counts as cached and is shown as is.
        if (AppCache.getListItemCache(provideAppCacheKey()) == null) {
            showLoading();
            refresh();
        } else {
            showList(AppCache.getListItemCache(provideAppCacheKey()));
        }

    }

    public abstract RecyclerViewAdapterWithSetData provideAdapter();

    public abstract void refresh();
    
    public abstract int provideAppCacheKey();

    /**
     * Set empty text
     *
     * @param emptyText
     */
    public void setEmptyText(String emptyText) {
        // Works only once onCreateView has bound emptyTextView; before that the field is null.
        emptyTextView.setText(emptyText);
    }

    public void showLoading() {
        // The swipe layout is hidden too, so no pull-to-refresh is possible while the first load
        // runs.
        swipeRefreshLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void showEmptyState() {
        // The swipe layout stays visible here so the user can pull to retry. A failed pull stops
        // its spinner here, as a loaded one does in showList.
        swipeRefreshLayout.setRefreshing(false);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);
        emptyTextView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public void showList(List<T> listToShow) {

        // Stores the list under this fragment's key before display; this is the entry
        // onActivityCreated checks the next time it runs.
        AppCache.addOrUpdateListItemCache(provideAppCacheKey(), listToShow);

        // Stops the pull-to-refresh spinner that refresh() leaves running; showEmptyState does too.
        swipeRefreshLayout.setRefreshing(false);
        mAdapter.setData(listToShow);
        swipeRefreshLayout.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.VISIBLE);
        emptyTextView.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

    }

    public boolean isListDividersEnabled() {
        return listDividersEnabled;
    }

    public void setListDividersEnabled(boolean listDividersEnabled) {
        this.listDividersEnabled = listDividersEnabled;
    }
}
