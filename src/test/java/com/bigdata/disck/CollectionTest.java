/*
 * Exercises the collection screens for logged-in users against the stub backend: opening 我的收藏 from
 * the mine tab, creating a poem menu, renaming and deleting it from its detail screen, collecting
 * another user's shared menu, and removing a collected author. The static helpers are shared with
 * other test classes: myCollection opens the screen, sheet and confirm drive the latest pop-up and
 * dialog, and backend posts straight to the server to set up state before the UI runs. Users
 * 13800000001 and 13800000002 come from the stub data with their passwords.
 */
package com.bigdata.disck;

import static com.bigdata.disck.MineTest.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck.MyCollectionActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck.poemscollectiondisck.PoemsMenuDetailsActivity;
import com.bigdata.disck.activity.appreciationdisck.appreciationnotesdisck.collectiondisck.poemscollectiondisck.PoemsMenuEditActivity;
import com.bigdata.disck.utils.JumpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** My collection (poem menus, authors), poem-menu detail, edit poem menu. */
public class CollectionTest extends AppTestBase {

    static Activity myCollection(String phone, String password) throws Exception {
        return myCollection(MineTest.mine(phone, password));
    }

    /** 我的收藏 on the main screen's mine tab. */
    static Activity myCollection(Activity main) throws Exception {
        click(shown(main, R.id.tv_myCollection));
        // The activity returned by follow must be MyCollectionActivity, so a wrong entry fails
        // here rather than in a later view lookup.
        Activity collection = follow(main);
        assertTrue(collection instanceof MyCollectionActivity);
        return collection;
    }

    /** The content view of the pop-up sheet the screen opened last. */
    static View sheet() {
        // Returns the most recent popup known to the application shadow, so the sheet must be
        // opened just before this is called.
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Confirms the LemonHello dialog shown last with the button of this text. */
    static void confirm(String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        click(findText(d.getWindow().getDecorView(), button));
    }

    /** Calls the backend as the app's Retrofit interface does (form fields in a POST). */
    static void backend(String service, String form) throws Exception {
        // The service name goes in the _service query parameter after the disck.baseUrl property,
        // so that property must be set before this runs; the form string is sent as the UTF-8
        // request body.
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("disck.baseUrl") + "service?_service=" + service).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        // try-with-resources closes the output stream, so the whole body is written before the
        // response code is read.
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        // Only the HTTP status is asserted; the body is opened and closed without being read.
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    @Test
    public void newPoemMenuIsCreatedAndListed() throws Exception {
        Activity collection = myCollection("13800000002", "tingxue456");
        // User 13800000002 starts with one created menu of three poems; the newline separates the
        // name and count lines in the screen text.
        waitFor(() -> screen(collection).contains("听雪的冬夜诗单\n3首"));
        click(shown(collection, R.id.tv_add_poems_menu));
        Dialog create = ShadowDialog.getLatestDialog();
        // With the name field empty, negativeButton is refused with a toast; the same button
        // submits once a name is typed, so here it acts as the confirm button.
        click(create.findViewById(R.id.negativeButton));
        assertTrue(ShadowToast.showedToast("请输入诗单名称"));
        ((EditText) create.findViewById(R.id.message)).setText("春日新单");
        click(create.findViewById(R.id.negativeButton));
        waitFor(() -> ShadowToast.showedToast("创建成功"));
        android.support.v7.widget.RecyclerView created = collection.findViewById(R.id.rv_create_poems_item);
        // Two items means the existing menu plus the new one; the list is then scrolled to
        // position 1 so the new row is laid out and its 0首 count can appear in the screen text.
        waitFor(() -> created.getAdapter().getItemCount() == 2);
        created.scrollToPosition(1);
        waitFor(() -> screen(collection).contains("春日新单\n0首"));
    }

    @Test
    public void createdMenuDetailIsEditedAndDeleted() throws Exception {
        Activity collection = myCollection("13800000002", "tingxue456");
        waitFor(() -> screen(collection).contains("听雪的冬夜诗单"));
        click(shown(collection, R.id.ll_poems_details));
        Activity detail = follow(collection);
        assertTrue(detail instanceof PoemsMenuDetailsActivity);
        // The detail screen is opened with poems_type 1 and must show the three poems counted on
        // the collection list.
        assertEquals(1, detail.getIntent().getIntExtra("poems_type", -1));
        waitFor(() -> ((android.support.v7.widget.RecyclerView) detail.findViewById(R.id.rv_poems_menu)).getChildCount() == 3);

        click(detail.findViewById(R.id.iv_poems_menu_more));
        click(sheet().findViewById(R.id.rl_edit));
        Activity edit = follow(detail);
        assertTrue(edit instanceof PoemsMenuEditActivity);
        EditText name = edit.findViewById(R.id.et_name);
        assertEquals("听雪的冬夜诗单", name.getText().toString());
        name.setText("听雪的雪夜诗单");
        click(edit.findViewById(R.id.tv_submit));
        // The edit screen finishing itself marks a successful submit; a fresh detail screen is
        // then built from the same intent so the new name is checked on a newly created screen.
        waitFor(edit::isFinishing);

        Activity reopened = org.robolectric.Robolectric.buildActivity(PoemsMenuDetailsActivity.class, detail.getIntent()).setup().get();
        waitFor(() -> screen(reopened).contains("听雪的雪夜诗单"));
        click(reopened.findViewById(R.id.iv_poems_menu_more));
        click(sheet().findViewById(R.id.rl_delete));
        confirm("确认");
        // Deleting the menu from its own detail screen ends with that screen finishing.
        waitFor(reopened::isFinishing);
    }

    @Test
    public void someoneElsesSharedMenuIsCollectedAndShownUnderCollected() throws Exception {
        // User 13800000001 views pm1, a menu owned by the other user, so the owner's more button
        // is hidden and the shared-menu button offers collecting instead.
        Activity main = MineTest.mine("13800000001", "moxiang123");
        Activity collection = myCollection(main);
        JumpUtils.startPoemsMenuDetailsActivity(collection, "pm1", 1, false);
        Activity shared = follow(collection);
        waitFor(() -> screen(shared).contains("听雪的冬夜诗单"));
        assertFalse(shared.findViewById(R.id.iv_poems_menu_more).isShown());
        click(shared.findViewById(R.id.iv_shered_menu_more));
        click(sheet().findViewById(R.id.tv_collection_poem));
        confirm("确认");
        waitFor(() -> ShadowToast.showedToast("收藏成功"));

        // A second collection screen opened from the same main screen must now list the collected
        // menu.
        Activity again = myCollection(main);
        waitFor(() -> screen(again).contains("听雪的冬夜诗单"));
    }

    @Test
    public void collectedAuthorIsListedAndUncollected() throws Exception {
        backend("app.collect.updataAuthorCollect", "userId=u1001&userIdentifier=u1001&authorId=a1&flag=false"); // as the author page sends it: not collected yet
        Activity collection = myCollection("13800000001", "moxiang123");
        ((ViewPager) collection.findViewById(R.id.vp_myCollection)).setCurrentItem(1, false);
        View more = waitForShown(collection, R.id.tv_collection_author_more);
        click(more);
        click(sheet().findViewById(R.id.rl_collection_delete));
        confirm("确定");
        // The test ends once no shown more button remains, meaning the author row is gone.
        waitFor(() -> shown(collection, R.id.tv_collection_author_more) == null);
    }

    static View waitForShown(Activity a, int id) throws InterruptedException {
        // The lookup is repeated after waiting because the lambda cannot hand its view out.
        waitFor(() -> shown(a, id) != null);
        return shown(a, id);
    }
}
