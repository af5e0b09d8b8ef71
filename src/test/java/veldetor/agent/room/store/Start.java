package veldetor.agent.room.store;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import server.BackendServer;

/**
 * The start: `mvn -B test -Dtest=Start -Dtests.quiet=false` boots the app as a phone would, from the manifest's launcher
 * activity, against the backend stand-in on this machine, and shows each screen it reaches
 * (texts with view ids on the console, a picture in target/start-N.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        AppTestBase.checkActivities();
        BackendServer server = new BackendServer(0);
        server.start();
        System.setProperty("api.base_url", "http://localhost:" + server.port() + "/");
        try {
            Context context = RuntimeEnvironment.getApplication();
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
            for (int n = 1; screen != null; n++) {
                Screens.settle();
                File png = new File("target/start-" + n + ".png");
                Screens.png(screen.getWindow().getDecorView(), png);
                System.out.println("== " + screen.getClass().getSimpleName() + " (" + png + ")");
                System.out.print(Screens.text(screen.getWindow().getDecorView()));
                Activity from = screen;
                screen = ShellSteps.started(from) ? Screens.next(from) : null;
            }
        } finally {
            server.stop();
        }
    }
}
