/*
 * Drives article publishing under Robolectric: the publish screen, section picker, picture grid,
 * album list, camera path and picture preview. Results are checked against the Article records and
 * uploaded objects in the StubServer's store. publish() opens the screen from the home tab.
 * pictures() opens the picture grid from the publish grid's last tile and the album choice in the
 * dialog. Picture files are made with Host.picture and offered through Host.gallery or Host.camera
 * before any screen that reads them opens. Boards are added while holding the store's lock, and
 * their codes include the user's id so each test's search finds one.
 */
package com.lanvolia.bihu.user;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.config.Constants;
import com.lanvolia.bihu.presenter.main.AlbumActivity;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.main.PictureActivity;
import com.lanvolia.bihu.presenter.user.PreviewPictureActivity;
import com.lanvolia.bihu.presenter.user.PublishActivity;
import com.lanvolia.bihu.presenter.user.SelectSectionActivity;
import com.lanvolia.bihu.vo.base.ImageVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import stub.server.Article;
import stub.server.Board;
import stub.server.ProfileRoutes;
import stub.server.StubServer;
import stub.server.User;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/** Publishing an article with pictures against the stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = NumericAddressShadow.class)
public class PublishTest {

    /** The publish screen as the home tab opens it. */
    private static PublishActivity publish() {
        // Storage permissions are granted before the Me tab opens, so the later picture screens
        // can read the files.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = Host.meTab();
        main.findViewById(R.id.home_ll).performClick();
        // The condition is already true, so this call does not wait on any state. It is made
        // between the tab switch and the click on publish_tv.
        Screen.idleUntil(() -> true);
        main.findViewById(R.id.publish_tv).performClick();
        return Screen.next(main, PublishActivity.class);
    }

    /** The picture grid, opened from the publish screen's add tile. */
    private static PictureActivity pictures(PublishActivity publish) {
        RecyclerView grid = publish.findViewById(R.id.recyclerview);
        // The add tile is the grid's last row (item count minus one). With no pictures yet it is
        // row 0, as the camera test uses.
        Screen.row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        Screen.clickInDialog(R.id.album_tv);
        final PictureActivity pictures = Screen.next(publish, PictureActivity.class);
        final RecyclerView list = pictures.findViewById(R.id.recyclerview);
        // The picture grid loads its list after opening, so this waits until at least one picture
        // is listed.
        Screen.idleUntil(() -> list.getAdapter().getItemCount() > 0);
        return pictures;
    }

    @Test
    public void articleWithPicturesIsPublishedInTheChosenSection() throws Exception {
        StubServer server = AppServer.get();
        User user = AppServer.signedIn("secret1");
        Board board;
        // The store is locked while the board is added.
        synchronized (server.store()) {
            board = server.store().addBoard("游记", "trip" + user.id, null);
        }
        File sea = Host.picture(Host.pictures(), "sea.jpg", Host.red());
        File hill = Host.picture(Host.pictures(), "hill.jpg", Host.red());
        Host.gallery(sea, hill);
        final PublishActivity publish = publish();

        // Publishing checks the content first and then the section. The second click opens
        // SelectSectionActivity, which Screen.next picks up.
        publish.findViewById(R.id.title_more_help).performClick();
        assertEquals(true, Screen.lastToast().contains("文章内容不能为空"));
        Screen.type(publish, R.id.content_et, "海边和山上的风景");
        publish.findViewById(R.id.title_more_help).performClick();
        assertEquals(true, Screen.lastToast().contains("请选择文章发布的板块"));
        SelectSectionActivity sections = Screen.next(publish, SelectSectionActivity.class);
        // Searching by the board's unique code should give exactly one row, which is then chosen.
        Screen.type(sections, R.id.search_et, board.code);
        sections.findViewById(R.id.search_tv).performClick();
        final RecyclerView found = sections.findViewById(R.id.recyclerview);
        Screen.idleUntil(() -> found.getAdapter().getItemCount() == 1);
        Screen.row(found, 0).performClick();
        Host.returnTo(publish, sections);
        // After returning, the publish screen shows the chosen board's code in stencil_tv.
        assertEquals(board.code, ((TextView) publish.findViewById(R.id.stencil_tv)).getText().toString());

        PictureActivity pictures = pictures(publish);
        RecyclerView grid = pictures.findViewById(R.id.recyclerview);
        Screen.row(grid, 0).performClick();
        Screen.row(grid, 1).performClick();
        // The confirm button counts the picks: two rows clicked give "已选2张".
        assertEquals("已选2张", ((TextView) pictures.findViewById(R.id.confirm_tv)).getText().toString());
        pictures.findViewById(R.id.confirm_tv).performClick();
        Host.returnTo(publish, pictures);
        // 3 is the two picked pictures plus the add tile.
        assertEquals(3, ((RecyclerView) publish.findViewById(R.id.recyclerview)).getAdapter().getItemCount());
        // Host.compressed() is called after pictures are added and before publishing.
        Host.compressed();

        // leaving the picker with its back button keeps the section chosen, so publishing goes there
        publish.findViewById(R.id.stencil_tv).performClick();
        sections = Screen.next(publish, SelectSectionActivity.class);
        // The picker's back button returns without a choice. The assertions below check that the
        // earlier board is still used.
        sections.findViewById(R.id.title_back).performClick();
        Host.returnTo(publish, sections);
        Screen.type(publish, R.id.title_et, "周末");
        publish.findViewById(R.id.title_more_help).performClick();
        Screen.idleUntil(publish::isFinishing);
        assertEquals(true, Screen.lastToast().contains("发布成功"));
        Article article = null;
        // The loop keeps the last article whose authorId is this user's, in the store's iteration
        // order.
        for (Article a : server.store().articles.values()) {
            if (user.id.equals(a.authorId)) article = a;
        }
        assertEquals(board.id, article.boardId);
        assertEquals("海边和山上的风景", article.content);
        assertEquals(2, article.pics.size());
        // The first stored picture matches sea.jpg, the first picture picked in the grid.
        assertArrayEquals(Files.readAllBytes(sea.toPath()),
                server.store().objects.get(ProfileRoutes.BUCKET + "/" + article.pics.get(0)));
    }

    @Test
    public void photoFromTheCameraIsPublished() throws Exception {
        StubServer server = AppServer.get();
        User user = AppServer.signedIn("secret1");
        Board board;
        synchronized (server.store()) {
            board = server.store().addBoard("随拍", "snap" + user.id, null);
        }
        // Host.camera() is set up, and the CAMERA permission is granted along with storage, before
        // the publish screen opens.
        Host.camera();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as the home tab opens it with its chosen section
        PublishActivity publish = Screen.show(Robolectric.buildActivity(PublishActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PublishActivity.class)
                        .putExtra("sectionId", board.id).putExtra("sectionCode", board.code)));
        // The grid starts with only the add tile, so row 0 opens the picture dialog.
        RecyclerView grid = publish.findViewById(R.id.recyclerview);
        Screen.row(grid, 0).performClick();
        Screen.clickInDialog(R.id.tack_picture_tv);

        // The camera writes its photo where the app asked.
        Uri out = shadowOf(publish).peekNextStartedActivityForResult().intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The photo is written under PHOTOGRAPH_COMPLETE_PATH with the file name taken from
        // EXTRA_OUTPUT's last path segment.
        File photo = Host.picture(new File(Constants.PHOTOGRAPH_COMPLETE_PATH), out.getLastPathSegment(), Host.red());
        Host.answer(publish, Activity.RESULT_OK, new Intent());
        // 2 is the photo plus the add tile.
        assertEquals(2, grid.getAdapter().getItemCount());
        Host.compressed();

        Screen.type(publish, R.id.content_et, "刚拍的");
        // No title is typed here. The section came with the intent extras, so publishing needs
        // only the content.
        publish.findViewById(R.id.title_more_help).performClick();
        Screen.idleUntil(publish::isFinishing);
        Article article = null;
        for (Article a : server.store().articles.values()) {
            if (user.id.equals(a.authorId)) article = a;
        }
        assertArrayEquals(Files.readAllBytes(photo.toPath()),
                server.store().objects.get(ProfileRoutes.BUCKET + "/" + article.pics.get(0)));
    }

    @Test
    public void albumListNarrowsThePicturesAndTheMaximumStopsPicking() throws Exception {
        AppServer.signedIn("secret1");
        // Camera holds a.jpg, and Shots holds b.jpg and c.jpg.
        File a = Host.picture(new File(Host.pictures(), "Camera"), "a.jpg", Host.red());
        File b = Host.picture(new File(Host.pictures(), "Shots"), "b.jpg", Host.red());
        File c = Host.picture(new File(Host.pictures(), "Shots"), "c.jpg", Host.red());
        Host.gallery(a, b, c);
        PictureActivity pictures = Screen.show(Robolectric.buildActivity(PictureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PictureActivity.class).putExtra("selectedCount", 8)));
        RecyclerView grid = pictures.findViewById(R.id.recyclerview);
        Screen.idleUntil(() -> grid.getAdapter().getItemCount() == 3);

        // The back button in the title opens the album list rather than closing the grid.
        pictures.findViewById(R.id.title_back).performClick();
        AlbumActivity albums = Screen.next(pictures, AlbumActivity.class);
        RecyclerView list = albums.findViewById(R.id.recyclerview);
        Screen.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        // The album order is not fixed, so the Shots row is found by its text, written with
        // full-width parentheses.
        int shots = Screen.texts(Screen.row(list, 0)).contains("Shots（2）") ? 0 : 1;
        Screen.row(list, shots).performClick();
        Host.returnTo(pictures, albums);
        // After the album is chosen, the grid lists only its two pictures, and the title shows the
        // album name.
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(true, Screen.texts(pictures).contains("Shots"));

        // 8 were picked before, so one more is the ninth and last
        Screen.row(grid, 1).performClick();
        // Row 1 holds c.jpg, as the result shows. The click on row 0 adds nothing, because the
        // ninth and last place is already taken.
        Screen.row(grid, 0).performClick();
        TextView confirm = pictures.findViewById(R.id.confirm_tv);
        assertEquals("已选1张", confirm.getText().toString());
        confirm.performClick();
        // Confirming returns only the new pick under "pictures", not the eight from before.
        ArrayList<ImageVo> picked = shadowOf(pictures).getResultIntent().getParcelableArrayListExtra("pictures");
        assertEquals(1, picked.size());
        assertEquals(c.getPath(), picked.get(0).pic);
    }

    @Test
    public void previewMarksThePickedPicturesInOrder() throws Exception {
        // The preview gets two pictures with real file paths, and neither is picked yet.
        ArrayList<ImageVo> shown = new ArrayList<>();
        for (String name : Arrays.asList("one.jpg", "two.jpg")) {
            ImageVo vo = new ImageVo();
            vo.pic = Host.picture(Host.pictures(), name, Host.red()).getPath();
            shown.add(vo);
        }
        // Built with setup().get() directly rather than through Screen.show.
        PreviewPictureActivity preview = Robolectric.buildActivity(PreviewPictureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PreviewPictureActivity.class)
                        .putParcelableArrayListExtra("pictures", shown)).setup().get();
        // Picking the current picture gives it index "1".
        preview.findViewById(R.id.select_iv).performClick();
        TextView index = preview.findViewById(R.id.index_tv);
        assertEquals("1", index.getText().toString());
        // Clicking thumbnail row 1 moves the pager to page 1. That picture is not picked yet, so
        // its index is hidden.
        Screen.row((RecyclerView) preview.findViewById(R.id.recyclerview), 1).performClick();
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.viewpager)).getCurrentItem());
        assertFalse(index.isShown());
        // Picking the second picture gives it the next index, "2".
        preview.findViewById(R.id.select_iv).performClick();
        assertEquals("2", index.getText().toString());

        // Going back returns the pictures with the indexes they were given, in order of picking.
        preview.findViewById(R.id.title_back).performClick();
        ArrayList<ImageVo> picked = shadowOf(preview).getResultIntent().getParcelableArrayListExtra("pictures");
        assertEquals(1, picked.get(0).index);
        assertEquals(2, picked.get(1).index);
    }
}
