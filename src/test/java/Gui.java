/*
 * JUnit base for the window tests: before each test it runs the application's main on the event
 * thread and keeps the new Bsb1010 frame, and after each test it disposes it. Its static helpers
 * run code on the event thread with invokeAndWait, search component trees and menus, and poll for
 * windows from the test thread. A click that opens a modal dialog must go through clickLater,
 * because invokeAndWait would wait until the dialog closed. The test thread then finds the dialog
 * with waitFor and closes it with close or closeMessage.
 */
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.ImageIcon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;

/**
 * Test base: each test gets a window started as main starts it; helpers find its parts and
 * answer its dialogs.
 */
abstract class Gui {

    Bsb1010 frame;

    @Before
    public void setUp() throws Exception {
        frame = start();
    }

    @After
    public void tearDown() throws Exception {
        close(frame);
    }

    static Bsb1010 start() throws Exception {
        // Frames from earlier tests can still be listed after dispose, so only a Bsb1010 absent
        // from this snapshot counts as new.
        List<Frame> before = Arrays.asList(Frame.getFrames());
        // main must have built the frame by the time invokeAndWait returns; a frame made later is
        // not seen and start fails.
        SwingUtilities.invokeAndWait(() -> Bsb1010.main(new String[0]));
        for (Frame f : Frame.getFrames()) {
            if (f instanceof Bsb1010 && !before.contains(f)) {
                return (Bsb1010) f;
            }
        }
        throw new AssertionError("main built no window");
    }

    static void close(Window w) throws Exception {
        SwingUtilities.invokeAndWait(() -> w.dispose());
    }

    static void edt(Runnable r) throws Exception {
        SwingUtilities.invokeAndWait(r);
    }

    static <T> T edt(Callable<T> c) throws Exception {
        // A one-element array carries the result out, since the lambda cannot assign a local
        // variable.
        Object[] out = new Object[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                out[0] = c.call();
            } catch (Exception e) {
                // Checked exceptions are wrapped so the Runnable can throw them; invokeAndWait
                // then reports them to the caller as an InvocationTargetException.
                throw new RuntimeException(e);
            }
        });
        // The cast is unchecked, so a caller expecting the wrong type fails only where it uses the
        // value.
        return (T) out[0];
    }

    /** Types the word, presses the search button and returns the text of text41. */
    static String search(Bsb1010 frame, String word) throws Exception {
        // Typing, clicking and reading happen in one event-thread task, so the returned text is
        // read after the click handler has run.
        return edt(() -> {
            frame.txtss1.setText(word);
            frame.cmdbutton41.doClick();
            return frame.text41.getText();
        });
    }

    static JMenuItem menuItem(Bsb1010 frame, String text) {
        JMenuBar mb = frame.getJMenuBar();
        // Looks only at the items directly inside each top-level menu and returns the first whose
        // text matches exactly; items nested in submenus are not reached.
        for (int i = 0; i < mb.getMenuCount(); i++) {
            for (int j = 0; j < mb.getMenu(i).getItemCount(); j++) {
                if (text.equals(mb.getMenu(i).getItem(j).getText())) {
                    return mb.getMenu(i).getItem(j);
                }
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    /** Clicks later on the event thread, for actions that open a modal dialog. */
    static void clickLater(javax.swing.AbstractButton b) {
        SwingUtilities.invokeLater(() -> b.doClick());
    }

    /**
     * Depth-first: a match is added before its own descendants, and the container c itself is
     * never tested.
     */
    static <T extends Component> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<T>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) {
                found.add(type.cast(child));
            }
            if (child instanceof Container) {
                found.addAll(find((Container) child, type));
            }
        }
        return found;
    }

    /** Waits for a window of the type to show and returns it. */
    static <T extends Window> T waitFor(Class<T> type) throws Exception {
        // Polls 200 times with 50 ms sleeps, about ten seconds, and returns the first showing
        // window of the type.
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing()) {
                    return type.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Clicks the preview item, closes the preview it opens and returns its first page. */
    static BufferedImage previewFirstPage(Bsb1010 frame) throws Exception {
        edt(() -> menuItem(frame, "\u9810\u89bd").doClick());
        PrintPreview preview = waitFor(PrintPreview.class);
        try {
            // The labels are gathered on the event thread; PrintPreview adds them in page order,
            // so index 0 is page 0.
            List<JLabel> pages = edt(() -> find(preview.getContentPane(), JLabel.class));
            if (pages.isEmpty()) {
                throw new AssertionError("the preview shows no page");
            }
            // PrintPreview builds each label from an ImageIcon of a BufferedImage, and getImage
            // hands that image back, so the casts hold.
            return (BufferedImage) ((ImageIcon) pages.get(0).getIcon()).getImage();
        } finally {
            // Closed in finally so a failed check leaves no preview showing for a later waitFor to
            // pick up.
            close(preview);
        }
    }

    /** Waits for a message dialog, closes it and returns its message. */
    static Object closeMessage() throws Exception {
        JDialog d = waitFor(JDialog.class);
        // The message comes from the first JOptionPane in the dialog, and closing the dialog keeps
        // the next waitFor from finding it again.
        Object message = find(d.getContentPane(), JOptionPane.class).get(0).getMessage();
        close(d);
        return message;
    }
}
