/*
 * Runs AsyncArticleLoader's background step directly under Robolectric against saved pages of each
 * news site in the test content folder. It compares the title, article link and image link of
 * every article returned. load flattens each article into those three strings in that order, so
 * every expected list reads as consecutive triples.
 */
package com.dalneVik.news.loaders;

import static org.junit.Assert.assertEquals;

import com.dalneVik.news.models.ArticleItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The page parsers, each on its site's page as the web stand-in serves it from the test content.
 */
@RunWith(RobolectricTestRunner.class)
public class AsyncArticleLoaderTest {

    private static List<String> load(String url) {
        List<String> fields = new ArrayList<>();
        // With both constructor arguments null, doInBackground is called straight on the test
        // thread and its list is read back.
        for (ArticleItem item : new AsyncArticleLoader(null, null).doInBackground(url)) {
            fields.addAll(Arrays.asList(item.title, item.articleUrl, item.imageUrl));
        }
        return fields;
    }

    @Test
    public void indexTakesTheLeadStoryThenTheGrid() {
        // The lead story comes first, then the grid item. Article links come out as http while
        // image links are https.
        assertEquals(Arrays.asList("Glavna vijest", "http://www.index.hr/sport/clanak/1", "https://www.index.hr/i/1.jpg",
                        "Druga vijest", "http://www.index.hr/sport/clanak/2", "https://www.index.hr/i/2.jpg"),
                load("https://www.index.hr/tag/26155/nk-hajduk.aspx"));
    }

    @Test
    public void indexWithoutALeadStoryGivesNoArticles() throws Exception {
        Path page = Paths.get(System.getProperty("standin.content", "target/test-classes/standin"), "www.index.hr/prazno.aspx");
        // The page has a grid item but no lead story.
        Files.write(page, "<html><body><div class=\"grid-item\"><a href=\"/2\">Druga</a></div></body></html>".getBytes());
        try {
            // Without a lead story, even the grid item is dropped and the result is empty.
            assertEquals(Arrays.asList(), load("https://www.index.hr/prazno.aspx"));
        } finally {
            // Deleting in finally keeps the written page out of the content folder even when the
            // assertion fails.
            Files.delete(page);
        }
    }

    @Test
    public void vecernjiPrefixesItsHostToLinksAndLazyImages() {
        assertEquals(Arrays.asList("Večernji naslov", "https://www.vecernji.hr/sport/clanak-1", "https://www.vecernji.hr/slike/v1.jpg"),
                load("https://www.vecernji.hr/tag/hajduk-162144"));
    }

    @Test
    public void telesportTakesTitleLinksAndImages() {
        assertEquals(Arrays.asList("Telesport naslov", "http://telesport.telegram.hr/clanak/1", "http://telesport.telegram.hr/t1.jpg"),
                load("http://telesport.telegram.hr/?s=hajduk"));
    }
}
