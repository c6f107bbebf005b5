/*
 * Walks the columnist screens against the local server. The author list must show three known
 * authors, and tapping row 1 opens that author's details with the name and introduction. Every
 * story loaded on that page must name the same author, and the column name on the first story row
 * opens the column screen for that story's column id and name.
 */
package cn.com.cynerex.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.com.cynerex.AppDriver;
import cn.com.cynerex.R;
import cn.com.cynerex.obj.StoryObj;
import localserver.LocalServer;

/**
 * The columnists: the author list (as the columnist row's "more" opens it), an author's page with
 * the author's stories, and the column of one of them.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthorPagesTest {
    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void theListOpensAnAuthorsStoriesAndAStoryOpensItsColumn() throws Exception {
        HKAuthorListActivity list = (HKAuthorListActivity) AppDriver.open(new Intent(RuntimeEnvironment.getApplication(), HKAuthorListActivity.class));
        AppDriver.settle(300);
        assertTrue(AppDriver.texts(list.binding.recycleView).containsAll(java.util.Arrays.asList("林記者", "陳專欄", "財經評論")));

        // Row 1 is the second author in the list, whose name and introduction are checked on the
        // details screen.
        ColumnPageTest.row(list.binding.recycleView, 1).performClick();
        HKAuthorDetailsActivity author = (HKAuthorDetailsActivity) AppDriver.next(list, 3000);
        AppDriver.settle(500);
        assertEquals("陳專欄", author.binding.authorName.getText().toString());
        assertEquals("財經評論", author.binding.authorIntroduce.getText().toString());
        assertFalse(author.stories.isEmpty());
        for (StoryObj story : author.stories) {
            // The story title is the failure message, so a mismatch names the story whose author
            // differs.
            assertEquals(story.getTitle(), "記者1", story.getAuthor());
        }
        StoryObj first = author.stories.get(0);
        assertTrue(AppDriver.texts(author.binding.authorList).contains(first.getTitle()));

        // Only the row's column-name view is tapped, not the whole row, because the column screen
        // is what the test expects to open.
        ColumnPageTest.row(author.binding.authorList, 0).findViewById(R.id.tv_column_name).performClick();
        HKColumnIdActivity column = (HKColumnIdActivity) AppDriver.next(author, 3000);
        AppDriver.settle(500);
        assertEquals(first.getColumnId(), column.column.getUuid());
        assertEquals(first.getColumnName(), column.binding.topBar.title.getText().toString());
        assertFalse(column.entities.isEmpty());
    }
}
