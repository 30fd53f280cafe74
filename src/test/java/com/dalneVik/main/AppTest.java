package com.dalneVik.main;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalneVik.shared.AppCache;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Starts the app as its users do, against the web stand-in that serves the content folder
 * (system property standin.content), and reads what the screen shows, on a screen tall enough
 * for every row of the test content.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public abstract class AppTest {

    static final Path CONTENT = Paths.get(System.getProperty("standin.content", "target/test-classes/standin"));

    private final List<ActivityController<?>> started = new ArrayList<>();
    private final Map<Path, byte[]> replaced = new HashMap<>();

    @Before
    public void forgetCachedLists() {
        for (int key = 0; key <= AppCache.DALMACIJA_DANAS; key++) {
            AppCache.addOrUpdateListItemCache(key, null);
        }
        AppCache.isMediaFilterUpdated();
    }

    @After
    public void stopActivitiesAndRestoreContent() throws IOException {
        for (ActivityController<?> controller : started) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        for (Map.Entry<Path, byte[]> file : replaced.entrySet()) {
            if (file.getValue() == null) {
                Files.deleteIfExists(file.getKey());
            } else {
                Files.write(file.getKey(), file.getValue());
            }
        }
    }

    private ActivityController<MainActivity> main;

    MainActivity startMainActivity() {
        main = Robolectric.buildActivity(MainActivity.class);
        return start(main);
    }

    /** The controller of the MainActivity started last. */
    ActivityController<MainActivity> main() {
        return main;
    }

    <T extends android.app.Activity> T start(ActivityController<T> controller) {
        started.add(controller.setup());
        idle();
        return controller.get();
    }

    /** Serves body at host/path until the test ends; null makes the stand-in answer 404. */
    void serve(String hostAndPath, String body) throws IOException {
        Path file = CONTENT.resolve(hostAndPath);
        if (!replaced.containsKey(file)) {
            replaced.put(file, Files.exists(file) ? Files.readAllBytes(file) : null);
        }
        if (body == null) {
            Files.deleteIfExists(file);
        } else {
            Files.createDirectories(file.getParent());
            Files.write(file, body.getBytes(StandardCharsets.UTF_8));
        }
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** Runs the main looper while background loads finish, until the condition holds. */
    static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out");
    }

    /** The texts of the view with the given id in each shown row of the list. */
    static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(textId);
            if (text != null) {
                texts.add(text.getText().toString());
            }
        }
        return texts;
    }

    /** The views of a type inside a view, in layout order. */
    static <V extends View> List<V> find(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(find(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }
}
