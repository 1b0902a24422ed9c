/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * api/content/show/msg/...: the user's messages.
 */
public class MessageRoutes extends Routes {

    public MessageRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/content/show/msg/getMsgState", this::getMsgState);
    }

    /**
     * POST api/content/show/msg/getMsgState userId, accessToken (MessageApi.getMessageSet):
     * MessageStateVo. The plural fields (cmts, votes, follows, rewards, systems) are the unread
     * counts and total their sum (MainActivity shows its tip dot when total &gt; 0); the singular
     * fields (cmt, vote, follow, reward, system) are the notification switches, 1 on
     * (MessageSetActivity reads them so).
     */
    private Reply getMsgState(Request request) {
        User user = requireUser(request);
        Map<String, Object> data = new LinkedHashMap<String, Object>();
        int total = 0;
        for (String type : Message.TYPES) {
            int unread = store.unread(user.id, type);
            total += unread;
            data.put(type + "s", unread);
            data.put(type, user.notify.get(type));
        }
        data.put("total", total);
        return ok(data);
    }
}
