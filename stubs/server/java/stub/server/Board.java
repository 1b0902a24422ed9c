/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.ArrayList;
import java.util.List;

/**
 * A section (board, 社区/版块) that articles are posted in and users subscribe to; who subscribed
 * is kept in each User's subscribedBoards, in the user's own order.
 */
public class Board {
    public String id;
    public String name;
    public String code;
    public String info;
    public String icon;
    public String creatorId;
    public final List<String> managerIds = new ArrayList<String>();
    public long createTime;
}
