// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Test packages, coupons and orders:
 * getPackageDetail, applyCoupon, salePackage, and the billing stand-in's order state
 * ({@link #paymentState}).
 *
 * Orders are made with Store.createOrder; an order with something to pay stays unpaid until a
 * test calls Store.markOrderPaid.
 */
final class PackageApi {

    private PackageApi() {
    }

    static void register(Map<String, Handler> m) {
        m.put("getPackageDetail", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getPackageDetail(r);
            }
        });
        m.put("applyCoupon", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return applyCoupon(r);
            }
        });
        m.put("salePackage", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return salePackage(r);
            }
        });
    }

    /**
     * getPackageDetail {"dummyData":"dummyData"} (BuyPackage, pojos/PackageResponse): the
     * institute's packages, status "sold" when the student has a paid order for one. No packages
     * gives no_record (no data: BuyPackage shows its "no products" panel).
     */
    static JsonObject getPackageDetail(Request r) {
        List<JsonObject> packages = r.store.listFor("packages", r.clientId());
        if (packages.isEmpty()) {
            return Api.noRecord(r, "No Record Found");
        }
        JsonArray data = new JsonArray();
        for (JsonObject p : packages) {
            List<JsonObject> tests = new ArrayList<JsonObject>();
            for (JsonElement id : p.getAsJsonArray("testIds")) {
                JsonObject t = r.store.test(id.getAsString());
                if (t != null) {
                    tests.add(t);
                }
            }
            StringBuilder names = new StringBuilder();
            StringBuilder starts = new StringBuilder();
            StringBuilder durations = new StringBuilder();
            for (JsonObject t : tests) {
                String sep = names.length() == 0 ? "" : ",";
                names.append(sep).append(Api.str(t, "name").replace(",", " "));
                starts.append(sep).append(Api.date(Api.str(t, "start"), "dd-MM-yyyy"));
                durations.append(sep).append(Api.str(t, "durationMin"));
            }
            String id = Api.str(p, "packageId");
            JsonObject o = new JsonObject();
            o.addProperty("packageId", id);
            o.addProperty("packageName", Api.str(p, "name"));
            o.addProperty("packageDescription", Api.str(p, "descriptionHtml"));
            o.addProperty("packageCost", Api.str(p, "cost"));
            o.addProperty("packageMRP", Api.str(p, "mrp"));
            o.addProperty("currency", Api.str(p, "currency"));
            o.addProperty("image", Api.url(r, Api.str(p, "imageUrl")));
            o.addProperty("examCount", String.valueOf(tests.size()));
            o.addProperty("endDate", Api.str(p, "endDate"));
            o.addProperty("status", r.store.hasPaidOrder(r.studentId(), id) ? "sold" : "unsold");
            o.addProperty("testName", names.toString());
            o.addProperty("testStartDate", starts.toString());
            o.addProperty("duration", durations.toString());
            data.add(o);
        }
        JsonObject o = Api.success(r);
        o.add("data", data);
        return o;
    }

    /**
     * applyCoupon {"packageId","couponCode"} (PackageCheckout, pojos/CouponResponse). data.status
     * "Success" with packCost, discCost and cost, or "Error" with the reason in message.
     */
    static JsonObject applyCoupon(Request r) {
        JsonObject p = ownPackage(r);
        if (p == null) {
            return Api.noRecord(r, "No Record Found");
        }
        JsonObject coupon = r.store.coupon(r.clientId(), Api.param(r, "couponCode"));
        String problem = couponProblem(coupon);
        JsonObject d = new JsonObject();
        if (problem != null) {
            d.addProperty("status", "Error");
            d.addProperty("message", problem);
        } else {
            long packCost = (long) Api.dbl(Api.str(p, "cost"));
            long disc = discount(coupon, packCost);
            d.addProperty("status", "Success");
            d.addProperty("message", "Coupon applied successfully");
            d.addProperty("packCost", String.valueOf(packCost));
            d.addProperty("discCost", String.valueOf(disc));
            d.addProperty("cost", String.valueOf(packCost - disc));
        }
        JsonObject o = Api.success(r);
        o.add("data", d);
        return o;
    }

    /**
     * salePackage {"packageId","couponCode"} (PackageCheckout, raw JSON): makes an order for the
     * package less the coupon's discount (an invalid coupon gives none) and answers its costForPay.
     * Nothing to pay: the order is paid at once. Otherwise data.status "Error" when the
     * institute's payment gateway is off, else the unpaid order's orderId for Payment_Gateway.
     */
    static JsonObject salePackage(Request r) {
        JsonObject p = ownPackage(r);
        if (p == null) {
            return Api.noRecord(r, "No Record Found");
        }
        JsonObject coupon = r.store.coupon(r.clientId(), Api.param(r, "couponCode"));
        long packCost = (long) Api.dbl(Api.str(p, "cost"));
        long costForPay = packCost - (couponProblem(coupon) == null ? discount(coupon, packCost) : 0);
        JsonObject d = new JsonObject();
        if (costForPay > 0 && !Api.str(r.institute, "paymentGatewayActive").equals("1")) {
            d.addProperty("status", "Error");
            d.addProperty("message", "Payment Gateway is inactive");
        } else {
            Store.Order order = r.store.createOrder(r.clientId(), r.studentId(), Api.str(p, "packageId"),
                    costForPay);
            d.addProperty("status", "Success");
            d.addProperty("orderId", order.orderId);
            d.addProperty("costForPay", String.valueOf(costForPay));
        }
        JsonObject o = Api.success(r);
        o.add("data", d);
        return o;
    }

    /**
     * The billing stand-in's answer for an order (GET /payment/&lt;orderId&gt;, asked by
     * Payment_Gateway): {"orderId","status"} with status "paid" or "unpaid"; null for an unknown
     * order. It only reads: an order becomes paid by costing nothing or by Store.markOrderPaid.
     */
    static JsonObject paymentState(Store store, String orderId) {
        Store.Order order = store.order(orderId);
        if (order == null) {
            return null;
        }
        JsonObject o = new JsonObject();
        o.addProperty("orderId", order.orderId);
        o.addProperty("status", order.paid() ? "paid" : "unpaid");
        return o;
    }

    /** The "packageId" parameter's package if it is the caller's institute's, else null. */
    private static JsonObject ownPackage(Request r) {
        JsonObject p = r.store.packageById(Api.param(r, "packageId"));
        return p != null && Api.str(p, "clientId").equals(r.clientId()) ? p : null;
    }

    /** Why a coupon (null: an unknown code) does not apply, or null when it does. */
    private static String couponProblem(JsonObject coupon) {
        if (coupon == null) {
            return "Invalid coupon code";
        }
        String now = Store.now();
        if (now.compareTo(Api.str(coupon, "validFrom")) < 0 || now.compareTo(Api.str(coupon, "validTo")) > 0) {
            return "Coupon has expired";
        }
        return null;
    }

    /** Flat value, or round(cost·pct/100) for a percent coupon, capped at the cost. */
    private static long discount(JsonObject coupon, long packCost) {
        double v = Api.dbl(Api.str(coupon, "value"));
        long disc = Api.str(coupon, "type").equals("percent") ? Math.round(packCost * v / 100) : Math.round(v);
        return Math.min(Math.max(disc, 0), packCost);
    }
}
