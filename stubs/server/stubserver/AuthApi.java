// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Locale;
import java.util.Map;

/**
 * Institute lookup, login, registration and password reset.
 *
 * Area methods: getPublicKeyByClient, checkLogin, checkMobileFbLogin, getCourses, newUser,
 * sendForgotMail, resetPassword.
 */
final class AuthApi {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** How long a password-reset code stays valid: 30 minutes. */
    private static final long RESET_CODE_MILLIS = 30L * 60 * 1000;

    private AuthApi() {
    }

    static void register(Map<String, Handler> m) {
        m.put("getPublicKeyByClient", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getPublicKeyByClient(r);
            }
        });
        m.put("checkLogin", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return checkLogin(r);
            }
        });
        m.put("checkMobileFbLogin", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return checkMobileFbLogin(r);
            }
        });
        m.put("getCourses", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getCourses(r);
            }
        });
        m.put("newUser", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return newUser(r);
            }
        });
        m.put("sendForgotMail", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return sendForgotMail(r);
            }
        });
        m.put("resetPassword", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return resetPassword(r);
            }
        });
    }

    /**
     * Authentication/getPublicKeyByClient {"ClientName":"apex.portal.example"}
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

    /**
     * checkLogin {"email","password"} (password plain; LoginActivity, pojos/LoginResponse). An
     * unknown e-mail of the institute gets no_record, a wrong password error; a match opens a new
     * session and answers the student with the fee message and receipt image.
     */
    static JsonObject checkLogin(Request r) {
        JsonObject s = r.store.studentByEmail(r.clientId(), Api.param(r, "email"));
        if (s == null) {
            return Api.noRecord(r, "No account found for this email");
        }
        if (!Api.str(s, "password").equals(Api.param(r, "password"))) {
            return Api.error(r, "Invalid email or password");
        }
        return signIn(r, s);
    }

    /**
     * checkMobileFbLogin {"emailId","name","fbId"} (POST /api/v1/; LoginActivity after a Facebook
     * login, pojos/LoginResponse): the student of the institute with that e-mail signs in as with
     * checkLogin; an unknown e-mail gets no_record.
     */
    static JsonObject checkMobileFbLogin(Request r) {
        JsonObject s = r.store.studentByEmail(r.clientId(), Api.param(r, "emailId"));
        if (s == null) {
            return Api.noRecord(r, "No account found for this email");
        }
        return signIn(r, s);
    }

    /** Opens a new session of the student and answers it with the fee message and receipt image. */
    private static JsonObject signIn(Request r, JsonObject s) {
        JsonObject o = Api.success(r);
        o.addProperty("ACCESS_TOKEN", r.store.newSession(Api.str(s, "studentId"), r.clientId()).token);
        JsonObject d = new JsonObject();
        d.addProperty("STUDENT_ID", Api.str(s, "studentId"));
        d.addProperty("STUDENT_NAME", Api.str(s, "name"));
        d.addProperty("ENROLLMENT_NO", Api.str(s, "enrollmentNo"));
        d.addProperty("EMAIL", Api.str(s, "email"));
        d.addProperty("MOBILE", Api.str(s, "mobile"));
        d.addProperty("COURSE_ID", Api.str(s, "courseId"));
        d.addProperty("COURSE_NAME", Api.str(r.store.course(Api.str(s, "courseId")), "courseName"));
        d.addProperty("BATCH_ID", Api.str(s, "batchId"));
        d.addProperty("BATCH_NAME", Api.str(r.store.batch(Api.str(s, "batchId")), "name"));
        d.addProperty("STATUS", Api.str(s, "status"));
        d.addProperty("PHOTO", Api.url(r, Api.str(s, "photoUrl")));
        d.addProperty("FEE_MSG", Api.str(s, "feeMsg"));
        d.addProperty("FEE_STATUS", Api.url(r, Api.str(s, "feeReceiptUrl")));
        o.add("data", d);
        return o;
    }

    /** getCourses (RegistrationActivity, pojos/CoursesResponse): the institute's courses. */
    static JsonObject getCourses(Request r) {
        JsonArray data = new JsonArray();
        for (JsonObject c : r.store.listFor("courses", r.clientId())) {
            JsonObject row = new JsonObject();
            row.addProperty("courseId", Api.str(c, "courseId"));
            row.addProperty("courseName", Api.str(c, "courseName"));
            data.add(row);
        }
        if (data.size() == 0) {
            return Api.noRecord(r, "No course");
        }
        JsonObject o = Api.success(r);
        o.add("data", data);
        return o;
    }

    /**
     * newUser {"name","email","password" (Base64),"state","city","mobile","courseId","country"}
     * (RegistrationActivity, pojos/RegistrationResponse). error when the institute takes no
     * registrations; status "0" when the e-mail is taken; else the student is added with the
     * decoded password, so checkLogin then takes it, and signed in.
     */
    static JsonObject newUser(Request r) {
        if (Api.str(r.institute, "studentReg").equals("0")) {
            return Api.error(r, "Registration is closed");
        }
        JsonObject o = Api.success(r);
        if (r.store.studentByEmail(r.clientId(), Api.param(r, "email")) != null) {
            o.addProperty("status", "0");
            return o;
        }
        JsonObject s = new JsonObject();
        s.addProperty("clientId", r.clientId());
        s.addProperty("email", Api.param(r, "email").toLowerCase(Locale.US));
        s.addProperty("password", decode(Api.param(r, "password")));
        s.addProperty("name", Api.param(r, "name"));
        s.addProperty("mobile", Api.param(r, "mobile"));
        s.addProperty("courseId", Api.param(r, "courseId"));
        s.addProperty("batchId", "");
        s.addProperty("status", "1");
        s.addProperty("photoUrl", "");
        s.addProperty("feeMsg", "");
        s.addProperty("feeReceiptUrl", "");
        s.addProperty("forceLogout", "0");
        s.addProperty("forceLogoutMsg", "");
        String studentId = Api.str(r.store.addStudent(s), "studentId");
        o.addProperty("status", "1");
        o.addProperty("ACCESS_TOKEN", r.store.newSession(studentId, r.clientId()).token);
        return o;
    }

    /**
     * sendForgotMail {"email"} (ForgetPassword,
     * pojos/ForgotPasswordResponse): stores a 6-digit code valid for 30 minutes and, in place of a
     * mail, prints it to the console (tests read it with Store.passwordReset).
     */
    static JsonObject sendForgotMail(Request r) {
        JsonObject s = r.store.studentByEmail(r.clientId(), Api.param(r, "email"));
        if (s == null) {
            return Api.noRecord(r, "Email not registered");
        }
        String email = Api.str(s, "email");
        String code = String.format(Locale.US, "%06d", RANDOM.nextInt(1000000));
        r.store.putPasswordReset(new Store.PasswordReset(r.clientId(), email, code,
                System.currentTimeMillis() + RESET_CODE_MILLIS));
        System.out.println("stub server: password reset code for " + email + ": " + code);
        return withMsg(r, "A reset code was sent to " + email);
    }

    /**
     * resetPassword {"email","otp","password" (Base64)} (ForgetPassword): with the latest unexpired
     * code of that e-mail, stores the new password, which checkLogin then takes, and uses the code up.
     */
    static JsonObject resetPassword(Request r) {
        String email = Api.param(r, "email");
        JsonObject s = r.store.studentByEmail(r.clientId(), email);
        if (s == null) {
            return Api.noRecord(r, "Email not registered");
        }
        Store.PasswordReset reset = r.store.passwordReset(r.clientId(), email);
        if (reset == null || !reset.code.equals(Api.param(r, "otp")) || reset.expiresAt < System.currentTimeMillis()) {
            return Api.error(r, "Invalid or expired code");
        }
        s.addProperty("password", decode(Api.param(r, "password")));
        r.store.removePasswordReset(r.clientId(), email);
        return withMsg(r, "Password changed. Please sign in with your new password.");
    }

    /** A Base64 password as the app sends it ("c2VjcmV0" -> "secret"). */
    private static String decode(String base64) {
        return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.UTF_8);
    }

    /** success with {"success":{"msg":msg}}, the shape pojos/ForgotPasswordResponse reads. */
    private static JsonObject withMsg(Request r, String msg) {
        JsonObject o = Api.success(r);
        JsonObject m = new JsonObject();
        m.addProperty("msg", msg);
        o.add("success", m);
        return o;
    }
}
