/*
 * Shows member counts per base. The view first fills its adapter from the counts held in AppCache,
 * then requests fresh counts. A successful answer is stored in the cache with today's date, and
 * the adapter is given the cached model. Once the activity exists, the fragment asks MainActivity
 * to set up its tab layout with null and to refresh its members count. Failed requests leave the
 * cached counts on screen.
 */
package com.dalneVik.members;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneVik.main.MainActivity;
import com.dalneVik.main.R;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.api.API;
import com.dalneVik.shared.api.models.MembersCountModel;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A fragment representing a list of member bases.
 */
public class MemberBaseListFragment extends Fragment {

    /**
     * Set in onCreateView, only when the inflated root is a RecyclerView.
     */
    private MemberBaseRecyclerViewAdapter memberBaseRecyclerViewAdapter;
    /**
     * Mandatory empty constructor for the fragment manager to instantiate the
     * fragment (e.g. upon screen orientation changes).
     */
    public MemberBaseListFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_memberbase_list, container, false);
        if (view instanceof RecyclerView) {
            Context context = view.getContext();
            RecyclerView recyclerView = (RecyclerView) view;
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            memberBaseRecyclerViewAdapter = new MemberBaseRecyclerViewAdapter(AppCache.getMembersCountModel());
            recyclerView.setAdapter(memberBaseRecyclerViewAdapter);

        }
        // The date is taken when the request starts, not when it answers. It is formatted
        // year-month-day in the device's default time zone.
        String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        API.getMembersCountApi().getMembersCount().enqueue(new Callback<List<MembersCountModel.MemberBaseModel>>() {
            @Override
            public void onResponse(Call<List<MembersCountModel.MemberBaseModel>> call, Response<List<MembersCountModel.MemberBaseModel>> response) {
                // An error answer has no body; like a failure, it keeps the cached counts.
                if (response.body() == null) {
                    return;
                }
                AppCache.storeMembersCountModel(new MembersCountModel(response.body(), date));
                // The adapter gets the model read back from the cache, not the one just built, so
                // the list matches what the cache now holds.
                memberBaseRecyclerViewAdapter.setValues(AppCache.getMembersCountModel());
            }

            // Nothing happens here, so the list keeps what the cache supplied in onCreateView.
            @Override
            public void onFailure(Call<List<MembersCountModel.MemberBaseModel>> call, Throwable t) {

            }
        });
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The calls that follow need the activity to exist. The host must be a MainActivity, or
        // the casts throw ClassCastException.
        super.onActivityCreated(savedInstanceState);

        ((MainActivity) getActivity()).setupTabLayoutWithViewPager(null);
        ((MainActivity) getActivity()).refreshMembersCount();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

}
