/*
 * Caches one proxy for each of four service interfaces in static fields and builds each one on
 * first request. getOrderService builds its proxy from the secondary client, and the other three
 * build from the primary client.
 */
package app.network.client;

import app.net.api.ImageApi;
import app.net.api.OilApi;
import app.net.api.ShopApi;
import app.net.api.UserApi;

public class ServiceProvider {

    private static ImageApi accountService;
    private static OilApi orderService;
    private static ShopApi userService;
    private static UserApi configService;

    public static ImageApi getAccountService() {
        // Null means the proxy has not been built yet. After the first call, the same proxy is
        // returned every time.
        if (accountService == null) {
            accountService = PrimaryApiClient.getInstance().createService(ImageApi.class);
        }
        return accountService;
    }

    public static OilApi getOrderService() {
        if (orderService == null) {
            orderService = SecondaryApiClient.getInstance().createService(OilApi.class);
        }
        return orderService;
    }

    public static ShopApi getUserService() {
        if (userService == null) {
            userService = PrimaryApiClient.getInstance().createService(ShopApi.class);
        }
        return userService;
    }

    public static UserApi getConfigService() {
        if (configService == null) {
            configService = PrimaryApiClient.getInstance().createService(UserApi.class);
        }
        return configService;
    }

}
