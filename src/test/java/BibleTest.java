/*
 * Each test drives the fresh window built in setUp through the Gui helpers, running Swing calls on
 * the event thread, and checks the search pane text41 or the chapter pane text42. Search results
 * are checked by substrings built from fixed prefixes plus the searched word. Highlighting is
 * checked by reading the foreground colour of the character at a computed offset. Tests that
 * change ticked books or versions rely on setUp giving each test a new window.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;

import javax.swing.text.StyleConstants;
import javax.swing.text.StyledDocument;

import org.junit.Test;

/**
 * Search, book selection, versions and chapters, read from the shipped bibleall5 files.
 */
public class BibleTest extends Gui {

    static final String GOD = "\u5929\u4e3b";
    static final String SHEN = "\u795e";

    /**
     * Reads the foreground of the character element covering pos; StyleConstants reports black
     * when no foreground is set, which is what the black check below relies on.
     */
    Color colourAt(StyledDocument doc, int pos) {
        return StyleConstants.getForeground(doc.getCharacterElement(pos).getAttributes());
    }

    @Test
    public void searchFindsTheWordInSeveralBooksInRed() throws Exception {
        String text = Gui.search(frame, GOD);
        String genesis = "\u601d\u9ad8 \u5275 1:1 " + GOD;
        assertTrue(text.contains(genesis));
        assertTrue(text.contains("\u601d\u9ad8 \u9ed8 22:1 " + GOD));
        assertFalse(text.contains("\u7267\u9748"));
        // Start of the expected line plus its length minus the word's length is the word's first
        // character: if genesis is found at 100 and is 12 chars long with the 2-char GOD, at is
        // 110, and at - 1 is the space before the word.
        int at = text.indexOf(genesis) + genesis.length() - GOD.length();
        assertEquals(Color.red, colourAt(frame.text41.getStyledDocument(), at));
        assertEquals(Color.black, colourAt(frame.text41.getStyledDocument(), at - 1));
    }

    @Test
    public void everyOccurrenceIsRed() throws Exception {
        String text = Gui.search(frame, "\u4e16");
        // The one-character word is searched where it occurs twice in a row, so both characters
        // must be red and a match right after another match must not be skipped.
        int at = text.indexOf("\u4e16\u4e16");
        StyledDocument doc = frame.text41.getStyledDocument();
        assertEquals(Color.red, colourAt(doc, at));
        assertEquals(Color.red, colourAt(doc, at + 1));
    }

    @Test
    public void emptySearchWordGivesAMessageAndLeavesTheText() throws Exception {
        // clickLater is used because the button opens a modal message dialog, which would block
        // invokeAndWait until it closed.
        Gui.edt(() -> {
            frame.text41.setText("keep");
            frame.txtss1.setText(" ");
        });
        Gui.clickLater(frame.cmdbutton41);
        assertEquals("\u641c\u5c0b\u6587\u5b57\u4e0d\u53ef\u7a7a\u767d", Gui.closeMessage());
        // The pane must still read "keep", so a blank search word ends before the pane is cleared.
        assertEquals("keep", Gui.edt(() -> frame.text41.getText()));
    }

    @Test
    public void rangeButtonsAndClearUntickBooks() throws Exception {
        Gui.edt(() -> {
            frame.ChkSet1.setSelected(false);
            frame.ButSele6.doClick();
        });
        // isSet answers with the strings "true" and "false", so the values are compared as
        // strings; the search below then expects a hit in one book and none in two others.
        assertEquals("true", frame.jm.isSet(45));
        assertEquals("false", frame.jm.isSet(46));
        String text = Gui.search(frame, GOD);
        assertTrue(text.contains("\u601d\u9ad8 \u62c9 1:1"));
        assertFalse(text.contains("\u601d\u9ad8 \u746a 1:1"));
        assertFalse(text.contains("\u601d\u9ad8 \u9ed8 1:1"));
        Gui.edt(() -> frame.ButSelec.doClick());
        // After ButSelec every index from 0 through 72 must read "false", 73 entries in all.
        for (int i = 0; i < 73; i++) {
            assertEquals("false", frame.jm.isSet(i));
        }
    }

    @Test
    public void aWordOnlyInTheSearchedVersionGivesItsGroup() throws Exception {
        // Both menu items are clicked so that SHEN, absent from the lines with GOD, is expected as
        // a two-line group: a line ending in GOD's verse text, then a line ending in SHEN.
        Gui.edt(() -> {
            frame.mH.doClick();
            frame.mH1.doClick();
        });
        String text = Gui.search(frame, SHEN);
        String group = "\u601d\u9ad8 \u5275 1:1 " + GOD + "\u53ec\u53eb\u4eba\u8d70\u6b63\u76f4\u7684\u8def\u3002\n"
                + "\u548c\u5408 \u5275 1:1 " + SHEN;
        assertTrue(text.contains(group));
        // The group ends with the one-character SHEN, so its last character is the highlighted
        // hit.
        assertEquals(Color.red, colourAt(frame.text41.getStyledDocument(),
                text.indexOf(group) + group.length() - 1));

        Gui.edt(() -> {
            frame.mH1.doClick();
            frame.cmdclear41.doClick();
        });
        // After mH1 is clicked again and the pane cleared, searching SHEN yields no text at all.
        assertEquals("", Gui.search(frame, SHEN));
    }

    @Test
    public void chaptersListAndLoad() throws Exception {
        // At start the chapter list holds 50 entries named "1" to "50", the 50th at index 49.
        assertEquals(50, frame.m_cbchapter1.getItemCount());
        assertEquals("50", frame.m_cbchapter1.getItemAt(49));

        // Selecting a book refills the chapter list and loads its first chapter into text42
        // without any button press.
        Gui.edt(() -> frame.m_cbbook1.setSelectedIndex(1));
        assertEquals(40, frame.m_cbchapter1.getItemCount());
        String first = frame.text42.getText();
        assertTrue(first.contains("\u601d\u9ad8 \u51fa 1:1"));
        assertTrue(first.contains("\u601d\u9ad8 \u51fa 1:2"));

        // Selecting by the item string "40" replaces the pane with that chapter alone, so no
        // chapter 1 reference may remain.
        Gui.edt(() -> frame.m_cbchapter1.setSelectedItem("40"));
        String last = frame.text42.getText();
        assertTrue(last.contains("\u601d\u9ad8 \u51fa 40:1"));
        assertFalse(last.contains("\u51fa 1:"));

        Gui.edt(() -> frame.m_cbbook1.setSelectedIndex(18));
        assertEquals(16, frame.m_cbchapter1.getItemCount());
        // For book index 18 the first chapter entry is not a number, and the pane uses that entry
        // as the chapter part of each reference.
        assertEquals("\u88dc\u9304\u7532", frame.m_cbchapter1.getItemAt(0));
        assertTrue(frame.text42.getText().contains("\u601d\u9ad8 \u827e \u88dc\u9304\u7532:1"));

        Gui.edt(() -> frame.m_cbbook1.setSelectedIndex(37));
        String whole = frame.text42.getText();
        assertTrue(whole.contains("\u601d\u9ad8 \u5317 1:1"));
        assertTrue(whole.contains("\u601d\u9ad8 \u5317 1:2"));
    }
}
