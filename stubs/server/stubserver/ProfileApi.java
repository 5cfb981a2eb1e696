// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import com.google.gson.JsonObject;

import java.util.Base64;
import java.util.Locale;
import java.util.Map;

/**
 * The student's profile.
 *
 * Area methods: getStudentInfo, updateStudentInfo, uploadStudentPhoto.
 */
final class ProfileApi {

    private ProfileApi() {
    }

    static void register(Map<String, Handler> m) {
        m.put("getStudentInfo", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return getStudentInfo(r);
            }
        });
        m.put("updateStudentInfo", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return updateStudentInfo(r);
            }
        });
        m.put("uploadStudentPhoto", new Handler() {
            @Override
            public JsonObject handle(Request r) {
                return uploadStudentPhoto(r);
            }
        });
    }

    /** getStudentInfo {} (ProfileActivity, pojos/ProfileResponse): the current student. */
    static JsonObject getStudentInfo(Request r) {
        JsonObject s = r.student;
        JsonObject d = new JsonObject();
        d.addProperty("STUDENT_NAME", Api.str(s, "name"));
        d.addProperty("EMAIL", Api.str(s, "email"));
        d.addProperty("MOBILE", Api.str(s, "mobile"));
        d.addProperty("COURSE_NAME", Api.str(r.store.course(Api.str(s, "courseId")), "courseName"));
        d.addProperty("ADDRESS", Api.str(s, "address"));
        d.addProperty("ZIPCODE", Api.str(s, "zipcode"));
        d.addProperty("GENDER", Api.str(s, "gender"));
        d.addProperty("PHOTO", Api.url(r, Api.str(s, "photoUrl")));
        JsonObject o = Api.success(r);
        o.add("data", d);
        return o;
    }

    /**
     * updateStudentInfo {"STUDENT_NAME","MOBILE","ADDRESS","ZIPCODE","GENDER"} (EditProfile,
     * pojos/UpdateProfileResponse): overwrites the five fields of the current student.
     */
    static JsonObject updateStudentInfo(Request r) {
        JsonObject s = r.student;
        s.addProperty("name", Api.param(r, "STUDENT_NAME"));
        s.addProperty("mobile", Api.param(r, "MOBILE"));
        s.addProperty("address", Api.param(r, "ADDRESS"));
        s.addProperty("zipcode", Api.param(r, "ZIPCODE"));
        s.addProperty("gender", Api.param(r, "GENDER"));
        return Api.success(r);
    }

    /**
     * uploadStudentPhoto {"image":"&lt;Base64&gt;","ext":"jpg"} (ProfileActivity,
     * pojos/ProfileImageUpload): keeps the image at /uploads/photo/&lt;studentId&gt;_&lt;ms&gt;.&lt;ext&gt;,
     * makes it the student's photo and answers its URL as data.PHOTO.
     */
    static JsonObject uploadStudentPhoto(Request r) {
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(Api.param(r, "image"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        if (image.length == 0) {
            return Api.error(r, "Invalid image");
        }
        String ext = Api.param(r, "ext").toLowerCase(Locale.US);
        if (ext.isEmpty()) {
            ext = "jpg";
        }
        String path = "/uploads/photo/" + r.studentId() + "_" + System.currentTimeMillis() + "." + ext;
        r.store.putUpload(path, image, ext.equals("jpg") ? "image/jpeg" : "image/" + ext);
        r.student.addProperty("photoUrl", path);
        JsonObject d = new JsonObject();
        d.addProperty("PHOTO", Api.url(r, path));
        JsonObject o = Api.success(r);
        o.add("data", d);
        return o;
    }
}
