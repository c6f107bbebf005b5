package cn.com.cynerex;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import localserver.LocalServer;

/**
 * The start: opens the app from its launcher against the local server, follows it from screen to
 * screen as a person would, and prints and saves each screen. Run by Launch, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class AppRun {
    @BeforeClass
    public static void server() {
        System.out.println("local server: " + LocalServer.start());
    }

    @Test
    public void run() throws Exception {
        Activity screen = AppDriver.launch();
        for (int step = 1; screen != null && step <= 5; step++) {
            String name = step + "-" + screen.getClass().getSimpleName();
            System.out.println("== " + name + ": " + AppDriver.texts(screen.getWindow().getDecorView()));
            System.out.println("   saved " + AppDriver.screenshot(screen, name));
            if (screen.getClass().getSimpleName().equals("HKGuideWelcomeActivity")) {
                // Swipes page by page to the last one, where the enter button shows.
                androidx.viewpager.widget.ViewPager pages = screen.findViewById(R.id.news_image_switcher);
                for (int page = 1; page < pages.getAdapter().getCount(); page++) {
                    pages.setCurrentItem(page);
                    AppDriver.settle(100);
                }
                System.out.println("   last page: " + AppDriver.texts(screen.getWindow().getDecorView()));
                screen.findViewById(R.id.btn_guide).performClick();
            }
            screen = AppDriver.next(screen, 3000);
        }
    }
}
