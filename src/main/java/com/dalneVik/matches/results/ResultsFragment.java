/*
 * Shows past match results as a swipe-to-refresh list built by the inherited base class. refresh
 * starts an asynchronous Retrofit request for past matches. Its callback either shows the empty
 * state or maps the response through ResultsListItemViewModel.map into rows for the adapter that
 * provideAdapter returns. A failed request and an empty response both end in the same empty state.
 */
package com.dalneVik.matches.results;

import android.os.Bundle;

import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.api.API;
import com.dalneVik.shared.api.models.HajdukHrResponse;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResultsFragment extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public int provideAppCacheKey() {
        // Cache key for this list; it differs from FixturesFragment's FIXTURES.
        return AppCache.RESULTS;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // List dividers are off; the coloured month header rows separate the groups instead.
        setListDividersEnabled(false);
    }

    @Override
    public void refresh() {

        // enqueue returns at once. The result arrives later in one of the two callbacks, so the
        // list updates asynchronously.
        API.getHajdukHrAPI().getPastMatches().enqueue(new Callback<HajdukHrResponse>() {

            @Override
            public void onResponse(Call<HajdukHrResponse> call, Response<HajdukHrResponse> response) {

                // The response can arrive after the fragment stops being visible; the early return
                // then leaves the list untouched.
                if(!isVisible()) {
                    return;
                }

                // No body or no months means nothing to list, so the empty state is shown.
                if (response.body() == null || response.body().getPastMatches().getWrapperPastMatches().getMiseci().size() == 0) {
                    showEmptyState();
                } else {
                    showList(ResultsListItemViewModel.map(response.body().getPastMatches()));
                }


            }

            @Override
            public void onFailure(Call<HajdukHrResponse> call, Throwable t) {
                // Network or parsing failures show the same empty state as a response with no
                // months, without a separate error message.
                showEmptyState();
            }
        });

    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new ResultsRecyclerViewAdapter();
    }

}
