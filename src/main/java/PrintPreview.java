/*
 * Paints a Printable page by page into white off-screen images and stacks them in a scrolling
 * frame. The constructor asks the default printer job for its default page and calls print with
 * page indexes 0, 1, 2 and on until NO_SUCH_PAGE, so a Printable that never returns it keeps this
 * loop running. The frame shows itself before the constructor returns.
 */
import java.awt.Color;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

/**
 * Shows, one below the other, the pages that a Printable paints on the default page format.
 */
class PrintPreview extends JFrame {

    PrintPreview(Printable target) {

        super("\u9810\u89bd");
        PageFormat pageFormat = PrinterJob.getPrinterJob().defaultPage();
        int wPage = (int) pageFormat.getWidth();
        int hPage = (int) pageFormat.getHeight();
        // Zero rows means any number of rows, in one column, with a 10 pixel gap between pages.
        JPanel pages = new JPanel(new GridLayout(0, 1, 0, 10));
        try {
            for (int pageIndex = 0; ; pageIndex++) {
                BufferedImage img = new BufferedImage(wPage, hPage, BufferedImage.TYPE_INT_RGB);
                Graphics g = img.getGraphics();
                g.setColor(Color.white);
                // The white fill makes areas that print leaves untouched look like paper, and
                // black is the pen print starts with.
                g.fillRect(0, 0, wPage, hPage);
                g.setColor(Color.black);
                int result = target.print(g, pageFormat, pageIndex);
                // Disposed before the check, so the graphics of the last image, the one answered
                // with NO_SUCH_PAGE, is released too.
                g.dispose();
                if (result == Printable.NO_SUCH_PAGE) {
                    break;
                }
                JLabel page = new JLabel(new ImageIcon(img));
                page.setBorder(BorderFactory.createLineBorder(Color.gray));
                pages.add(page);
            }
        } catch (PrinterException e) {
            // Pages painted before the exception stay in the panel, and the frame still opens.
            System.out.println("Can not preview." + e);
        }
        getContentPane().add(new JScrollPane(pages));
        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        // The width is the page width plus 40 and the height is fixed at 600, so taller content
        // scrolls.
        setSize(wPage + 40, 600);
        setVisible(true);
    }
}
