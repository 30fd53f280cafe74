/*
 * Renders the standings with two extra rows ahead of the data. Position 0 uses a header layout
 * with nothing bound. Position 1 is an ordinary row filled with column titles. Each position p
 * from 2 on shows standing p − 2. getItemCount adds the two rows, getItemViewType picks the header
 * layout for position 0 only, and onBindViewHolder maps positions back to data indices. The
 * highlighted club's row gets a tinted background, and the other rows alternate grey and white.
 */
package com.dalneVik.matches.standings;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneVik.main.R;
import com.dalneVik.news.adapters.RecyclerViewAdapterWithSetData;
import com.dalneVik.shared.api.models.Standing;

public class StandingsRecyclerViewAdapter extends RecyclerViewAdapterWithSetData<Standing, RecyclerView.ViewHolder> {

    /**
     * View type for position 0; it differs from the superclass's default type 0, so header and
     * ordinary rows get separate holders.
     */
    private static final int HEADER_ITEM = 1;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.standings_list_header_item, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.standings_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof HeaderViewHolder)) {
            // Position 1 reuses the ordinary row layout as the column-title row, and it is the
            // only row showing the bottom line. Every other row hides the line again because
            // holders are recycled.
            if (position == 1) {
                ((ViewHolder) holder).mStandingsPosition.setText("#");
                ((ViewHolder) holder).mStandingsClub.setText("KLUB");
                ((ViewHolder) holder).mStandingsPoints.setText("BOD.");
                ((ViewHolder) holder).mStandingsBottomLine.setVisibility(View.VISIBLE);
            } else {
                ((ViewHolder) holder).mStandingsPosition.setText(getItem(position - 2).getMjesto());
                ((ViewHolder) holder).mStandingsClub.setText(getItem(position - 2).getKlub());
                ((ViewHolder) holder).mStandingsPoints.setText(getItem(position - 2).getBodova());
                ((ViewHolder) holder).mStandingsBottomLine.setVisibility(View.GONE);
            }

            // Testing position > 1 first keeps getItem from being called with index -1 for the
            // title row. Example: position 2 maps to standing 0, and if its flag is "1" the row is
            // tinted. Otherwise parity decides: odd positions are grey and even ones white, so the
            // title row at 1 is grey.
            if (position > 1 && getItem(position - 2).getJeliHadjuk().equals("1")) {
                ((ViewHolder) holder).mView.setBackgroundColor(Color.parseColor("#fff8e0"));
            } else {
                ((ViewHolder) holder).mView.setBackgroundColor(position % 2 == 1 ? Color.parseColor("#eeeeee") : Color.WHITE);
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_ITEM;
        } else {
            return super.getItemViewType(position);
        }
    }

    @Override
    public int getItemCount() {
        // The header at 0 and the title row at 1 come on top of the data, so an empty list still
        // gives a count of 2.
        return super.getItemCount() + 2;
    }

    /**
     * Looks up the row's views once, when the holder is created, so each bind only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mStandingsPosition;
        public final TextView mStandingsClub;
        public final TextView mStandingsPoints;
        public final View mStandingsBottomLine;

        public ViewHolder(View view) {
            super(view);

            mView = view;
            mStandingsPosition = view.findViewById(R.id.standing_position);
            mStandingsClub = view.findViewById(R.id.standing_club_name);
            mStandingsPoints = view.findViewById(R.id.standing_points);
            mStandingsBottomLine = view.findViewById(R.id.standigs_bottom_line);
        }

        @Override
        public String toString() {
            return super.toString() + " '" + mStandingsClub.getText() + "'";
        }
    }

    /**
     * Keeps no view references because onBindViewHolder binds nothing to the header.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View view) {
            super(view);
        }

        @Override
        public String toString() {
            return super.toString() + "standings header";
        }
    }
}
