package com.lanvolia.bihu.people;

import android.content.Intent;
import com.lanvolia.bihu.AppServer;
import com.lanvolia.bihu.R;
import com.lanvolia.bihu.Screen;
import com.lanvolia.bihu.message.Ui;
import com.lanvolia.bihu.presenter.main.MainActivity;
import com.lanvolia.bihu.presenter.user.*;
import com.lanvolia.bihu.presenter.home.*;
import com.lanvolia.bihu.presenter.message.*;
import com.lanvolia.bihu.presenter.message.MessageFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.server.*;

@RunWith(RobolectricTestRunner.class)
public class ExploreTest {
    static void pause() { long end = System.currentTimeMillis() + 1500; Screen.idleUntil(() -> System.currentTimeMillis() > end); }
    @Test
    public void explore() {
        StubServer server = AppServer.get();
        User other = server.createAccount(AppServer.newPhone(), null);
        other.nickName = "老王";
        User user = AppServer.signedIn("secret1");
        synchronized (server.store()) {
            Article a = new Article(); a.id = server.store().newId(); a.authorId = other.id; a.title = "第一篇文章"; a.content = "内容"; a.createTime = server.store().now();
            server.store().articles.put(a.id, a);
            other.followers.add(user.id); user.following.add(other.id);
            user.followers.add(other.id); other.following.add(user.id);
            server.store().addMessage(user.id, Message.SYSTEM, null, "系统维护通知");
        }
        Intent i = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("id", other.id);
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class, i).setup().get();
        pause();
        System.out.println("screen: " + Screen.describe(info));
        Ui.click(Ui.root(info), R.id.fans_tv);
        OtherFocusActivity of = Ui.next(info, OtherFocusActivity.class);
        pause();
        System.out.println("screen: " + Screen.describe(of));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.click(Ui.root(main), R.id.user_ll);
        pause();
        Ui.click(Ui.root(main), R.id.focus_ll);
        PeopleAndCommunityActivity pc = Ui.next(main, PeopleAndCommunityActivity.class);
        pause();
        System.out.println("screen: " + Screen.describe(pc));
        Ui.click(Ui.root(main), R.id.fans_ll);
        FansActivity fa = Ui.next(main, FansActivity.class);
        pause();
        System.out.println("screen: " + Screen.describe(fa));
        Ui.click(Ui.root(main), R.id.message_ll);
        pause();
        android.view.View mf = null; for (android.support.v4.app.Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MessageFragment) mf = f.getView(); Ui.click(((android.view.ViewGroup) mf.findViewById(R.id.status_rl)).getChildAt(1));
        MessageSetActivity ms = Ui.next(main, MessageSetActivity.class);
        pause();
        System.out.println("screen: " + Screen.describe(ms));
        Ui.click(Ui.row(Ui.root(main), "系统公告"));
        SystemMessageActivity sm = Ui.next(main, SystemMessageActivity.class);
        pause();
        Ui.click(Ui.row(Ui.root(sm), "系统维护通知"));
        SystemMessageDetailActivity sd = Ui.next(sm, SystemMessageDetailActivity.class);
        System.out.println("screen: " + Screen.describe(sd));
    }
}
