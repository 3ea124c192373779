/*
 * Exercises font sizes, clearing, saving and opening files, printing, preview, the right-click
 * edit popup and the help messages through the fields of the window built in setUp. Tab 2 holds
 * the search pane text41 and tab 3 the chapter pane text42. pickSize, choose, popup and printAll
 * wrap the event-thread sequence each action needs. printAll calls the frame's print method
 * directly with page indexes 0, 1, 2 and on until NO_SUCH_PAGE, the same contract PrintPreview
 * follows. Actions that open a modal dialog are started with clickLater and finished from the test
 * thread.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextPane;
import javax.swing.text.StyleConstants;

import org.junit.Test;

/**
 * Font size, clear, files, printing, the edit popup and help.
 */
public class JobsTest extends Gui {

    void pickSize(int tab, String size) throws Exception {
        Gui.edt(() -> {
            frame.jtp.setSelectedIndex(tab);
            // m_FontSize and m_Font are read as parallel arrays: the item at the index whose label
            // equals size is clicked, and if no label matches nothing is clicked.
            for (int i = 0; i < frame.m_FontSize.length; i++) {
                if (frame.m_FontSize[i].equals(size)) {
                    frame.m_Font[i].doClick();
                }
            }
        });
    }

    int sizeAt(JTextPane pane, int pos) {
        // Font size of the character element at pos, from its attributes.
        return StyleConstants.getFontSize(pane.getStyledDocument().getCharacterElement(pos).getAttributes());
    }

    @Test
    public void fontSizeResizesTheCurrentPaneAndLaterText() throws Exception {
        Gui.search(frame, BibleTest.GOD);
        Gui.edt(() -> frame.m_cbbook1.setSelectedIndex(1));
        pickSize(2, "20");
        assertEquals(20, sizeAt(frame.text41, 0));
        // A size picked while tab 2 is selected changes text41 only; text42 keeps 14.
        assertEquals(14, sizeAt(frame.text42, 0));
        pickSize(3, "24");
        assertEquals(24, sizeAt(frame.text42, 0));
        assertEquals(20, sizeAt(frame.text41, 0));
        // Picking "0" must leave the pane at 24, whether or not any item matches it.
        pickSize(3, "0");
        assertEquals(24, sizeAt(frame.text42, 0));
        Gui.edt(() -> frame.cmdclear41.doClick());
        Gui.search(frame, BibleTest.GOD);
        // After clearing, new search output in text41 is 24, the size last picked on tab 3, so the
        // chosen size also applies to text written later.
        assertEquals(24, sizeAt(frame.text41, 0));
    }

    @Test
    public void clearEmptiesTheSearchPane() throws Exception {
        Gui.search(frame, BibleTest.GOD);
        Gui.edt(() -> frame.cmdclear41.doClick());
        assertEquals("", frame.text41.getText());
    }

    void choose(String menu, File file) throws Exception {
        // The menu item opens a modal file chooser, so it is clicked later, and approval happens
        // on the event thread once the dialog shows.
        Gui.clickLater(Gui.menuItem(frame, menu));
        Gui.waitFor(JDialog.class);
        Gui.edt(() -> {
            frame.myFileChooser.setSelectedFile(file);
            frame.myFileChooser.approveSelection();
        });
        // An empty event-thread task makes the test wait until work queued before it has run,
        // including the rest of the menu action once the chooser closes.
        Gui.edt(() -> { });
    }

    @Test
    public void saveWritesAndOpenAppends() throws Exception {
        File file = File.createTempFile("bsb", ".txt");
        file.deleteOnExit();
        Gui.search(frame, BibleTest.GOD);
        choose("\u5132\u5b58\u6a94\u6848", file);
        // The saved file must hold the pane text exactly, encoded in the platform default charset.
        assertArrayEquals(frame.text41.getText().getBytes(Charset.defaultCharset()),
                Files.readAllBytes(file.toPath()));

        Files.write(file.toPath(), "first line\nsecond line\n".getBytes());
        Gui.edt(() -> frame.text41.setText("kept\n"));
        choose("\u958b\u555f\u6a94\u6848", file);
        // Opening appends the file's lines after the text already in the pane instead of replacing
        // it.
        assertEquals("kept\nfirst line\nsecond line\n", frame.text41.getText());
    }

    List<BufferedImage> printAll(PageFormat pf) throws Exception {
        List<BufferedImage> pages = new ArrayList<BufferedImage>();
        while (true) {
            BufferedImage img = new BufferedImage((int) pf.getWidth(), (int) pf.getHeight(),
                    BufferedImage.TYPE_INT_RGB);
            Graphics g = img.getGraphics();
            g.setColor(Color.white);
            g.fillRect(0, 0, img.getWidth(), img.getHeight());
            // The page index is the count of pages kept so far, so pages are asked for in order 0,
            // 1, 2 with the same PageFormat each time.
            int result = Gui.edt(() -> frame.print(g, pf, pages.size()));
            if (result == Printable.NO_SUCH_PAGE) {
                return pages;
            }
            assertEquals(Printable.PAGE_EXISTS, result);
            // The check runs before the page is kept, so up to 20 pages pass and a 21st
            // PAGE_EXISTS fails the test.
            assertTrue("printing does not end", pages.size() < 20);
            pages.add(img);
        }
    }

    static boolean blank(BufferedImage img) {
        for (int x = 0; x < img.getWidth(); x++) {
            for (int y = 0; y < img.getHeight(); y++) {
                // Any pixel not exactly white, including grey from anti-aliasing, makes the page
                // count as not blank.
                if (img.getRGB(x, y) != Color.white.getRGB()) {
                    return false;
                }
            }
        }
        return true;
    }

    static int[] pixels(BufferedImage img) {
        // Every pixel row by row, with the image width as scan size, so two pages can be compared
        // exactly.
        return img.getRGB(0, 0, img.getWidth(), img.getHeight(), null, 0, img.getWidth());
    }

    @Test
    public void printPaintsEveryPageThenStopsAndStartsAgain() throws Exception {
        Gui.search(frame, BibleTest.GOD);
        PageFormat pf = new PageFormat();
        List<BufferedImage> first = printAll(pf);
        assertTrue(first.size() > 1);
        assertFalse(blank(first.get(0)));
        assertFalse(blank(first.get(first.size() - 1)));
        // A second full run must give the same page count and an identical first page, so print
        // must start over after it has answered NO_SUCH_PAGE.
        List<BufferedImage> second = printAll(pf);
        assertEquals(first.size(), second.size());
        assertArrayEquals(pixels(first.get(0)), pixels(second.get(0)));
    }

    @Test
    public void aParagraphTallerThanAPageGetsAPageOfItsOwn() throws Exception {
        StringBuilder tall = new StringBuilder();
        // 1000 copies of "word " make a 5000-character paragraph, taller than the default page at
        // the pane's font.
        for (int i = 0; i < 1000; i++) {
            tall.append("word ");
        }
        Gui.edt(() -> frame.text41.setText("short\n" + tall + "\nend\n"));
        List<BufferedImage> pages = printAll(new PageFormat());
        // Exactly three pages are expected for the short line, the tall paragraph and the last
        // line.
        assertEquals(3, pages.size());
        assertFalse(blank(pages.get(1)));
        assertFalse(blank(pages.get(2)));
    }

    @Test
    public void previewOnTheChapterTabShowsTheChapter() throws Exception {
        Gui.edt(() -> {
            frame.m_cbbook1.setSelectedIndex(1);
            // Choosing a book fills text42, and tab 3 is selected so the preview prints that
            // chapter.
            frame.jtp.setSelectedIndex(3);
        });
        assertFalse(blank(Gui.previewFirstPage(frame)));
    }

    void popup(JTextPane pane, String item) throws Exception {
        Gui.edt(() -> {
            // A synthetic right-button press at (5, 5) with the popup trigger flag true, so a
            // listener that checks for a popup trigger on press opens its menu.
            pane.dispatchEvent(new MouseEvent(pane, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                    InputEvent.BUTTON3_DOWN_MASK, 5, 5, 1, true, MouseEvent.BUTTON3));
            // Every window is searched, since the popup may show inside the frame or in a window
            // of its own.
            for (Window w : Window.getWindows()) {
                for (JPopupMenu menu : Gui.find(w, JPopupMenu.class)) {
                    for (JMenuItem m : Gui.find(menu, JMenuItem.class)) {
                        if (menu.isShowing() && m.getText().equals(item)) {
                            m.doClick();
                            // Returns after the first matching item so only one action runs per
                            // call.
                            return;
                        }
                    }
                }
            }
            throw new AssertionError("no popup item " + item);
        });
    }

    @Test
    public void editPopupCopiesPastesAndCuts() throws Exception {
        Gui.edt(() -> {
            frame.m_cbbook1.setSelectedIndex(1);
            frame.jtp.setSelectedIndex(3);
        });
        popup(frame.text42, "\u5168\u9078");
        popup(frame.text42, "\u8907\u88fd");
        String chapter = frame.text42.getText();
        // Select all then copy must leave the whole chapter text on the system clipboard.
        assertEquals(chapter, Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor));

        Gui.edt(() -> frame.jtp.setSelectedIndex(2));
        popup(frame.text41, "\u8cbc\u4e0a");
        // text41 starts empty in this test, so after paste it must equal the chapter exactly, and
        // select all then cut must empty it again.
        assertEquals(chapter, frame.text41.getText());
        popup(frame.text41, "\u5168\u9078");
        popup(frame.text41, "\u526a\u4e0b");
        assertEquals("", frame.text41.getText());
    }

    @Test
    public void helpItemsShowTheirMessages() throws Exception {
        // Pairs of help menu text and the message constant that item must show; each dialog is
        // closed before the next item is clicked.
        String[][] items = {{"\u8056\u4e09\u5716", Bsb1010.god31Msg}, {"\u611f\u8b1d", Bsb1010.ThankMsg},
                            {"\u95dc\u65bc", Bsb1010.AboutMsg}};
        for (String[] item : items) {
            Gui.clickLater(Gui.menuItem(frame, item[0]));
            assertEquals(item[1], Gui.closeMessage());
        }
    }
}
