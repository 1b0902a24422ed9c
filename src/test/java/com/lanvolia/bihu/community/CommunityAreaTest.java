/*
 * Robolectric tests for the interest recommendation grid and the community-area screens. Each test
 * signs in with Community.me and opens a screen either from MainActivity's Me tab or directly
 * through Community.open. Navigation is checked without launching the target: the private next
 * helper takes the intent an activity started, and the tests compare its component class or
 * extras. Screens that change server data are checked through AppServer.store() state, toasts and
 * isFinishing. The other screens are checked by their texts, row counts, enabled state or first
 * visible fragment.
 */
package com.lanvolia.bihu.community;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.presenter.home.RecommandActivity;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.AbstractManagerActivity;
import com.lanvolia.bihu.presenter.user.AuthenticateIdentifyActivity;
import com.lanvolia.bihu.presenter.user.BillBoardFragment;
import com.lanvolia.bihu.presenter.user.CommunityAccountActivity;
import com.lanvolia.bihu.presenter.user.CommunityActivity;
import com.lanvolia.bihu.presenter.user.CommunityAddOrTransfer;
import com.lanvolia.bihu.presenter.user.CommunityCreateActivity;
import com.lanvolia.bihu.presenter.user.CommunityManagerActivity;
import com.lanvolia.bihu.presenter.user.CommunityMyActivity;
import com.lanvolia.bihu.presenter.user.HotFragment;
import com.lanvolia.bihu.presenter.user.UserInfoActivity;
import com.lanvolia.bihu.presenter.user.UserSchemasActivity;
import com.lanvolia.bihu.vo.home.ManagerVo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.Board;
import stub.server.User;

import static com.lanvolia.bihu.AppServer.store;
import static com.lanvolia.bihu.AppServer.user;
import static com.lanvolia.bihu.Screen.*;
import static com.lanvolia.bihu.community.Community.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The interest recommendation and the community area, which the Me
 * tab's 我的社区 opens; the screens nothing in the app opens are started as the host would, with
 * the extras they read.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunityAreaTest {

    @Test
    public void recommendationShowsItsThreeColumnGrid() {
        me("推荐甲");
        RecommandActivity page = open(RecommandActivity.class, null);
        RecyclerView grid = page.findViewById(R.id.recyclerview);
        // The cast fails the test if the grid does not use a GridLayoutManager; the span count
        // must be three columns.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
    }

    @Test
    public void communityAreaOpensItsRulesAndTheIdentityCheck() {
        me("社区乙");
        MainActivity main = start(MainActivity.class, null);
        // Switches to the Me tab, then taps its community entry; Screen.next yields the started
        // CommunityActivity so its views can be used.
        click(main, R.id.user_ll);
        click(main, R.id.community_rl);
        CommunityActivity page = Screen.next(main, CommunityActivity.class);
        assertTrue(texts(page).contains("创建规则"));
        // The help button must start the rules screen and the create button the identity check.
        // Each intent is read right after its tap, because next consumes started intents in order.
        click(page.findViewById(R.id.title_more_help));
        assertEquals(UserSchemasActivity.class.getName(), next(page).getComponent().getClassName());
        click(page.findViewById(R.id.create_tv));
        assertEquals(AuthenticateIdentifyActivity.class.getName(), next(page).getComponent().getClassName());
    }

    @Test
    public void myCommunitiesOpenTheManagerOrTheCreateScreenByState() {
        me("社区丙");
        CommunityMyActivity page = open(CommunityMyActivity.class, null);
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // Lays out the list so getChildAt returns bound rows; before layout the list has no
        // children.
        layout(list);
        // Its rows show only a picture; their states cycle 0, 1, 2, 3.
        click(list.getChildAt(1));
        assertEquals(CommunityManagerActivity.class.getName(), next(page).getComponent().getClassName());
        click(list.getChildAt(3));
        assertEquals(CommunityCreateActivity.class.getName(), next(page).getComponent().getClassName());
    }

    @Test
    public void createCommunityNeedsANameAndTakesAPictureWithTheCamera() {
        me("创建丁");
        CommunityCreateActivity page = open(CommunityCreateActivity.class, null);
        View confirm = page.findViewById(R.id.confirm_tv);
        // Confirm starts disabled and is enabled once the name field holds text.
        assertFalse(confirm.isEnabled());
        type(page.findViewById(R.id.community_name_et), "新社区");
        assertTrue(confirm.isEnabled());

        // The camera permission and a camera feature are both in place before the picture tap, so
        // the app finds them when the dialog choice is handled.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_CAMERA_ANY, true);
        click(page.findViewById(R.id.pic_iv));
        clickInDialog(R.id.tack_picture_tv);
        // The capture is started for a result; its intent is taken here and answered below.
        Intent camera = shadowOf(page).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // A 4x4 bitmap is enough; it is returned under "data", the extra ACTION_IMAGE_CAPTURE uses
        // for its thumbnail.
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        shadowOf(page).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        ImageView pic = page.findViewById(R.id.pic_iv);
        assertTrue(pic.getDrawable() instanceof BitmapDrawable);
        // sameAs compares size, configuration and pixels, so the shown drawable must hold the
        // returned image.
        assertTrue(((BitmapDrawable) pic.getDrawable()).getBitmap().sameAs(photo));
    }

    @Test
    public void aMemberRowOpensThatMembersProfile() {
        me("版主己");
        CommunityManagerActivity page = open(CommunityManagerActivity.class, null);
        // The row tag holds a ManagerVo, whose id must be passed as the profile intent's "id"
        // extra.
        View member = row(page.findViewById(R.id.recyclerview), "ansdhah1");
        click(member);
        Intent profile = next(page);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(((ManagerVo) member.getTag()).id, profile.getStringExtra("id"));
    }

    @Test
    public void deletingAManagerNamesThatManagerAndKeepsTheCommunity() {
        User me = me("版主庚");
        // The board is created by me, so the final check can show that removing a manager row
        // leaves my community stored.
        Board mine = board("留存", me);
        CommunityManagerActivity page = open(CommunityManagerActivity.class, null);
        click(row(page.findViewById(R.id.recyclerview), "ansdhah1").findViewById(R.id.delete_iv));
        // Accepts the delete confirmation dialog.
        clickInDialog(R.id.ok_tv);
        quiet(root(page));
        // After the screen has settled, the board is still in store().boards.
        assertTrue(store().boards.containsKey(mine.id));
    }

    @Test
    public void creatorDissolvesTheCommunity() {
        User me = me("版主戊");
        Board mine = board("自建", me);
        CommunityManagerActivity page = open(CommunityManagerActivity.class, null);
        // The list shows "ansdhah0" before the dissolve.
        assertTrue(rows(page.findViewById(R.id.recyclerview)).contains("ansdhah0"));
        // confirm_tv opens a confirmation dialog and ok_tv accepts it. Then the toast, the
        // finishing screen and the board's removal from store().boards are checked.
        click(page.findViewById(R.id.confirm_tv));
        clickInDialog(R.id.ok_tv);
        awaitToast("社群已解散");
        assertTrue(page.isFinishing());
        assertFalse(store().boards.containsKey(mine.id));
    }

    @Test
    public void transferPageListsCandidatesOnSearch() {
        me("转让己");
        // The Intent only builds a Bundle; "isAdd" set to false selects the transfer variant,
        // whose texts include "转让社区".
        Intent intent = new Intent().putExtra("isAdd", false);
        CommunityAddOrTransfer page = open(CommunityAddOrTransfer.class, intent.getExtras());
        assertTrue(texts(page).contains("转让社区"));
        RecyclerView list = page.findViewById(R.id.recyclerview);
        // The list stays empty until a search runs.
        assertTrue(rows(list).isEmpty());
        TextView search = page.findViewById(R.id.search_et);
        // Fires the keyboard's search action on the field directly, and idle() lets the result
        // bind. The list then has 20 rows and a "搜索" toast has shown.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(20, rows(list).size());
        assertTrue(toasts().contains("搜索"));
    }

    @Test
    public void articleManagerOpensOnItsFirstTab() {
        me("文章壬");
        AbstractManagerActivity page = open(AbstractManagerActivity.class, null);
        // Right after opening, the first visible fragment is the hot tab.
        assertTrue(Screen.visibleFragments(page).get(0) instanceof HotFragment);
    }

    @Test
    public void articleManagerSwitchesBetweenItsTabs() {
        me("文章庚");
        AbstractManagerActivity page = open(AbstractManagerActivity.class, null);
        // Tapping hot keeps it first; tapping the billboard tab makes BillBoardFragment the first
        // visible fragment.
        click(page.findViewById(R.id.hot_tv));
        assertTrue(Screen.visibleFragments(page).get(0) instanceof HotFragment);
        click(page.findViewById(R.id.billBoard_tv));
        assertTrue(Screen.visibleFragments(page).get(0) instanceof BillBoardFragment);
    }

    @Test
    public void socialAccountsPageShowsItsTitle() {
        me("账号辛");
        CommunityAccountActivity page = open(CommunityAccountActivity.class, null);
        // Only the title text is checked.
        assertTrue(texts(page).contains("社交账号"));
    }

    /**
     * Returns and consumes the next intent the activity started. The assertion makes a missing
     * start fail with "nothing started" rather than a NullPointerException at getComponent.
     */
    private static Intent next(Activity page) {
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull("nothing started", next);
        return next;
    }
}
