/*
 * Shows tweets in the news row with a fixed default image. Each URL found in the tweet text
 * becomes a clickable span that posts a URLClickedEvent, while a tap on the row itself does
 * nothing. The row is bound with no image URL, which clears any earlier image, and the default
 * image is set afterwards.
 */
package com.dalneVik.news.adapters;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.dalneVik.events.URLClickedEvent;
import com.dalneVik.news.models.Tweet;

import org.greenrobot.eventbus.EventBus;

public class TwitterRecyclerAdapter extends NewsRecyclerViewAdapter<Tweet> {

    FragmentManager mFragmentManager;
    /**
     * Drawable resource id shown as the image of every tweet row.
     */
    int mDefaultImage;

    public TwitterRecyclerAdapter(Context context, FragmentManager fragmentManager, int defaultImage) {
        super(context);
        mFragmentManager = fragmentManager;
        mDefaultImage = defaultImage;
    }

    @Override
    public void onBindViewHolder(NewsItemVH holder, int position) {
        Tweet tweetItem = getItem(position);
        bindViewHolder(holder, tweetItem.tweet, null, position);

        // Must come after bindViewHolder, whose null-URL branch clears the image view.
        holder.imageView.setImageResource(mDefaultImage);
        // Each URL is searched for in the text as it stands, so only its first occurrence becomes
        // clickable, and a URL not found is skipped.
        for (final String url: tweetItem.urls) {
            ClickSpan.clickify(holder.textView, url, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventBus.getDefault().post(new URLClickedEvent(url));
                }
            });
        }
    }

    @Override
    protected void openArticle(Tweet item) {             //Links in tweet are separately handled
    }

    public static class ClickSpan extends ClickableSpan {

        private final View.OnClickListener mListener;

        public ClickSpan(View.OnClickListener listener) {
            mListener = listener;
        }

        public static void clickify(TextView view, final String clickableText, final View.OnClickListener listener) {
            CharSequence text = view.getText();
            String string = text.toString();
            ClickSpan span = new ClickSpan(listener);

            int start = string.indexOf(clickableText);
            int end = start + clickableText.length();
            if (start == -1) return;

            // Text that is already Spannable gets the span in place. Otherwise a SpannableString
            // copy is set back on the view, so later calls find a Spannable. Example: in "see x.co
            // now", "x.co" spans offsets 4 to 8.
            if (text instanceof Spannable) {
                ((Spannable)text).setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                SpannableString s = SpannableString.valueOf(text);
                s.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                view.setText(s);
            }

            // ClickableSpans only receive taps under LinkMovementMethod. It is set only when the
            // view is not already using it.
            MovementMethod m = view.getMovementMethod();
            if ((m == null) || !(m instanceof LinkMovementMethod)) {
                view.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }

        @Override
        public void onClick(View view) {
            if (mListener != null)
                mListener.onClick(view);
        }
    }
}
