/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

import java.math.BigDecimal;

/**
 * api/user/... of the Me tab (presenter/user/UserFragment via UserAction / UserApi).
 */
public class UserRoutes extends Routes {

    public UserRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/user/userCenter", this::userCenter);
    }

    /**
     * POST api/user/userCenter userId, accessToken: UserCenterVo. UserFragment shows nickName,
     * profilePic, energy, followAndSubscription, article, fans, balance and the verification
     * label from status[0]; it reads status[1..3] as pay password set / phone bound / email bound
     * and passes memberId (the invite code) to the invite screen. The counts are strings.
     */
    private Reply userCenter(Request request) {
        User user = requireUser(request);
        return ok(Reply.map(
                "memberId", user.memberId,
                "nickName", user.nickName,
                "energy", String.valueOf(user.energy),
                "followAndSubscription", String.valueOf(user.following.size() + user.subscribedBoards.size()),
                "article", String.valueOf(user.articleCount),
                "balance", amount(user.keyBalance),
                "fans", String.valueOf(user.followers.size()),
                "profilePic", user.profilePic,
                "status", user.centreStatus()));
    }

    /** A key amount as text without trailing zeros, e.g. 10.0 -> "10", 2.5 -> "2.5". */
    public static String amount(double value) {
        BigDecimal d = BigDecimal.valueOf(value).stripTrailingZeros();
        return d.signum() == 0 ? "0" : d.toPlainString();
    }
}
