/*
 * Checks the window main builds: four tabs in a fixed order of titles, an image label as the first
 * tab and five menus in the menu bar. It also checks that preview on the search tab yields a first
 * page image.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import javax.swing.JLabel;
import javax.swing.JMenuBar;

import org.junit.Test;

public class StartTest extends Gui {

    @Test
    public void startShowsFourTabsAndFiveMenus() throws Exception {
        assertTrue(frame.isVisible());
        assertEquals(4, frame.jtp.getTabCount());
        assertEquals("\u8056\u4e09\u5716", frame.jtp.getTitleAt(0));
        assertEquals("\u9078\u64c7\u8056\u7d93\u5377\u518a", frame.jtp.getTitleAt(1));
        assertEquals("\u8056\u7d93\u641c\u5c0b", frame.jtp.getTitleAt(2));
        assertEquals("\u8056\u7d93\u7ae0\u7bc0", frame.jtp.getTitleAt(3));
        // The first tab must be a JLabel with an icon; any other component fails the cast.
        assertNotNull(((JLabel) frame.jtp.getComponentAt(0)).getIcon());
        JMenuBar mb = frame.getJMenuBar();
        assertEquals(5, mb.getMenuCount());
    }

    @Test
    public void previewShowsThePagesOfTheSearchPane() throws Exception {
        Gui.edt(() -> {
            frame.text41.setText("God loves all people.\n");
            frame.jtp.setSelectedIndex(2);
        });
        // Only that a first page exists is checked here, so even a blank page passes.
        assertNotNull(Gui.previewFirstPage(frame));
    }
}
