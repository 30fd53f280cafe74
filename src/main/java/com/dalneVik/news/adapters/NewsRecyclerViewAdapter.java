/*
 * Base adapter for the news lists. It inflates one article row layout, binds title and image
 * through bindViewHolder, and passes a tapped row's item to the subclass's openArticle. Attached
 * to a RecyclerView with a LinearLayoutManager, it also watches scrolling. It posts an EventBus
 * event when the last row becomes visible, and another when the list then scrolls away from it.
 * Subclasses supply onBindViewHolder and openArticle.
 */
package com.dalneVik.news.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalneVik.events.EndOfTheListAbandonedEvent;
import com.dalneVik.events.EndOfTheListReachedEvent;
import com.dalneVik.main.R;
import com.dalneVik.shared.GlideApp;

import org.greenrobot.eventbus.EventBus;

public abstract class NewsRecyclerViewAdapter<T> extends RecyclerViewAdapterWithSetData<T, NewsRecyclerViewAdapter<T>.NewsItemVH> {
    Context context;
    /**
     * Static, so it is shared by every instance of every subclass. It makes the abandoned event
     * follow only a reached event.
     */
    private static boolean reachedBottom;

    public NewsRecyclerViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        // Under any other layout manager no scroll listener is added, so no end-of-list events are
        // posted.
        if (layoutManager instanceof LinearLayoutManager) {
            final LinearLayoutManager llm = (LinearLayoutManager) layoutManager;
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                }

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // While the last row stays visible, every scroll posts
                    // EndOfTheListReachedEvent again; the abandoned event is posted once on
                    // leaving. Example: with 10 items, last visible position 9 posts reached, and
                    // a later scroll that shows up to 7 posts abandoned.
                    if (llm.findLastVisibleItemPosition() == getItemCount() - 1) {
                        EventBus.getDefault().post(new EndOfTheListReachedEvent());
                        reachedBottom = true;
                    } else if (reachedBottom) {
                        EventBus.getDefault().post(new EndOfTheListAbandonedEvent());
                        reachedBottom = false;
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public NewsItemVH onCreateViewHolder(@NonNull ViewGroup view, int i) {
        // Inflates with the context passed to the constructor. attachToRoot is false because the
        // RecyclerView adds the view itself.
        View articleView = LayoutInflater.from(context)
                .inflate(R.layout.article_list_item, view, false);
        return new NewsItemVH(articleView);
    }

    /**
     * Called from the row's click listener with the item at the tapped position.
     */
    protected abstract void openArticle(T item);

    /**
     * Without a URL, the view's earlier Glide load is cleared, which empties the image, and the
     * view is re-centred. Subclasses passing null may set an image themselves afterwards.
     */
    protected void bindViewHolder(NewsItemVH holder, String title, String imageUrl, int position) {
        holder.textView.setText(title);
        if (imageUrl != null) {
            GlideApp.with(context).load(imageUrl).centerCrop().into(holder.imageView);
        } else {
            GlideApp.with(context).clear(holder.imageView);
            holder.imageView.setScaleType(ImageView.ScaleType.CENTER);
        }
    }

    @Override
    public abstract void onBindViewHolder(NewsItemVH holder, int position);

    class NewsItemVH extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;
        String articleUrl;

        NewsItemVH(View itemView) {
            super(itemView);
            // The image view is found by an id from the androidx.media library's resources, so the
            // row layout has to use that id.
            imageView = itemView.findViewById(androidx.media.R.id.icon);
            textView = itemView.findViewById(R.id.firstLine);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is looked up from the position at tap time, not at bind time, so it
                    // follows data changes made after binding. A tap while the data is replaced,
                    // before the rows are bound again, has no position and opens nothing.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        openArticle(getItem(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
