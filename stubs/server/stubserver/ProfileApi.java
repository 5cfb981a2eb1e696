// Part of the stand-in for the app's API server, written for local runs and tests.
package stubserver;

import java.util.Map;

/**
 * The student's profile.
 *
 * Area methods, still to add: getStudentInfo, updateStudentInfo, uploadStudentPhoto (stores the
 * image with Store.putUpload under /uploads/photo/...), setSecurityInfo.
 */
final class ProfileApi {

    private ProfileApi() {
    }

    static void register(Map<String, Handler> m) {
    }
}
