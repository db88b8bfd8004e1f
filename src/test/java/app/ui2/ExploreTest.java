package app.ui2;

import composehost.ComposeHost;
import org.junit.Test;

public class ExploreTest extends ScreenRun {
    @Test
    public void explore() throws Exception {
        account("ana@goftar.test", true);
        open();
        Thread.sleep(500); idle();
        System.out.println("HOME\n" + ComposeHost.dump());
        click("History");
        System.out.println("HISTORY\n" + ComposeHost.dump());
        click("Settings");
        System.out.println("SETTINGS\n" + ComposeHost.dump());
        click("See word packs");
        Thread.sleep(500); idle();
        System.out.println("SHEET\n" + ComposeHost.dump());
    }
}
