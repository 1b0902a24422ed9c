package com.lanvolia.bihu.community;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.lanvolia.bihu.R;
import com.lanvolia.bihu.presenter.home.CommunityModifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.lanvolia.bihu.AppServer.store;
import static com.lanvolia.bihu.AppServer.user;
import static com.lanvolia.bihu.Screen.*;
import static com.lanvolia.bihu.community.Community.*;
import static org.junit.Assert.assertEquals;

/**
 * Reordering the followed sections by long press and drag (BaseItemClickHelper), which
 * works only in edit mode; leaving edit mode rebinds the grid from the reordered list. (A row let
 * go on the centre of another passes only the rows before it.) Nothing in the app opens the
 * screen: the host starts it.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyTest {

    @Test
    public void aLongPressDragReordersTheFollowedGridOnlyInEditMode() {
        me("排序甲");
        CommunityModifyActivity page = open(CommunityModifyActivity.class, null);
        RecyclerView followed = page.findViewById(R.id.recyclerview);
        assertEquals("BTC DOG 以太坊爱好", String.join(" ", rows(followed).subList(0, 3)));

        dragOnto(followed, row(followed, "BTC"), row(followed, "以太坊爱好"));
        assertEquals("BTC DOG 以太坊爱好", String.join(" ", rows(followed).subList(0, 3)));

        click(page.findViewById(R.id.ok_tv));
        assertEquals("完成", ((TextView) page.findViewById(R.id.ok_tv)).getText().toString());
        dragOnto(followed, row(followed, "BTC"), row(followed, "以太坊爱好"));
        click(page.findViewById(R.id.ok_tv));
        assertEquals("编辑", ((TextView) page.findViewById(R.id.ok_tv)).getText().toString());
        assertEquals("DOG BTC 以太坊爱好", String.join(" ", rows(followed).subList(0, 3)));
    }
}
