/*
 * Shows the league standings table as a swipe-to-refresh list. The base fragment calls refresh,
 * which fetches the standings asynchronously and passes them to the base class's showList, or
 * calls showEmptyState instead. provideAdapter supplies the row adapter and provideAppCacheKey
 * supplies the cache slot the base class is given.
 */
package com.dalneVik.matches.standings;

import android.os.Bundle;

import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.api.API;
import com.dalneVik.shared.api.models.HajdukHrResponse;
import com.dalneVik.shared.ui.AbstractRecyclerViewWithSwipeToRefreshFragment;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StandingsFragment extends AbstractRecyclerViewWithSwipeToRefreshFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setListDividersEnabled(false);
    }

    @Override
    public void refresh() {
        // The callback runs once the request finishes, possibly after the fragment has left the
        // screen, so isVisible guards every view update. A missing body or an empty standings list
        // is shown the same way as a network failure.
        API.getHajdukHrAPI().getStandings().enqueue(new Callback<HajdukHrResponse>() {
            @Override
            public void onResponse(Call<HajdukHrResponse> call, Response<HajdukHrResponse> response) {
                if (isVisible()) {
                    if (response.body() == null || response.body().getStandings().size() == 0) {
                        showEmptyState();
                    } else {
                        showList(response.body().getStandings());
                    }
                }
            }

            @Override
            public void onFailure(Call<HajdukHrResponse> call, Throwable t) {
                if (isVisible()) {
                    showEmptyState();
                }
            }
        });
    }

    @Override
    public RecyclerViewAdapterWithSetData provideAdapter() {
        return new StandingsRecyclerViewAdapter();
    }

    @Override
    public int provideAppCacheKey() {
        return AppCache.STANDINGS;
    }
}
