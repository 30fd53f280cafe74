/*
 * Shows a screen where the user reorders the configured media sources by dragging and switches
 * each one on or off with a checkbox. The inner adapter takes a MediaConfigurationModel from
 * AppCache and changes its order list in place. After every swap or checkbox change it hands the
 * model back to AppCache.storeMediaConfiguration. An ItemTouchHelper built in onCreate from
 * SimpleItemTouchHelperCallback turns drag gestures into onItemMove calls. A drag starts on a long
 * press, or through the activity's onStartDrag when the reorder icon is touched.
 */
package com.dalneVik.news.media_hajduk_news;

import android.graphics.Canvas;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MotionEventCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneVik.main.R;
import com.dalneVik.shared.AppCache;
import com.dalneVik.shared.MediaConfigurationModel;

import java.util.Collections;

public class MediaFilterActivity extends AppCompatActivity implements OnStartDragListener {
    /**
     * Created in onCreate and used by onStartDrag, so drags can only be started after onCreate has
     * run.
     */
    private ItemTouchHelper mItemTouchHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_media_filter);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        RecyclerView mediaRecyclerView = findViewById(R.id.media_recycler_view);
        mediaRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        MediaRecyclerViewAdapter adapter = new MediaRecyclerViewAdapter(this);
        mediaRecyclerView.setAdapter(adapter);

        setTitle(R.string.media_filter_title);

        // The callback reaches the adapter only through ItemTouchHelperAdapter, so row moves
        // become onItemMove calls on this same adapter.
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mediaRecyclerView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow closes the activity; the item is still passed to super
        // afterwards.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**********************
     * InnerClass
     **********************/
    private class MediaRecyclerViewAdapter  extends RecyclerView.Adapter<MediaRecyclerViewAdapter.MediaFilterVH>
        implements ItemTouchHelperAdapter {
        /**
         * Shared by the adapter and by every view holder's checkbox listener; this same object is
         * what gets handed to storeMediaConfiguration after each change.
         */
        public MediaConfigurationModel mediaConfigurationModel = AppCache.getMediaConfiguration();
        private final OnStartDragListener mDragStartListener;

        public MediaRecyclerViewAdapter(OnStartDragListener dragStartListener) {
            mDragStartListener = dragStartListener;
        }

        @Override
        public MediaFilterVH onCreateViewHolder(ViewGroup group, int i) {
            // attachToRoot is false because RecyclerView adds the row view itself.
            return new MediaFilterVH(LayoutInflater.from(MediaFilterActivity.this.getBaseContext())
                    .inflate(R.layout.media_filter_item, group, false));
        }

        @Override
        public void onBindViewHolder(final MediaFilterVH holder, int position) {
            holder.show.setChecked(mediaConfigurationModel.getMediaOrderConfiguration()
                    .get(position).isShow());
            holder.mediaName.setText(mediaConfigurationModel.getMediaOrderConfiguration()
                    .get(position).getMedia());

            // Set on every bind so that the listener holds the holder being bound.
            holder.reorderIcon.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Starts the drag as soon as a finger goes down on the icon, without the long
                    // press the callback otherwise needs. Returning false lets the touch go on to
                    // other handlers.
                    if (MotionEventCompat.getActionMasked(event) == MotionEvent.ACTION_DOWN) {
                        mDragStartListener.onStartDrag(holder);
                    }
                    return false;
                }
            });
        }

        @Override
        public int getItemCount() {
            return mediaConfigurationModel.getMediaOrderConfiguration().size();
        }

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // Swaps only the two given positions. A drag that passes one neighbour at a time, e.g.
            // from 0 to 2 as swap(0,1) then swap(1,2), turns A, B, C into B, C, A.
            Collections.swap(mediaConfigurationModel.getMediaOrderConfiguration(), fromPosition, toPosition);
            // The list must already be swapped when this is called, because the moved rows are
            // drawn from it.
            notifyItemMoved(fromPosition, toPosition);

            // Stored on every step, so the saved order follows the drag as it happens.
            AppCache.storeMediaConfiguration(mediaConfigurationModel);
            return true;
        }

        @Override
        public void onItemDismiss(int position) {}

        /**
         * Implements the hooks the callback calls when a drag starts and ends; both are empty
         * here.
         */
        class MediaFilterVH extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {
            public TextView mediaName;
            public CheckBox show;
            public View reorderIcon;

            public MediaFilterVH(View itemView) {
                super(itemView);
                mediaName = itemView.findViewById(R.id.media_name);
                show = itemView.findViewById(R.id.media_show_checkbox);
                reorderIcon = itemView.findViewById(R.id.reorder_item);

                // Attached once per holder. It finds its row through getAdapterPosition when the
                // box changes, so it follows the holder as it is rebound to other rows.
                show.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        mediaConfigurationModel.getMediaOrderConfiguration()
                                .get(getAdapterPosition()).setShow(b);

                        AppCache.storeMediaConfiguration(mediaConfigurationModel);
                    }
                });
            }

            @Override
            public void onItemSelected() {
            }

            @Override
            public void onItemClear() {
            }
        }
    }

    /**
     * Configures ItemTouchHelper: the directions each row may move in, how moves reach the
     * adapter, and how a swiped row is drawn.
     */
    public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

        public static final float ALPHA_FULL = 1.0f;

        private final ItemTouchHelperAdapter mAdapter;

        public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
            mAdapter = adapter;
        }

        @Override
        public boolean isLongPressDragEnabled() {
            return true;
        }

        @Override
        public boolean isItemViewSwipeEnabled() {
            return true;
        }

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // A grid layout allows dragging in all four directions and no swipe. Any other layout,
            // including the LinearLayoutManager set in onCreate, allows vertical drag and
            // horizontal swipe toward START or END.
            if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN |
                        ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            } else {
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
                final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
                return makeMovementFlags(dragFlags, swipeFlags);
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            // Refuses moves between rows of different view types. The adapter here overrides no
            // view type, so every row has the default type and the check passes.
            if (source.getItemViewType() != target.getItemViewType()) {
                return false;
            }

            mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
        }

        @Override
        public void onChildDraw(Canvas c, RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
            if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
                // Fades the row as it slides: alpha falls linearly from 1 at rest to 0 at a full
                // row width, e.g. a dX of half the width gives 0.5. Taking the absolute value
                // makes both directions fade alike.
                final float alpha = ALPHA_FULL - Math.abs(dX) / viewHolder.itemView.getWidth();
                viewHolder.itemView.setAlpha(alpha);
                viewHolder.itemView.setTranslationX(dX);
            } else {
                // Drags and all other states use the default drawing.
                super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            }
        }

        @Override
        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
            // Only non-idle states notify the holder. The instanceof test is false for a null
            // holder as well as for holders without the hooks.
            if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
                if (viewHolder instanceof ItemTouchHelperViewHolder) {
                    ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                    itemViewHolder.onItemSelected();
                }
            }

            super.onSelectedChanged(viewHolder, actionState);
        }

        @Override
        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            // Runs when a drag or swipe ends. Resetting alpha to 1 keeps a recycled row from
            // keeping the fade set in onChildDraw.
            super.clearView(recyclerView, viewHolder);

            viewHolder.itemView.setAlpha(ALPHA_FULL);

            if (viewHolder instanceof ItemTouchHelperViewHolder) {
                ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
                itemViewHolder.onItemClear();
            }
        }
    }

    /**
     * Lets the callback report moves and swipes by adapter position without depending on a
     * concrete adapter class.
     */
    public interface ItemTouchHelperAdapter {

        /**
         * Returns whether the move was applied; the adapter here always swaps and returns true.
         */
        boolean onItemMove(int fromPosition, int toPosition);

        void onItemDismiss(int position);
    }

    /**
     * Hooks that let a view holder react when it is picked up and when it is released.
     */
    public interface ItemTouchHelperViewHolder {

        void onItemSelected();

        void onItemClear();
    }

}
