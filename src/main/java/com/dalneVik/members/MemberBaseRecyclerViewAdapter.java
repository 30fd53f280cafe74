/*
 * Lists member counts from a MembersCountModel, with a total row first. Position 0 uses the header
 * layout and shows a fixed label with countAll. Each later position p shows base p − 1 with its
 * trimmed name and member number. setValues swaps in a new model and redraws every row. When the
 * model's list is null, getItemCount returns zero, so neither the header nor any rows appear.
 */
package com.dalneVik.members;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneVik.main.R;
import com.dalneVik.shared.api.models.MembersCountModel;

public class MemberBaseRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced whole by setValues. getItemCount reads it directly, so it must be set before the
     * RecyclerView asks for the count.
     */
    private MembersCountModel mValues;
    /**
     * View type for position 0, distinct from the default 0 used for base rows.
     */
    private static final int HEADER_ITEM = 1;

    public MemberBaseRecyclerViewAdapter(MembersCountModel items) {
        mValues = items;
    }

    public void setValues(MembersCountModel mValues) {
        this.mValues = mValues;
        // The whole list is redrawn because the new model may hold a different number of bases.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER_ITEM) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.fragment_memberbase_list_header, parent, false);
            return new HeaderViewHolder(view);
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.fragment_memberbase_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        // Header and rows use the same view ids in different layouts. Example: with three bases
        // the count is 4; position 1 shows base index 0 and position 3 shows index 2. Appending ""
        // makes setText always receive a String.
        if (holder instanceof HeaderViewHolder) {
            ((HeaderViewHolder) holder).mIdView.setText("Ukupni broj članova");
            ((HeaderViewHolder) holder).mContentView.setText(mValues.countAll());
        } else {
            ((ViewHolder) holder).mIdView.setText(mValues.getmListOfMemberBases().get(position - 1).getBaseName().trim());
            ((ViewHolder) holder).mContentView.setText(mValues.getmListOfMemberBases().get(position - 1).getMembersNumber() + "");
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, header included. Otherwise the total row adds one to the
        // number of bases.
        if (mValues.getmListOfMemberBases() == null) {
            return 0;
        }
        return mValues.getmListOfMemberBases().size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return HEADER_ITEM;
        } else {
            return super.getItemViewType(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mIdView;
        public final TextView mContentView;


        public ViewHolder(View view) {
            super(view);
            mView = view;
            mIdView = view.findViewById(R.id.member_base);
            mContentView = view.findViewById(R.id.member_count);

        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }

    /**
     * Same fields as ViewHolder, looked up by the same ids in the header layout.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final View mView;
        public final TextView mIdView;
        public final TextView mContentView;


        public HeaderViewHolder(View view) {
            super(view);
            mView = view;
            mIdView = view.findViewById(R.id.member_base);
            mContentView = view.findViewById(R.id.member_count);

        }

        @Override
        public String toString() {
            return super.toString() + " '" + mContentView.getText() + "'";
        }
    }
}
