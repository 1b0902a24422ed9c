/*
 * Stand-in for the app's backend server, written from the app's callers (its Retrofit interfaces
 * and the screens that read their answers); it is not the real service.
 */
package stub.server;

/**
 * api/asset/...: keys (the app's reward currency).
 */
public class AssetRoutes extends Routes {

    public AssetRoutes(StubServer server) {
        super(server);
    }

    @Override
    public void register() {
        route("api/asset/receiveKey", this::receiveKey);
    }

    /**
     * POST api/asset/receiveKey userId, accessToken (RewardDistributeApi.getReward): data is the
     * number of keys received now (RewardGetBackVo.data, a double). MainActivity calls it on every
     * start when logged in and shows the reward popup only when data &gt; 0, so the keys come once
     * a day ({@link Store#DAILY_KEYS}) and are added to the balance; later calls that day get 0.
     */
    private Reply receiveKey(Request request) {
        User user = requireUser(request);
        String today = store.today();
        double amount = 0;
        if (!today.equals(user.lastKeyDay)) {
            amount = Store.DAILY_KEYS;
            user.lastKeyDay = today;
            user.keyBalance += amount;
            store.log("[key] " + user.id + " received " + amount + ", balance " + user.keyBalance);
        }
        return ok(amount);
    }
}
