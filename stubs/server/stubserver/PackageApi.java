// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import java.util.Map;

/**
 * Test packages, coupons and orders.
 *
 * Area methods, still to add: getPackageDetail, applyCoupon, salePackage (orders via
 * Store.createOrder; Store.markOrderPaid is for tests only).
 */
final class PackageApi {

    private PackageApi() {
    }

    static void register(Map<String, Handler> m) {
    }
}
