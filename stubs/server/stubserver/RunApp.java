// Written for local runs: the README start command, beside the stand-in API server.
package stubserver;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.valbenor.damsdelhi.AppTestSupport;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The README start command: starts the stub server, launches the manifest's launcher activity
 * under Robolectric as Android would, follows the screens it opens until none opens, then prints
 * the screen reached with its visible texts and writes its picture to target/start-screen.png.
 *
 * <pre>
 *   mvn -B -q test-compile exec:java -Dexec.mainClass=stubserver.RunApp
 * </pre>
 *
 * A JUnit class only because the app must run inside Robolectric's sandbox; the name keeps it out
 * of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp {

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result result = JUnitCore.runClasses(RunApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        AppTestSupport.reset();
        System.out.println("Stub server: " + AppTestSupport.server().baseUrl());
        Activity screen = AppTestSupport.startApp();

        System.out.println("Screen reached: " + screen.getClass().getName());
        View window = screen.getWindow().getDecorView();
        for (String text : AppTestSupport.visibleTexts(window)) {
            System.out.println("  " + text);
        }
        Dialog dialog = AppTestSupport.showingDialog();
        if (dialog != null) {
            System.out.println("Dialog:");
            for (String text : AppTestSupport.visibleTexts(dialog.getWindow().getDecorView())) {
                System.out.println("  " + text);
            }
        }

        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        File png = new File("target", "start-screen.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
