/*
 * Renders the flattened result rows as two view types: month headers and match results.
 * getItemViewType marks a row as a header when it has a month. onCreateViewHolder inflates the
 * layout for that type, and onBindViewHolder branches on the holder class. mContext is captured
 * when holders are created and used during binding to resolve colour resources. Tapping a result
 * row posts a URLClickedEvent on the default EventBus, for any subscriber to open.
 */
package com.dalneVik.matches.results;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneVik.events.URLClickedEvent;
import com.dalneVik.main.R;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;

import org.greenrobot.eventbus.EventBus;

public class ResultsRecyclerViewAdapter extends RecyclerViewAdapterWithSetData<ResultsListItemViewModel, RecyclerView.ViewHolder> {

    /**
     * Must differ from whatever super.getItemViewType returns for match rows, or headers would be
     * bound with the wrong layout.
     */
    private static final int MONTH_SECTION_HEADER_ITEM = 1;
    /**
     * Set on every onCreateViewHolder; RecyclerView creates a holder before binding it, so it is
     * set before onBindViewHolder reads it.
     */
    Context mContext;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        mContext = parent.getContext();

        View view;
        if(viewType == MONTH_SECTION_HEADER_ITEM) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_section_header_item, parent, false);
            return new HeaderViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.result_list_item, parent, false);
            return new ViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The item stores a colour resource id, so it is resolved to an actual colour here.
            headerViewHolder.mView.setBackgroundColor(mContext.getResources().getColor(getItem(position).getBackgroundColor()));
            // Capitalises the first letter of the month name and adds a period, e.g. "ožujak"
            // becomes "Ožujak.". It needs a non-empty name, since substring(0,1) throws on an
            // empty string.
            headerViewHolder.mSectionHeader.setText(Html.fromHtml(getItem(position).getMonth().getMisec().substring(0,1).toUpperCase() + getItem(position).getMonth().getMisec().substring(1) + "."));
        } else {
            ViewHolder viewHolder = (ViewHolder) holder;
            // fromHtml decodes HTML entities in the team names, and toString drops any styling so
            // plain text is shown.
            viewHolder.mResultTeams.setText(Html.fromHtml(getItem(position).getMatch().getKlubDomacin() + " - " + getItem(position).getMatch().getKlubGost()).toString());
            // Only the day part goes through HTML decoding; the match date is appended unchanged
            // after a space.
            viewHolder.mResultPlaceAndTime.setText(Html.fromHtml(getItem(position).getMatch().getDan()).toString() + " " + getItem(position).getMatch().getDatumUtakmice());
            viewHolder.mResultCompetition.setText(getItem(position).getMatch().getTipUtakmice());
            viewHolder.mResultEndResult.setText(getItem(position).getMatch().getRezultat());

            // Status "1" gives a green result badge and "0" a grey one; any other status value
            // gets red.
            if(getItem(position).getMatch().getStatusUtakmice().equals("1")) {
                viewHolder.mResultEndResult.setBackgroundResource(R.color.holo_green_dark);
            } else if(getItem(position).getMatch().getStatusUtakmice().equals("0")) {
                viewHolder.mResultEndResult.setBackgroundResource(android.R.color.darker_gray);
            } else {
                viewHolder.mResultEndResult.setBackgroundResource(R.color.holo_red_dark);
            }

        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only header rows built by map carry a month, so a non-null month identifies them.
        if(getItem(position).getMonth() != null) {
            return MONTH_SECTION_HEADER_ITEM;
        }
        return super.getItemViewType(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mResultTeams;
        public final TextView mResultPlaceAndTime;
        public final TextView mResultCompetition;
        public final TextView mResultEndResult;

        public ViewHolder(View view) {
            super(view);
            mView = view;
            mResultTeams = view.findViewById(R.id.result_teams);
            mResultPlaceAndTime = view.findViewById(R.id.result_place_and_time);
            mResultCompetition = view.findViewById(R.id.result_competition);
            mResultEndResult = view.findViewById(R.id.result_end_result);

            view.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // open the match report for the clicked result
                    EventBus.getDefault().post(new URLClickedEvent("https://hajduk.hr/vijest/" + getItem(getAdapterPosition()).getMatch().getUrlVj()));
                }

            });

        }

        @Override
        public String toString() {
            return super.toString() + " '" + mResultPlaceAndTime.getText() + "'";
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final View mView;
        private final TextView mSectionHeader;

        public HeaderViewHolder(View view) {
            super(view);
            mView = view;
            mSectionHeader = view.findViewById(R.id.fixtures_section_header_month);
        }

        @Override
        public String toString() {
            return super.toString() + "standings header";
        }
    }
}
