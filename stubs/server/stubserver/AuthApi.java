// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Institute lookup, login, registration and password reset.
 *
 * Area methods: getPublicKeyByClient (done); still to add: checkLogin, checkMobileFbLogin,
 * newUser, getCourses, getState, getCity, sendForgotMail, ForgotPasswordElasticMail,
 * resetPassword.
 */
final class AuthApi {

    private AuthApi() {
    }

    static void register(Map<String, Handler> m) {
        m.put("getPublicKeyByClient", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getPublicKeyByClient(r);
            }
        });
    }

    /**
     * Authentication/getPublicKeyByClient {"ClientName":"dams.portal.example"}
     * (InstituteUrlActivity, pojos/InstituteUrlResponse). An unknown name gets neither
     * PUBLIC_KEY nor clientId ("Client not exist"); an inactive institute gets status "0"
     * ("Link not active").
     */
    static JsonObject getPublicKeyByClient(Request r) {
        JsonObject inst = r.store.instituteByDomain(Api.param(r, "ClientName"));
        if (inst == null) {
            return Api.noRecord(r, "Client not exist");
        }
        JsonObject o = new JsonObject();
        o.addProperty("result", "success");
        o.addProperty("PUBLIC_KEY", Api.str(inst, "publicKey"));
        o.addProperty("clientId", Api.str(inst, "clientId"));
        o.addProperty("status", Api.str(inst, "status"));
        o.addProperty("studentReg", Api.str(inst, "studentReg"));
        o.addProperty("fbAppId", Api.str(inst, "fbAppId"));
        o.addProperty("fbSecrateKey", Api.str(inst, "fbSecrateKey"));
        return o;
    }
}
