/*
 * Prints a text picture of the app's first screen and asserts nothing. It starts MainActivity and
 * waits until the first RecyclerView under the fragment container shows at least one row. It then
 * writes the title, each tab with the selected one in brackets, the last URL of every
 * NestedWebView there, and the texts of each shown row to standard output.
 */
package com.dalneVik.main;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneVik.shared.ui.NestedWebView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.robolectric.Shadows;

/**
 * The README's start command: starts MainActivity against the web stand-in, lets the first
 * section load and prints what the screen shows. Not part of the test run.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        MainActivity activity = startMainActivity();
        // A one-element array, because the lambda cannot assign a local variable; it carries the
        // found list out of the wait.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            for (RecyclerView shown : find(activity.findViewById(R.id.fragment_container), RecyclerView.class)) {
                list[0] = shown;
                // Returning inside the loop means only the first RecyclerView found is checked on
                // each try.
                return shown.getChildCount() > 0;
            }
            return false;
        });
        StringBuilder screen = new StringBuilder("Toolbar: ").append(activity.getTitle()).append('\n');
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // "Tab [" and "Tab  " have the same length, so tab names line up whether selected or
            // not.
            screen.append(tabs.getTabAt(i).isSelected() ? "Tab [" : "Tab  ").append(tabs.getTabAt(i).getText())
                    .append(tabs.getTabAt(i).isSelected() ? "]\n" : "\n");
        }
        for (NestedWebView web : find(activity.findViewById(R.id.fragment_container), NestedWebView.class)) {
            screen.append("Web page: ").append(Shadows.shadowOf(web).getLastLoadedUrl()).append('\n');
        }
        for (int i = 0; i < list[0].getChildCount(); i++) {
            screen.append("Row:");
            // One line per row, with each TextView of that row appended in the order find returns
            // them.
            for (TextView text : find(list[0].getChildAt(i), TextView.class)) {
                screen.append("  ").append(text.getText());
            }
            screen.append('\n');
        }
        System.out.print(screen);
    }
}
