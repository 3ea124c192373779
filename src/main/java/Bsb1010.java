/*
 * Desktop Swing window for reading and searching several Bible versions stored as UTF-8 resources,
 * one file per book. The constructor builds four tabs (a picture, a book-selection table, a search
 * pane and a chapter pane) plus the menus, and sends nearly every event to one actionPerformed.
 * Search and chapter display share one line-grouping routine, written out twice in filter2 and
 * gotoChapter. It holds back a verse's lines until a searched version matches, then writes them
 * with doSearch1 marking the term in red. Menu check items choose which versions are shown and
 * searched, and the inner table model chooses the books; printing lays out the visible pane page
 * by page through PrintView.
 */
import java.applet.Applet;
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FileDialog;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.URL;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.event.CaretEvent;
import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.BoxView;
import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;
import javax.swing.text.StyleContext;
import javax.swing.text.View;
import javax.swing.text.rtf.RTFEditorKit;

class Bsb1010 extends JFrame implements Printable, ActionListener, ItemListener, PopupMenuListener, MouseListener {

    /**
     * Frame title, passed to super in the constructor.
     */
    static final String prog = "\u7c21\u6613\u8056\u7d93\u641c\u5c0b\u7a0b\u5f0fB\u7248 bsb Ver 0.10";
    /**
     * Multi-line text shown in a message dialog by showGod31Box; the embedded newlines break it
     * into lines.
     */
    static final String god31Msg = "    \u5de6\u908a\u7684\u90a3\u4f4d\u8c61\u5fb5\u5929\u4e3b\u8056\u7236\uff0c\u4ed6\u7684\u4e0a\u8eab\u5750\u5f97\u6bd4\u8f03\u76f4\uff0c\n\u751a\u81f3\u4ed6\u7684\u624b\u4e2d\u7684\u6a39\u679d\u548c\u982d\u4e0a\u7684\u623f\u5b50\u90fd\u662f\u76f4\u7684\uff0c\n\u4ed6\u7684\u5916\u8868\u662f\u91d1\u7d05\u8272\u7684\uff0c\u9019\u4e00\u5207\u90fd\u8868\u793a\u4ed6\u662f\u8d77\u6e90\uff0c\n\u662f\u4e00\u5207\u751f\u547d\u7684\u672c\u6e90\u3002\u7236\u751f\u5b50\uff0c\u7236\u767c \u8a00\uff0c\u7236\u85c9\u8457\u8056\u5b50\n\u56e0\u8056\u795e\u5275\u9020\u5929\u5730\u842c\u7269\uff0c\u4ed6\u7684\u8863\u670d\u4e0a\u53ea\u6709\u4e00\u9ede\u6dfa\u85cd\u8272\uff0c\n\u8c61\u5fb5\u5929\u7236\u300c\u4f4f\u5728\u4e0d\u53ef\u63a5\u8fd1\u7684\u5149\u4e2d\uff0c\u6c92\u6709\u4eba\u770b\u898b\u904e,\u4e5f\u4e0d\u80fd\u770b\u898b\u7684\u3002\u300d\n    \u4e2d\u9593\u7684\u90a3\u4f4d\u4ee3\u8868\u5929\u4e3b\u7684\u8056\u5b50\uff0c\u4ed6\u7684\u8863\u670d\u4e0a\u85cd\u8272\u986f\u5f97\u7279\u5225\u7a81\u51fa\uff0c\n\u610f\u601d\u5c31\u662f\u5929\u4e3b\u5728\u8036\u7a4c\u57fa\u7763\u5167\u70ba\u6211\u5011\u986f\u73fe\u51fa\u4f86\u4e86\u3002\n\u4e0a\u8863\u53e6\u4e00\u534a\u662f\u6df1\u7d05\u8272\u7684\uff0c\u8c61\u5fb5\u4ed6\u5728\u5341\u5b57\u67b6\u4e0a\u7684\u72a7\u7272\u3002\n\u5f8c\u9762\u7684\u6a39\u662f\u6307\u751f\u547d\u6a39\uff0c\u50b3\u8aaa\u8036\u7a4c\u7684\u5341\u5b57\u67b6\u662f\u7528\u6a02\u5712\u4e2d\u751f\u547d\u6a39\u7684\u6728\u6750\u505a\u7684\u3002\n    \u53f3\u908a\u7684\u90a3\u4f4d\u4ee3\u8868\u5929\u4e3b\u8056\u795e\uff0c\u4ed6\u7684\u5916\u8863\u662f\u7da0\u8272\u7684\uff0c\u8868\u793a\u8056\u795e\u5145\u6eff\u5929\u5730\uff0c\n\u4ed6\u7684\u5fb7\u80fd\u751f\u990a\u842c\u6709\u4e26\u4f7f\u842c\u7269\u751f\u6c23\u84ec\u52c3\u3002\u4ed6\u7684\u59ff\u52e2\u8868\u793a\u5b8c\u5168\u7684\u72a7\u7272\u548c\u670d\u5f9e\uff0c\n\u4ed6\u7684\u9762\u5bb9\u8868\u73fe\u826f\u5584\u548c\u5b89\u6170\uff0c\u4ed6\u5373\u662f\u8b77\u6170\u4e4b\u795e\u3002\n";
    /**
     * Text shown by showThankBox.
     */
    static final String ThankMsg = "\u9019\u4e9b\u7a0b\u5f0f\u7684\u5b8c\u6210\u767c\u884c\n\t\t\u5f88\u611f\u8b1d\u6559\u53cb\u738b\u5148\u751f,\u674e\u5927\u660e\n";
    /**
     * Text shown by showAboutBox; it opens with an html tag, so the dialog renders it as HTML.
     */
    static final String AboutMsg = "<html>               \u7c21\u6613\u8056\u7d93\u641c\u5c0b\u7a0b\u5f0fB\u7248 bsb Ver 0.10\n\n\u65b0\u4e16\u7d00!    \u65b0\u798f\u50b3!    \u6b61\u8fce\u62f7\u8c9d\u4f7f\u7528\n\n\u672c\u7a0b\u5f0f\u514d\u8cbb\u4f7f\u7528\u53ef\u81f3http://www.download.example/index.html \u8a0e\u8ad6\u5340\u4e0b\u8f09\n\u5f88\u611f\u8b1d\u6559\u53cb\u738b\u5148\u751f,\u674e\u5927\u660e\u7684\u5354\u52a9\n\u82e5\u6709\u56e0  \u5929\u4e3b\u8056\u4e09\u611f\u52d5  \u800c\u9858\u8d0a\u52a9\u8005  \u8acb\u90f5\u653f\u5283\u64a5 00000000 \u9673\u5c0f\u83ef \u5e33\u6236\n\n\u6211\u5011\u76f8\u7576\u6a02\u65bc\u807d\u5230\u4f7f\u7528\u8005\u7684\u56de\u61c9\uff0c\u4e0d\u8ad6\u662f\u4e00\u822c\u6027\u5efa\u8b70\u6216\u932f\u8aa4\uff0c\n\u6211\u5011\u90fd\u5f88\u6b61\u8fce\u3002\u6709\u4efb\u4f55\u554f\u984c\u8acb\u9023\u7d61:\n\u6797\u795e\u7236  Mobile: 0900-000-000\n\u9673\u5c0f\u83ef  Mobile: 0900-000-001\n user@mail.example\n user@webmail.example\n\n\u9858 \u5929\u4e3b \u795d\u798f\u4f60</html>";
    // Menu
/*************************************************************************************/
    JCheckBoxMenuItem m0;

    // Bible versions shown side by side
    JCheckBoxMenuItem mB;
    JCheckBoxMenuItem mC;
    JCheckBoxMenuItem mU;
    JCheckBoxMenuItem mX;
    JCheckBoxMenuItem mH;
    JCheckBoxMenuItem m01;

   // Bible versions searched
    JCheckBoxMenuItem mB1;
    JCheckBoxMenuItem mC1;
    JCheckBoxMenuItem mU1;
    JCheckBoxMenuItem mX1;
    JCheckBoxMenuItem mH1;
    int dot1;
    /**
     * Caret offset of text41 as last stored by caretUpdate and read by getGoChapter; starts at 0.
     */
    int mcu = 0;

    // Edit popup menu
    private JPopupMenu elementPopup = new JPopupMenu("Element");
    /**
     * The four popup items are kept as fields because actionPerformed recognises them by comparing
     * the event source with each one.
     */
    private JMenuItem seleItem;
    private JMenuItem cutItem;
    private JMenuItem copyItem;
    private JMenuItem pasteItem;
    /**
     *
     * Design of text41
     */
    JTextField txtss1;
    /**
     * Lines of the current verse held back until some searched version matches. It is shared by
     * filter2 and gotoChapter and emptied at each verse start line, so a verse that never matches
     * is dropped.
     */
    String buff = "";
    /**
     * Plays the same role as buff, but only for lines of the version gated by mX. Where it is
     * flushed, it goes out after buff and before the mH line, so the versions keep their file
     * order.
     */
    String buff1 = "";
    /**
     * text41 holds search results (tab 2) and text42 holds the chosen chapter (tab 3). Both get
     * their documents in the constructor and are the only panes the popup, font, print and preview
     * code act on.
     */
    JTextPane text41, text42, txtaa4;
    GridLayout cardLayout1;
    JPanel textPanel2, p1, p2, p41, p5, p8, p42, p421;
    JButton cmdbutton41, cmdbutton2, cmdclear41, cmdbutton42, cmdclear42;
    JCheckBox ChkSet1;
    JButton ButSelec, ButSele1, ButSele2, ButSele3, ButSele4, ButSele51, ButSele52, ButSele6, ButSele7, ButSele8, ButSele9;
    JTextPane txtaa1;
    JScrollPane scroll2, scroll31, scroll32;
    /**
     * Directory prefixes; copyfilter joins the entry at mbookno with each listed file name.
     */
    String mbook[] = {"/bible/", "/bibleB/", "/bibleC/", "/bibleU/", "/bibleX/","/bibleH/",};
    int mbookno;
    FileDialog openDialog, saveDialog;
    // For print.
    protected PrintView m_printView;
    /**
     * The book combo lists column 2 of m_book, so its selected index is also the m_book row, the
     * filelist2 index and the table row.
     */
    protected JComboBox m_cbbook1, m_cbchapter1;
    /**
     * Chapter labels in the same order as the chapter combo entries, so the combo's selected index
     * maps back to a label.
     */
    protected String m_book1[], m_chapter1[];
    /**
     * Row of m_book last chosen in the book combo; the chapter block of actionPerformed reads it
     * to build the chapter key.
     */
    protected int m_bookno = 0;
    protected int m_chapterno = 0;
    ActionListener lst1, lst2;
    /**
     * Pane and document used by print and PrintView. printData and the preview thread point them
     * at text41 and m_doc1 when tab 2 is showing, or at text42 and m_doc2 on tab 3, and leave them
     * unchanged on other tabs.
     */
    protected JTextPane m_monitorp;
    protected JTextPane m_monitor1, m_monitor2;
    /**
     * One StyleContext shared by both styled documents.
     */
    protected StyleContext m_context;
    protected DefaultStyledDocument m_docp;
    protected DefaultStyledDocument m_doc1;
    protected DefaultStyledDocument m_doc2;
    protected RTFEditorKit m_kit;
    protected JFileChooser m_chooser;
    protected JToolBar m_toolBar;
    /**
     * A single chooser serves both open and save, so the directory last visited carries over
     * between them.
     */
    final JFileChooser myFileChooser = new JFileChooser();
    /**
     * Entry 0 is a placeholder that the font handler skips, so the initially selected item changes
     * nothing. The other entries are point sizes parsed into msize.
     */
    String m_FontSize[] = {"0", "8", "10", "12", "14", "16", "18", "20", "24", "26", "30", "36", "48", "72",};
    /**
     * One radio item per m_FontSize entry, at the same index; the font handler finds the clicked
     * size by that shared index.
     */
    JRadioButtonMenuItem m_Font[] = new JRadioButtonMenuItem[m_FontSize.length];
    String filelist3[] = {"gen", "exo", "lev", "num", "deu", "jos", "jdg", "rut", "1sam", "2sam", "1kin", "2kin", "1chr", "2chr", "1esd", "2esd", "tob", "jud", "est", "1mac", "2mac", "job", "psa", "pro", "ecc", "son", "wis", "sir", "isa", "jer", "lam", "bar", "eze", "dan", "hos", "jol", "ams", "ob", "joa", "mic", "nah", "hab", "zep", "hag", "zec", "mal", "mt", "mk", "lk", "jo", "acts", "rom", "1cor", "2cor", "gal", "eph", "phi", "col", "1the", "2the", "1tim", "2tim", "tit", "phl", "heb", "jam", "1pet", "2pet", "1joh", "2joh", "3joh", "jude", "rev",};
    String filelist5[] = {"gn",
                          "ex",
                          "lv",
                          "nm",
                          "dt",
                          "jos",
                          "jgs",
                          "ru",
                          "1sm",
                          "2sm",
                          "1kgs",
                          "2kgs",
                          "1chr",
                          "2chr",
                          "ezr",
                          "neh",
                          "tb",
                          "jdt",
                          "est",
                          "1mc",
                          "2mc",
                          "jb",
                          "ps",
                          "prv",
                          "eccl",
                          "sng",
                          "wis",
                          "sir",
                          "is",
                          "jer",
                          "lam",
                          "bar",
                          "ezk",
                          "dn",
                          "hos",
                          "jl",
                          "am",
                          "ob",
                          "jon",
                          "mi",
                          "na",
                          "hb",
                          "zep",
                          "hg",
                          "zec",
                          "mal",
                          "mt",
                          "mk",
                          "lk",
                          "jn",
                          "acts",
                          "rom",
                          "1cor",
                          "2cor",
                          "gal",
                          "eph",
                          "phil",
                          "col",
                          "1thes",
                          "2thes",
                          "1tm",
                          "2tm",
                          "ti",
                          "phlm",
                          "heb",
                          "jas",
                          "1pt",
                          "2pt",
                          "1jn",
                          "2jn",
                          "3jn",
                          "jude",
                          "re",};
    /**
     * Resource names in m_book row order. filter2 and gotoChapter upper-case the entry for row i
     * and load it from bibleall5 relative to this class; for example, row 0 gives bibleall5/GN.
     */
    String filelist2[] = {"gn",
                          "ex",
                          "lv",
                          "nb",
                          "dt",
                          "jos",
                          "jg",
                          "rt",
                          "1s",
                          "2s",
                          "1k",
                          "2k",
                          "1ch",
                          "2ch",
                          "ezr",
                          "ne",
                          "tb",
                          "jdt",
                          "est",
                          "1m",
                          "2m",
                          "jb",
                          "ps",
                          "pr",
                          "Qo",
                          "sg",
                          "ws",
                          "si",
                          "is",
                          "jr",
                          "lm",
                          "ba",
                          "ezk",
                          "dn",
                          "hos",
                          "jl",
                          "am",
                          "ob",
                          "jon",
                          "mi",
                          "na",
                          "hab",
                          "zp",
                          "hg",
                          "zc",
                          "ml",
                          "mt",
                          "mk",
                          "lk",
                          "jn",
                          "ac",
                          "rm",
                          "1co",
                          "2co",
                          "ga",
                          "ep",
                          "ph",
                          "col",
                          "1th",
                          "2th",
                          "1tm",
                          "2tm",
                          "tt",
                          "phm",
                          "heb",
                          "jm",
                          "1p",
                          "2p",
                          "1jn",
                          "2jn",
                          "3jn",
                          "jude",
                          "rv",};
    /**
     * Only its length is read: the clear-all button loops over it to untick every table row. It
     * has the same 73 rows as the table model's data.
     */
    private Object filelist4[][] = {{"1.\u5275\u4e16\u7d00", new Boolean(true)},
                                  {"2.\u51fa\u8c37\u7d00", new Boolean(true)},
                                  {"3.\u808b\u672a\u7d00", new Boolean(true)},
                                  {"4.\u6236\u7c4d\u7d00", new Boolean(true)},
                                  {"5.\u7533\u547d\u7d00", new Boolean(true)},
                                  {"6.\u82e5\u8607\u5384\u66f8", new Boolean(true)},
                                  {"7.\u6c11\u9577\u7d00", new Boolean(true)},
                                  {"8.\u76e7\u5fb7\u50b3", new Boolean(true)},
                                  {"9.\u6492\u6155\u723e\u7d00\u4e0a", new Boolean(true)},
                                  {"10.\u6492\u6155\u723e\u7d00\u4e0b", new Boolean(true)},
                                  {"11.\u5217\u738b\u7d00\u4e0a", new Boolean(true)},
                                  {"12.\u5217\u738b\u7d00\u4e0b", new Boolean(true)},
                                  {"13.\u7de8\u5e74\u7d00\u4e0a", new Boolean(true)},
                                  {"14.\u7de8\u5e74\u7d00\u4e0b",
                                   new Boolean(true)}, {"15.\u5384\u65af\u5fb7\u62c9\u4e0a", new Boolean(true)},
                                  {"16.\u5384\u65af\u5fb7\u62c9\u4e0b", new Boolean(true)},
                                  {"17.\u591a\u4ffe\u4e9e\u50b3", new Boolean(true)},
                                  {"18.\u53cb\u5f1f\u5fb7\u50b3", new Boolean(true)},
                                  {"19.\u827e\u65af\u5fb7\u723e", new Boolean(true)},
                                  {"20.\u746a\u52a0\u4f2f\u4e0a", new Boolean(true)},
                                  {"21.\u746a\u52a0\u4f2f\u4e0b", new Boolean(true)},
                                  {"22.\u7d04\u4f2f\u50b3", new Boolean(true)},
                                  {"23.\u8056\u8a60\u96c6", new Boolean(true)},
                                  {"24.\u7bb4\u8a00", new Boolean(true)},
                                  {"25.\u8a13\u9053\u7bc7", new Boolean(true)},
                                  {"26.\u96c5\u6b4c", new Boolean(true)},
                                  {"27.\u667a\u6167\u7bc7", new Boolean(true)},
                                  {"28.\u5fb7\u8a13\u7bc7", new Boolean(true)},
                                  {"29.\u4f9d\u6492\u610f\u4e9e", new Boolean(true)},
                                  {"30.\u8036\u808b\u7c73\u4e9e", new Boolean(true)},
                                  {"31.\u8036\u808b\u7c73\u4e9e\u54c0\u6b4c", new Boolean(true)},
                                  {"32.\u5df4\u8def\u514b", new Boolean(true)},
                                  {"33.\u5384\u5247\u514b\u8033", new Boolean(true)},
                                  {"34.\u9054\u5c3c\u723e", new Boolean(true)},
                                  {"35.\u6b50\u745f\u4e9e", new Boolean(true)},
                                  {"36.\u5cb3\u5384\u723e", new Boolean(true)},
                                  {"37.\u4e9e\u6bdb\u65af", new Boolean(true)},
                                  {"38.\u4e9e\u5317\u5e95\u4e9e", new Boolean(true)},
                                  {"39.\u7d04\u7d0d", new Boolean(true)},
                                  {"40.\u7c73\u8a72\u4e9e", new Boolean(true)},
                                  {"41.\u7d0d\u9d3b", new Boolean(true)},
                                  {"42.\u54c8\u5df4\u8c37", new Boolean(true)},
                                  {"43.\u7d22\u798f\u5c3c\u4e9e", new Boolean(true)},
                                  {"44.\u54c8\u84cb", new Boolean(true)},
                                  {"45.\u531d\u52a0\u5229\u4e9e", new Boolean(true)},
                                  {"46.\u746a\u62c9\u57fa\u4e9e", new Boolean(true)},
                                  {"47.\u746a\u7ac7\u798f\u97f3", new Boolean(true)},
                                  {"48.\u99ac\u723e\u8c37\u798f\u97f3", new Boolean(true)},
                                  {"49.\u8def\u52a0\u798f\u97f3", new Boolean(true)},
                                  {"50.\u82e5\u671b\u798f\u97f3", new Boolean(true)},
                                  {"51.\u5b97\u5f92\u5927\u4e8b\u9304", new Boolean(true)},
                                  {"52.\u7f85\u99ac\u66f8", new Boolean(true)},
                                  {"53.\u683c\u6797\u591a\u524d\u66f8", new Boolean(true)},
                                  {"54.\u683c\u6797\u591a\u5f8c\u66f8", new Boolean(true)},
                                  {"55.\u8fe6\u62c9\u9054\u66f8", new Boolean(true)},
                                  {"56.\u5384\u5f17\u6240\u66f8", new Boolean(true)},
                                  {"57.\u6590\u7406\u4f2f\u66f8", new Boolean(true)},
                                  {"58.\u54e5\u7f85\u68ee\u66f8", new Boolean(true)},
                                  {"59.\u5f97\u6492\u6d1b\u5c3c\u524d\u66f8", new Boolean(true)},
                                  {"60.\u5f97\u6492\u6d1b\u5c3c\u5f8c\u66f8", new Boolean(true)},
                                  {"61.\u5f1f\u8302\u5fb7\u524d\u66f8", new Boolean(true)},
                                  {"62.\u5f1f\u8302\u5fb7\u5f8c\u66f8", new Boolean(true)},
                                  {"63.\u5f1f\u9438\u66f8", new Boolean(true)},
                                  {"64.\u8cbb\u808b\u5b5f\u66f8", new Boolean(true)},
                                  {"65.\u5e0c\u4f2f\u4f86\u66f8", new Boolean(true)},
                                  {"66.\u96c5\u5404\u4f2f\u66f8", new Boolean(true)},
                                  {"67.\u4f2f\u591a\u797f\u524d\u66f8", new Boolean(true)},
                                  {"68.\u4f2f\u591a\u797f\u5f8c\u66f8", new Boolean(true)},
                                  {"69.\u82e5\u671b\u4e00\u66f8", new Boolean(true)},
                                  {"70.\u82e5\u671b\u4e8c\u66f8", new Boolean(true)},
                                  {"71.\u82e5\u671b\u4e09\u66f8", new Boolean(true)},
                                  {"72.\u7336\u9054\u66f8", new Boolean(true)},
                                  {"73.\u9ed8\u793a\u9304", new Boolean(true)}
    };
    /**
     * Columns per row: [0] 1-based book number, [1] short label used to build chapter keys, [2]
     * full name shown in the book combo, [3] first chapter and [4] last chapter, both text parsed
     * with Integer.parseInt. The row index matches filelist2 and the table rows.
     */
    private String m_book[][] = {
                                  {"1", "\u5275", "\u5275\u4e16\u7d00", "1", "50"},
                                  {"2", "\u51fa", "\u51fa\u8c37\u7d00", "1", "40"},
                                  {"3", "\u808b", "\u808b\u672a\u7d00", "1", "27"},
                                  {"4", "\u6236", "\u6236\u7c4d\u7d00", "1", "37"},
                                  {"5", "\u7533", "\u7533\u547d\u7d00", "1", "34"},
                                  {"6", "\u8607", "\u82e5\u8607\u5384\u66f8", "1", "24"},
                                  {"7", "\u6c11", "\u6c11\u9577\u7d00", "1", "21"},
                                  {"8", "\u76e7", "\u76e7\u5fb7\u50b3", "1", "4"},
                                  {"9", "\u6492\u4e0a", "\u6492\u6155\u723e\u7d00\u4e0a", "1", "31"},
                                  {"10", "\u6492\u4e0b", "\u6492\u6155\u723e\u7d00\u4e0b", "1", "24"},
                                  {"11", "\u5217\u4e0a", "\u5217\u738b\u7d00\u4e0a", "1", "22"},
                                  {"12", "\u5217\u4e0b", "\u5217\u738b\u7d00\u4e0b", "1", "25"},
                                  {"13", "\u7de8\u4e0a", "\u7de8\u5e74\u7d00\u4e0a", "1", "29"},
                                  {"14", "\u7de8\u4e0b", "\u7de8\u5e74\u7d00\u4e0b", "1", "36"},
                                  {"15", "\u5384\u4e0a", "\u5384\u65af\u5fb7\u62c9\u4e0a", "1", "10"},
                                  {"16", "\u5384\u4e0b", "\u5384\u65af\u5fb7\u62c9\u4e0b", "1", "13"},
                                  {"17", "\u591a", "\u591a\u4ffe\u4e9e\u50b3", "1", "14"},
                                  {"18", "\u53cb", "\u53cb\u5f1f\u5fb7\u50b3", "1", "16"},
                                  {"19", "\u827e", "\u827e\u65af\u5fb7\u723e\u50b3", "1", "10"},
                                  {"20", "\u52a0\u4e0a", "\u746a\u52a0\u4f2f\u4e0a", "1", "16"},
                                  {"21", "\u52a0\u4e0b", "\u746a\u52a0\u4f2f\u4e0b", "1", "15"},
                                  {"22", "\u7d04", "\u7d04\u4f2f\u50b3", "1", "42"},
                                  {"23", "\u8a60", "\u8056\u8a60\u96c6", "1", "151"},
                                  {"24", "\u7bb4", "\u7bb4\u8a00", "1", "31"},
                                  {"25", "\u8a13", "\u8a13\u9053\u7bc7", "1", "12"},
                                  {"26", "\u6b4c", "\u96c5\u6b4c", "1", "8"},
                                  {"27", "\u667a", "\u667a\u6167\u7bc7", "1", "19"},
                                  {"28", "\u5fb7", "\u5fb7\u8a13\u7bc7", "1", "51"},
                                  {"29", "\u4f9d", "\u4f9d\u6492\u610f\u4e9e", "1", "66"},
                                  {"30", "\u8036", "\u8036\u808b\u7c73\u4e9e", "1", "52"},
                                  {"31", "\u54c0", "\u54c0\u6b4c", "1", "5"},
                                  {"32", "\u5df4", "\u5df4\u8def\u514b", "1", "6"},
                                  {"33", "\u5247", "\u5384\u5247\u514b\u8033", "1", "48"},
                                  {"34", "\u9054", "\u9054\u5c3c\u723e", "1", "14"},
                                  {"35", "\u6b50", "\u6b50\u745f\u4e9e", "1", "14"},
                                  {"36", "\u5cb3", "\u5cb3\u5384\u723e", "1", "4"},
                                  {"37", "\u4e9e", "\u4e9e\u6bdb\u65af", "1", "9"},
                                  {"38", "\u5317", "\u4e9e\u5317\u5e95\u4e9e", "1", "1"},
                                  {"39", "\u7d0d", "\u7d04\u7d0d", "1", "4"},
                                  {"40", "\u7c73", "\u7c73\u8a72\u4e9e", "1", "7"},
                                  {"41", "\u9d3b", "\u7d0d\u9d3b", "1", "3"},
                                  {"42", "\u54c8", "\u54c8\u5df4\u8c37", "1", "3"},
                                  {"43", "\u7d22", "\u7d22\u798f\u5c3c\u4e9e", "1", "3"},
                                  {"44", "\u84cb", "\u54c8\u84cb", "1", "2"},
                                  {"45", "\u531d", "\u531d\u52a0\u5229\u4e9e", "1", "14"},
                                  {"46", "\u62c9", "\u746a\u62c9\u57fa\u4e9e", "1", "3"},
                                  {"47", "\u746a", "\u746a\u7ac7\u798f\u97f3", "1", "28"},
                                  {"48", "\u8c37", "\u99ac\u723e\u8c37\u798f\u97f3", "1", "16"},
                                  {"49", "\u8def", "\u8def\u52a0\u798f\u97f3", "1", "24"},
                                  {"50", "\u82e5", "\u82e5\u671b\u798f\u97f3", "1", "21"},
                                  {"51", "\u5b97", "\u5b97\u5f92\u5927\u4e8b\u9304", "1", "28"},
                                  {"52", "\u7f85", "\u7f85\u99ac\u66f8", "1", "16"},
                                  {"53", "\u683c\u524d", "\u683c\u6797\u591a\u524d\u66f8", "1", "16"},
                                  {"54", "\u683c\u5f8c", "\u683c\u6797\u591a\u5f8c\u66f8", "1", "13"},
                                  {"55", "\u8fe6", "\u8fe6\u62c9\u9054\u66f8", "1", "6"},
                                  {"56", "\u5f17", "\u5384\u5f17\u6240\u66f8", "1", "6"},
                                  {"57", "\u6590", "\u6590\u7406\u4f2f\u66f8", "1", "4"},
                                  {"58", "\u54e5", "\u54e5\u7f85\u68ee\u66f8", "1", "4"},
                                  {"59", "\u5f97\u524d", "\u5f97\u6492\u6d1b\u5c3c\u524d\u66f8", "1", "5"},
                                  {"60", "\u5f97\u5f8c", "\u5f97\u6492\u6d1b\u5c3c\u5f8c\u66f8", "1", "3"},
                                  {"61", "\u5f1f\u524d", "\u5f1f\u8302\u5fb7\u524d\u66f8", "1", "6"},
                                  {"62", "\u5f1f\u5f8c", "\u5f1f\u8302\u5fb7\u5f8c\u66f8", "1", "4"},
                                  {"63", "\u9438", "\u5f1f\u9438\u66f8", "1", "3"},
                                  {"64", "\u8cbb", "\u8cbb\u808b\u5b5f\u66f8", "1", "1"},
                                  {"65", "\u5e0c", "\u5e0c\u4f2f\u4f86\u66f8", "1", "13"},
                                  {"66", "\u96c5", "\u96c5\u5404\u4f2f\u66f8", "1", "5"},
                                  {"67", "\u4f2f\u524d", "\u4f2f\u591a\u797f\u524d\u66f8", "1", "5"},
                                  {"68", "\u4f2f\u5f8c", "\u4f2f\u591a\u797f\u5f8c\u66f8", "1", "3"},
                                  {"69", "\u82e5\u4e00", "\u82e5\u671b\u4e00\u66f8", "1", "5"},
                                  {"70", "\u82e5\u4e8c", "\u82e5\u671b\u4e8c\u66f8", "1", "1"},
                                  {"71", "\u82e5\u4e09", "\u82e5\u671b\u4e09\u66f8", "1", "1"},
                                  {"72", "\u7336", "\u7336\u9054\u66f8", "1", "1"},
                                  {"73", "\u9ed8", "\u9ed8\u793a\u9304", "1", "22"}
    };
    Applet app = new Applet();
    Graphics gt;
    /**
     * Scratch holder for the part of a line not yet written, used by doSearch1 and doSearch2.
     */
    String kp = null;
    /**
     *
     * Declaration of container
     */
    JTabbedPane jtp;
    JLabel lblss1;
    JTable jt;
    /**
     * Table model whose column 1 decides which books filter2 opens.
     */
    MyTableModel jm;
    /**
     * Value the group buttons write into the table. itemStateChanged keeps it equal to ChkSet1, so
     * the same buttons tick their rows when the box is checked and untick them when it is not.
     */
    Boolean msetchk = new Boolean(true);

    public static void main(String arg[]) {
        // Constructing the frame builds and shows the whole window; nothing else runs from main.
        new Bsb1010();
    }

    Bsb1010() {

        super(prog);
        mbookno = 0;
        // msize already holds 14 here, because all field initializers run before the constructor
        // body, whatever their position in the class.
        setFont(new Font("Courier", Font.PLAIN, msize));

        p5 = new JPanel();
        GridBagLayout gridbag = new GridBagLayout();
        p5.setLayout(gridbag);
        p42 = new JPanel();
        p42.setLayout(new BorderLayout());
        p41 = new JPanel();
        p41.setLayout(new BorderLayout());
        txtss1 = new JTextField(12);
        p1 = new JPanel();
        p1.add(txtss1);
        cmdclear41 = new JButton("\u6e05\u9664");
        p1.add(cmdclear41);
        cmdbutton41 = new JButton("\u641c\u5c0b");
        p1.add(cmdbutton41);
        cmdclear42 = new JButton("\u6e05\u96642");
        text42 = new JTextPane();
        scroll32 = new JScrollPane(text42);
        p42.add(scroll32, BorderLayout.CENTER);
        // The book combo shows column 2 of each row, so combo index i is m_book row i.
        m_book1 = new String[m_book.length];
        int j = 0;
        for (int i = 0; i <= m_book1.length - 1; i++) {
            m_book1[j] = m_book[i][2];
            j++;
        }
        m_cbbook1 = new JComboBox(m_book1);
        m_cbbook1.setEditable(false);
        m_cbbook1.setSelectedItem(m_book1[0]);
        m_cbbook1.addActionListener(this);
        // The initial chapter list is for book 0 and is sized exactly by column 4. With first
        // chapter 1 and last chapter 50, k runs 1..50 into slots 0..49.
        m_chapter1 = new String[Integer.parseInt(m_book[m_bookno][4])];
        j = 0;
        int k = 1;

        for (k = Integer.parseInt(m_book[m_bookno][3]); k <= Integer.parseInt(
                m_book[m_bookno][4]); k++) {
            m_chapter1[j] = Integer.toString(k);
            j++;
        }
        m_cbchapter1 = new JComboBox(m_chapter1);
        m_cbchapter1.setEditable(true);
        m_cbchapter1.setSelectedItem(m_chapter1[0]);
        // The listener is added after the initial selection, so building the frame loads no
        // chapter; text42 stays empty until the user picks a book or chapter.
        m_cbchapter1.addActionListener(this);
        p421 = new JPanel();
        p421.add(m_cbbook1);
        p421.add(m_cbchapter1);
        p42.add(p421, BorderLayout.NORTH);
        text41 = new JTextPane();
        txtaa4 = new JTextPane();

        scroll31 = new JScrollPane(text41);
        p41.add(scroll31, BorderLayout.CENTER);
        // m_monitor1 and m_monitor2 alias the two panes; the print and preview code reaches them
        // through these names.
        m_monitor1 = text41;
        m_monitor2 = text42;
        m_kit = new RTFEditorKit();
        m_context = new StyleContext();
        // Each pane gets its own document from the shared context. setAttributeSet and
        // setAttributeSet2 write to m_doc1 and m_doc2 directly, so these pairings with text41 and
        // text42 must stay as they are.
        m_doc1 = new DefaultStyledDocument(m_context);
        m_monitor1.setDocument(m_doc1);
        m_doc2 = new DefaultStyledDocument(m_context);
        m_monitor2.setDocument(m_doc2);
        // ChkSet1 starts checked, which matches the initial true in msetchk.
        ChkSet1 = new JCheckBox("\u9078\u64c7", true);
        ButSelec = new JButton("\u6e05\u9664");
        ButSele1 = new JButton("\u820a\u7d04");
        ButSele2 = new JButton("\u6cd5\u5f8b\u66f8");
        ButSele3 = new JButton("\u96dc\u96c6");
        ButSele4 = new JButton("\u667a\u6167\u66f8");
        ButSele51 = new JButton("\u5927\u5148\u77e5\u66f8");
        ButSele52 = new JButton("\u5c0f\u5148\u77e5\u66f8");
        ButSele6 = new JButton("\u65b0\u7d04");
        ButSele7 = new JButton("\u798f\u97f3");
        ButSele8 = new JButton("\u4fdd\u797f\u66f8\u4fe1");
        ButSele9 = new JButton("\u516c\u51fd");
        p8 = new JPanel();
        // The checkbox and eleven buttons make twelve components. With the row count fixed at 2,
        // GridLayout derives 6 columns, giving a 2 by 6 grid.
        p8.setLayout(new GridLayout(2, 1));
        p8.add(ChkSet1);
        p8.add(ButSelec);
        p8.add(ButSele1);
        p8.add(ButSele2);
        p8.add(ButSele3);
        p8.add(ButSele4);
        p8.add(ButSele51);
        p8.add(ButSele52);
        p8.add(ButSele6);
        p8.add(ButSele7);
        p8.add(ButSele8);
        p8.add(ButSele9);

        cmdbutton41.addActionListener(this);
        cmdclear41.addActionListener(this);
        ChkSet1.addItemListener(this);
        ButSelec.addActionListener(this);
        ButSele1.addActionListener(this);
        ButSele2.addActionListener(this);
        ButSele3.addActionListener(this);
        ButSele4.addActionListener(this);
        ButSele51.addActionListener(this);
        ButSele52.addActionListener(this);
        ButSele6.addActionListener(this);
        ButSele7.addActionListener(this);
        ButSele8.addActionListener(this);
        ButSele9.addActionListener(this);
        p41.add(p1, BorderLayout.NORTH);
        p2 = new JPanel();
        // jm is assigned here. filter2 and the group buttons depend on it, so it must exist before
        // any search runs.
        JTable table = new JTable(jm = new MyTableModel());
        table.setPreferredScrollableViewportSize(new Dimension(500, 208));
        scroll2 = new JScrollPane(table);
        p2.add(scroll2);

        // Both gbLayout and gbConstraints must be set before the first addComponent call, which
        // reads both; the WEST anchor then applies to every component added through it.
        gbLayout = new GridBagLayout();
        gbConstraints = new GridBagConstraints();
        gbConstraints.anchor = GridBagConstraints.WEST;

        // Set the layout manager for this Container
        p5.setLayout(gbLayout);
        // addComponent takes the column (gridx) before the row (gridy). So p8 sits at column 0
        // row 0, and p2 at column 0 row 1 spanning four rows.
        addComponent(p5, p8, 0, 0, 1, 1);
        addComponent(p5, p2, 0, 1, 1, 4);

    // Loaded relative to this class; the image becomes the label on tab 0.
    URL u = this.getClass().getResource("god3.jpg");

        jtp = new JTabbedPane(JTabbedPane.TOP);

        // Tabs are added in index order 0 to 3; the handlers that check getSelectedIndex for 2 and
        // 3 rely on this order.
        jtp.add(new JLabel(new ImageIcon(u)), "\u8056\u4e09\u5716");
        jtp.add(p5, "\u9078\u64c7\u8056\u7d93\u5377\u518a");
        jtp.add(p41, "\u8056\u7d93\u641c\u5c0b");
        jtp.add(p42, "\u8056\u7d93\u7ae0\u7bc0");
        /**
         *
         * set default frame.
         */
        getContentPane().add(jtp, BorderLayout.CENTER);

        JMenu fileMenu = buildFileMenu();
        JMenu versionMenu = buildVersionMenu();
        JMenu searchVersionMenu = buildSearchVersionMenu();
        JMenu fontMenu = buildFontMenu();
        JMenu helpMenu = buildHelpMenu();
        // Make the menu bar and add to the frame.
        JMenuBar mb = new JMenuBar();
        // The search-version menu sits before the display-version menu; both use mnemonic V.
        mb.add(fileMenu);
        mb.add(searchVersionMenu);
        mb.add(versionMenu);
        mb.add(fontMenu);
        mb.add(helpMenu);
        setJMenuBar(mb);
        // Set frame properties.
        setSize(640, 480);
        // Register listeners
        fileMenu.addActionListener(this);
        helpMenu.addActionListener(this);
        // Attach the listener to the window.
        addWindowListener(new WindowAdapter() {
            // Closing the window ends the whole JVM, including any print or preview thread still
            // running.
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

        /**
         *
         * add POPUPMENU
         */
        seleItem = elementPopup.add(new JMenuItem("\u5168\u9078"));
        cutItem = elementPopup.add(new JMenuItem("\u526a\u4e0b"));
        copyItem = elementPopup.add(new JMenuItem("\u8907\u88fd"));
        pasteItem = elementPopup.add(new JMenuItem("\u8cbc\u4e0a"));
        seleItem.addActionListener(this);
        cutItem.addActionListener(this);
        copyItem.addActionListener(this);
        pasteItem.addActionListener(this);
        elementPopup.addPopupMenuListener(this);
        // Only the two text panes get the mouse listener, so the popup opens only over text41 or
        // text42, the panes its item handlers check for.
        text41.addMouseListener(this);
        text42.addMouseListener(this);
        // Print targets default to the search pane until printData or the preview thread chooses
        // by tab.
        m_monitorp = m_monitor1;
        m_docp = m_doc1;
        // The frame is shown only after every component, menu and listener is in place.
        setVisible(true);

    }

    /*********************************************************************************/
    protected JMenu buildFileMenu() {
        // Item labels double as the action commands actionPerformed compares against. A label
        // changed here must be changed there too, or the item stops doing anything.
        JMenu fileMenu = new JMenu("\u6a94\u6848(F)");
        fileMenu.setMnemonic('F');
        JMenuItem MenuItem1, MenuItem2, MenuItem3, MenuItem4, MenuItem5;
        // By the commands matched in actionPerformed, these items in order open a file into
        // text41, save text41, print, preview and exit.
        MenuItem1 = new JMenuItem("\u958b\u555f\u6a94\u6848");
        MenuItem2 = new JMenuItem("\u5132\u5b58\u6a94\u6848");
        MenuItem3 = new JMenuItem("\u5217\u5370");
        MenuItem4 = new JMenuItem("\u9810\u89bd");
        MenuItem5 = new JMenuItem("\u96e2\u958b");
        fileMenu.add(MenuItem1);
        fileMenu.add(MenuItem2);
        fileMenu.add(MenuItem3);
        fileMenu.add(MenuItem4);
        fileMenu.add(MenuItem5);
        MenuItem1.addActionListener(this);
        MenuItem2.addActionListener(this);
        MenuItem3.addActionListener(this);
        MenuItem4.addActionListener(this);
        MenuItem5.addActionListener(this);

        return fileMenu;
    }

    protected JMenu buildVersionMenu() {
        // Only the first version starts ticked, so by default filter2 and gotoChapter output lines
        // of that version alone. A version whose item is unticked here is skipped entirely, even
        // if its search item is ticked.
        JMenu versionMenu = new JMenu("\u4e26\u5217\u8056\u7d93\u7248\u672c(V)");
        versionMenu.setMnemonic('V');
        mB = new JCheckBoxMenuItem("\u601d\u9ad8\u672c", true);
        mC = new JCheckBoxMenuItem("\u7267\u9748\u8056\u7d93", false);
        mU = new JCheckBoxMenuItem("\u5433\u7d93\u718a\u672c", false);
        mX = new JCheckBoxMenuItem("American Bible", false);
        mH = new JCheckBoxMenuItem("\u548c\u5408\u672c", false);
        versionMenu.add(mB);
        versionMenu.add(mC);
        versionMenu.add(mU);
        versionMenu.add(mX);
        versionMenu.add(mH);
        mB.addActionListener(this);
        mC.addActionListener(this);
        mU.addActionListener(this);
        mX.addActionListener(this);
        mH.addActionListener(this);
        return versionMenu;
    }

    protected JMenu buildFontMenu() {
        JMenu fontMenu = new JMenu("\u5b57\u9ad4\u5927\u5c0f(S)");
        // The ButtonGroup keeps exactly one size selected. Item 0 starts selected, and it is the
        // placeholder the handler ignores.
        ButtonGroup fontSizeGroup = new ButtonGroup();
        for (int g = 0; g <= m_FontSize.length - 1; g++) {
            m_Font[g] = new JRadioButtonMenuItem(m_FontSize[g]);
            m_Font[g].setSelected(false);
            if (g == 0) {
                m_Font[g].setSelected(true);
            }
            // All size items share actionPerformed, which finds the clicked one by scanning m_Font
            // for the event source.
            m_Font[g].addActionListener(this);
            fontMenu.add(m_Font[g]);
            fontSizeGroup.add(m_Font[g]);
        }
        return fontMenu;
    }

    protected JMenu buildSearchVersionMenu() {
        // A search flag here only matters for a version whose display flag in the other menu is
        // also on; by default only the first version is searched.
        JMenu searchVersionMenu = new JMenu("\u641c\u5c0b\u8056\u7d93\u7248\u672c(V)");
        searchVersionMenu.setMnemonic('V');
        mB1 = new JCheckBoxMenuItem("\u601d\u9ad8\u672c", true);
        mC1 = new JCheckBoxMenuItem("\u7267\u9748\u8056\u7d93", false);
        mU1 = new JCheckBoxMenuItem("\u5433\u7d93\u718a\u672c", false);
        mX1 = new JCheckBoxMenuItem("American Bible", false);
        mH1 = new JCheckBoxMenuItem("\u548c\u5408\u672c", false);
        searchVersionMenu.add(mB1);
        searchVersionMenu.add(mC1);
        searchVersionMenu.add(mU1);
        searchVersionMenu.add(mX1);
        searchVersionMenu.add(mH1);
        mB1.addActionListener(this);
        mC1.addActionListener(this);
        mU1.addActionListener(this);
        mX1.addActionListener(this);
        mH1.addActionListener(this);
        return searchVersionMenu;
    }

    protected JMenu buildHelpMenu() {
        // The three labels are matched in actionPerformed to showGod31Box, showThankBox and
        // showAboutBox.
        JMenu helpMenu = new JMenu("\u8aaa\u660e(H)");
        helpMenu.setMnemonic('H');
        JMenuItem MenuItem1, MenuItem2, MenuItem3;
        MenuItem1 = new JMenuItem("\u8056\u4e09\u5716");
        MenuItem2 = new JMenuItem("\u611f\u8b1d");
        MenuItem3 = new JMenuItem("\u95dc\u65bc");
        helpMenu.add(MenuItem1);
        helpMenu.add(MenuItem2);
        helpMenu.add(MenuItem3);
        MenuItem1.addActionListener(this);
        MenuItem2.addActionListener(this);
        MenuItem3.addActionListener(this);

        return helpMenu;
    }

    /**
     *
     * god3
     */
    public void showGod31Box() {
        JOptionPane.showMessageDialog(this, god31Msg);
    }

    public void showThankBox() {
        JOptionPane.showMessageDialog(this, ThankMsg);
    }

    public void showAboutBox() {
        JOptionPane.showMessageDialog(this, AboutMsg);
    }

    /**
     *
     * ToolBar
     */
    public JToolBar buildToolBar() {
        // Builds a floatable bar with a size combo whose choice goes straight into msize. Unlike
        // the font menu it restyles no text already shown, so only text appended later uses the
        // new size.
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(true);

        String[] fontsize = {"8", "10", "12", "14", "16", "18", "20", "24",
                            "26", "30", "36", "48", "72"};
        JComboBox tcb1 = new JComboBox(fontsize);
        tcb1.setActionCommand("Size");
        // 14 matches the initial value of msize.
        tcb1.setSelectedItem("14");
        tcb1.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ev) {
                msize = Integer.parseInt(((JComboBox) ev.getSource()).
                                         getSelectedItem().toString());
            }
        }
                               );
        toolBar.add(tcb1);
        return toolBar;
    }

    /**
     *
     * frame
     */
    private Container container;
    private GridBagLayout gbLayout;
    private GridBagConstraints gbConstraints;
    private Container container1;
    private Container c1;
    private Container c;
    int gridx;
    int gridy;
    int gridwidth;
    int gridheight;
    int anchor;
    int fill;
    int ipadx;
    int ipady;
    double weightx;
    double weighty;
    Insets inset;
    /**
     * Point size used by every attribute set built in filter2, gotoChapter, doSearch1 and
     * doSearch2, and by the font menu when it restyles a whole pane.
     */
    int msize = 14;

    /**
     * Reuses the single gbConstraints object for every component. This works because
     * GridBagLayout.setConstraints stores a copy, so later changes to the fields leave earlier
     * components alone. container is expected to use gbLayout.
     */
    private void addComponent(JComponent container, JComponent component,
                              int column, int row, int width, int height) {
        // Set up the components viewable size
        gbConstraints.gridx = column;
        gbConstraints.gridy = row;
        gbConstraints.gridwidth = width;
        gbConstraints.gridheight = height;
        // Set the constraints for this component
        gbLayout.setConstraints(component, gbConstraints);
        // Add the component to the container
        container.add(component);
    }

    /**
     * Handles every button, menu item, combo and popup item. The book-combo block, chapter-combo
     * block and font scan run first as separate ifs; the other sources go through one else-if
     * chain, so at most one of those actions runs per event.
     */
    public void actionPerformed(ActionEvent event) {
        int j = 0;
        int k = 0;
        Object act = event.getSource();
        if (act.equals(m_cbbook1)) {
            try {
                m_bookno = m_cbbook1.getSelectedIndex();
            } catch (NumberFormatException e) {
                return;
            }
            System.out.println("[>]" + m_bookno + "/" + m_book[m_bookno][4]);
            // Esther carries six additional supplement chapters
            if (m_bookno == 18) {
                // The length is the last chapter plus one, plus six for the interleaved supplement
                // labels. For row 18 that is 10 + 1 + 6 = 17 slots, of which 16 are filled below.
                m_chapter1 = new String[ (Integer.parseInt(m_book[m_bookno][4]) +
                                          1) + 6];
            } else {
                m_chapter1 = new String[ (Integer.parseInt(m_book[m_bookno][4]) +
                                          1)];
            }
            // The listener is detached while the list is rebuilt. addItem on an emptied combo
            // selects the first item and fires an action event, which would otherwise run the
            // chapter block against a half-built m_chapter1.
            m_cbchapter1.removeActionListener(this);
            m_cbchapter1.removeAllItems();

            if (m_bookno == 18) {
                j = 0;

                // Numbered chapters and supplement labels are listed in reading order. The chapter
                // block picks the label by selected index, so this order is both the order shown
                // and the order looked up.
                m_chapter1[j] = "\u88dc\u9304\u7532";
                m_cbchapter1.addItem(m_chapter1[j++]);
                m_chapter1[j] = "1";
                m_cbchapter1.addItem(m_chapter1[j++]);
                m_chapter1[j] = "2";
                m_cbchapter1.addItem(m_chapter1[j++]);
                m_chapter1[j] = "3";
                m_cbchapter1.addItem(m_chapter1[j++]);

                m_chapter1[j] = "\u88dc\u9304\u4e59";
                m_cbchapter1.addItem(m_chapter1[j++]);
                m_chapter1[j] = "4";
                m_cbchapter1.addItem(m_chapter1[j++]);
                m_chapter1[j] = "\u88dc\u9304\u4e19";
                m_cbchapter1.addItem(m_chapter1[j++]);
                m_chapter1[j] = "\u88dc\u9304\u4e01";
                m_cbchapter1.addItem(m_chapter1[j++]);
                m_chapter1[j] = "5";
                m_cbchapter1.addItem(m_chapter1[j++]);

                m_chapter1[j] = "6";
                m_cbchapter1.addItem(m_chapter1[j++]);
                m_chapter1[j] = "7";
                m_cbchapter1.addItem(m_chapter1[j++]);
                m_chapter1[j] = "8";
                m_cbchapter1.addItem(m_chapter1[j++]);

                m_chapter1[j] = "\u88dc\u9304\u620a";
                m_cbchapter1.addItem(m_chapter1[j++]);
                m_chapter1[j] = "9";
                m_cbchapter1.addItem(m_chapter1[j++]);
                m_chapter1[j] = "10";
                m_cbchapter1.addItem(m_chapter1[j++]);
                m_chapter1[j] = "\u88dc\u9304\u5df1";
                m_cbchapter1.addItem(m_chapter1[j++]);

            } else if (m_bookno == 37 || m_bookno == 69 || m_bookno == 70 ||
                       m_bookno == 71) {
                // Single-chapter books are shown whole
                j = 0;
                // Indices 37, 69, 70 and 71 are m_book rows whose last chapter is 1. The key here
                // is column 1 alone, with no chapter or colon, so every line of a displayed and
                // searched version that contains the label is shown. The chapter combo stays empty
                // for these books.
                String bm = m_book[m_bookno][1];
                // Cleared first because gotoChapter only appends.
                text42.setText("");
                gotoChapter(text42, m_bookno, bm);
                text42.setCaretPosition(0);

            } else {
                j = 0;
                // Chapters run from column 3 to column 4. For row 1 (last chapter 40), slots 0..39
                // get 1..40 and the extra last slot stays null.
                for (k = Integer.parseInt(m_book[m_bookno][3]); k <=
                     Integer.parseInt(m_book[m_bookno][4]); k++) {
                    m_chapter1[j] = Integer.toString(k);
                    m_cbchapter1.addItem(m_chapter1[j]);
                    j++;
                }
            }

            System.out.println("[1>]" + m_bookno + "/" + m_book[m_bookno][4] +
                               "/" + m_book[m_bookno][4] + "/" + k);

            // With the listener back, setSelectedItem fires an action event from the chapter
            // combo. That loads the first chapter into text42 right after a book change, or for a
            // single-chapter book only resets the caret.
            m_cbchapter1.addActionListener(this);
            m_cbchapter1.setSelectedItem(m_chapter1[0]);
            m_cbchapter1.updateUI();
        }

        if (act.equals(m_cbchapter1)) {
            // Single-chapter books were already loaded whole by the book block, so here they only
            // get the caret reset.
            if (m_bookno != 37 && m_bookno != 69 && m_bookno != 70 && m_bookno != 71) {

                try {
                    // The index, not the typed text, picks the label. A value typed into the
                    // editable combo counts when it equals a list entry; for example, typing 3 for
                    // row 0 selects index 2.
                    m_chapterno = m_cbchapter1.getSelectedIndex();

                } catch (NumberFormatException e) {
                    return;
                }
                System.out.println("[2>]" + m_chapterno + "/" +
                                   m_book[m_bookno][1]);
                System.out.println("[3>]" + m_bookno + "/" + m_book[m_bookno][1]);
                String bm = m_book[m_bookno][1];
                // Bible book
                String bs = bm + " " + m_chapter1[m_chapterno] + ":";
                // Bible chapter

                System.out.println("[4>]" + bm + ">" + bs);

                // Cleared first because gotoChapter only appends to the pane.
                text42.setText("");

                // The key passed here is column 1 of the book, a space, the chapter label and a
                // colon; for the third entry the label part is 3, so the key ends in " 3:".
                // gotoChapter treats the key as its search term, so only lines containing it are
                // kept and the key is shown in red.
                gotoChapter(text42, m_bookno, bs);

                text42.setCaretPosition(0);
            } else {

                text42.setCaretPosition(0);
            }
        }
        /**
         *
         * get font size
         */

        for (j = 0; j <= m_Font.length - 1; j++) {
            // The selected check ignores a deselect, and the "0" check skips the placeholder.
            // msize changes even when neither text tab is showing; then only later output uses it.
            if (m_Font[j] == event.getSource() && m_Font[j].isSelected() && !m_FontSize[j].equals("0")) {
                try {
                    msize = Integer.parseInt(m_FontSize[j]);
                    System.out.println("act=" + jtp.getSelectedIndex());
                    // On tab 2 the new size is applied to all of text41, and on tab 3 to all of
                    // text42; the colours set by search highlighting are kept.
                    if (jtp.getSelectedIndex() == 2) {
                        if (msize != 0) {
                            SimpleAttributeSet attr = new SimpleAttributeSet();

                            StyleConstants.setFontSize(attr, msize);
                            setAttributeSet(text41, attr);
                        }
                        // Moving the caret to 0 also removes the select-all that setAttributeSet
                        // leaves behind.
                        text41.setCaretPosition(0);
                    } else if (jtp.getSelectedIndex() == 3) {
                        if (msize != 0) {
                            SimpleAttributeSet attr = new SimpleAttributeSet();
                            StyleConstants.setFontSize(attr, msize);
                            setAttributeSet2(text42, attr);
                        }
                        text42.setCaretPosition(0);

                    }

                } catch (Exception e) {

                }
            }
        }

        // Commands are compared with == to the same literals used as item labels. A JMenuItem with
        // no explicit action command reports its label object, and equal string literals in one
        // class are the same object, so the comparison matches.
        if (event.getActionCommand() == "\u96e2\u958b") {
            System.exit(0);
        } else if (event.getActionCommand() == "\u958b\u555f\u6a94\u6848") {

            open();
        } else if (event.getActionCommand() == "\u5132\u5b58\u6a94\u6848") {

            // Save always writes text41, whichever tab is showing.
            save(text41);
        } else if (event.getActionCommand() == "\u5217\u5370") {

            // Printing runs on a new thread, so the print dialog and the job do not block the
            // event thread.
            Thread runner = new Thread() {
                public void run() {
                    printData();
                }
            };
            runner.start();
        } else if (event.getActionCommand() == "\u9810\u89bd") {

            // The pane and document are chosen on the worker thread from the visible tab, before
            // the preview object is created with this frame; the wait cursor covers that
            // construction.
            Thread runner = new Thread() {
                public void run() {
                    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                    if (jtp.getSelectedIndex() == 2) {
                        m_monitorp = m_monitor1;
                        m_docp = m_doc1;
                    } else if (jtp.getSelectedIndex() == 3) {
                        m_monitorp = m_monitor2;
                        m_docp = m_doc2;
                    }
                    new PrintPreview(Bsb1010.this);

                    setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
                }
            };
            runner.start();
        } else if (event.getActionCommand() == "\u8056\u4e09\u5716") {

            showGod31Box();
        } else if (event.getActionCommand() == "\u611f\u8b1d") {

            showThankBox();
        } else if (event.getActionCommand() == "\u95dc\u65bc") {

            showAboutBox();
        } else if (act.equals(seleItem)) {
            if (jtp.getSelectedIndex() == 2) {
                text41.selectAll();
            }
            if (jtp.getSelectedIndex() == 3) {
                text42.selectAll();
            }
        } else if (act.equals(copyItem)) {
            if (jtp.getSelectedIndex() == 2) {
                text41.copy();
            }
            if (jtp.getSelectedIndex() == 3) {
                text42.copy();
            }

        } else if (act.equals(cutItem)) {
            if (jtp.getSelectedIndex() == 2) {
                text41.cut();
            }
            if (jtp.getSelectedIndex() == 3) {
                text42.cut();
            }
        } else if (act.equals(pasteItem)) {
            if (jtp.getSelectedIndex() == 2) {
                text41.paste();
            }
            if (jtp.getSelectedIndex() == 3) {
                text42.paste();
            }
        } else if (event.getSource() == cmdbutton41) {

            // Blank or whitespace-only text is refused with a dialog. Otherwise the untrimmed text
            // is the search term, so surrounding spaces take part in the match. Results are added
            // after earlier ones; the clear button empties text41.
            if (txtss1.getText().trim().equals("")) {
                JOptionPane.showMessageDialog(this, "\u641c\u5c0b\u6587\u5b57\u4e0d\u53ef\u7a7a\u767d");
            } else {
                // The search runs on the event thread inside this handler, so the wait cursor
                // stays up until every ticked book has been read.
                setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                String st1 = txtss1.getText();
                filter2(text41, st1);
                text41.setCaretPosition(0);
                setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }

        } else if (event.getSource() == cmdbutton42) {

            String st1 = "";
            getGoChapter(text42, st1);
        } else if (event.getSource() == ButSelec) {
            // The clear-all button unticks every row, whatever ChkSet1 says.
            for (j = 0; j < filelist4.length; j++) {
                jm.setBooleanAt(j, new Boolean(false));
            }
        } else if (event.getSource() == ButSele1) {
            // Group buttons write msetchk into fixed table row ranges, 0-based with the end
            // excluded: 0-45, 0-4, 5-20, 21-27, 28-33, 34-45, 46-72, 46-49, 50-64 and 65-72. When
            // ChkSet1 is unchecked the same buttons untick those rows instead.
            for (j = 0; j < 46; j++) {
                jm.setBooleanAt(j, msetchk);
            }
        } else if (event.getSource() == ButSele2) {
            for (j = 0; j < 5; j++) {
                jm.setBooleanAt(j, msetchk);
            }
        } else if (event.getSource() == ButSele3) {
            for (j = 5; j < 21; j++) {
                jm.setBooleanAt(j, msetchk);
            }
        } else if (event.getSource() == ButSele4) {
            for (j = 21; j < 28; j++) {
                jm.setBooleanAt(j, msetchk);
            }
        } else if (event.getSource() == ButSele51) {
            for (j = 28; j < 34; j++) {
                jm.setBooleanAt(j, msetchk);
            }
        } else if (event.getSource() == ButSele52) {
            for (j = 34; j < 46; j++) {
                jm.setBooleanAt(j, msetchk);
            }
        } else if (event.getSource() == ButSele6) {
            for (j = 46; j < 73; j++) {
                jm.setBooleanAt(j, msetchk);
            }
        } else if (event.getSource() == ButSele7) {
            for (j = 46; j < 50; j++) {
                jm.setBooleanAt(j, msetchk);
            }
        } else if (event.getSource() == ButSele8) {
            for (j = 50; j < 65; j++) {
                jm.setBooleanAt(j, msetchk);
            }
        } else if (event.getSource() == ButSele9) {
            for (j = 65; j < 73; j++) {
                jm.setBooleanAt(j, msetchk);
            }
        } else if (event.getSource() == cmdclear41) {
            // Empties the search results; filter2 otherwise keeps adding to them.
            text41.setText("");
        } else if (event.getSource() == cmdclear42) {
        }
    }

    /**
     *
     * The text style.
     */

    protected void setAttributeSet(JTextPane object, AttributeSet a) {
        // Applies a to the whole of the pane as character attributes, not just the user's
        // selection.
        setAttributeSet(object, a, false);
    }

    protected void setAttributeSet2(JTextPane object, AttributeSet a) {
        setAttributeSet2(object, a, false);
    }

    /**
     * Selects all of object only to read 0 and its length as the span, then writes to m_doc1
     * rather than to object's own document, so it acts on text41's content. The final false merges
     * a into the existing attributes instead of replacing them, which keeps red highlighting
     * through a size change.
     */
    protected void setAttributeSet(JTextPane object, AttributeSet a,
                                   boolean paragraph) {
        object.selectAll();
        int p0 = object.getSelectionStart();
        int p1 = object.getSelectionEnd();
        if (paragraph) {
            m_doc1.setParagraphAttributes(p0, p1 - p0, a, false);
        } else {
            if (p0 != p1) {
                m_doc1.setCharacterAttributes(p0, p1 - p0, a, false);
            } else {
                m_doc1.setCharacterAttributes(p0, p1 - p0, a, false);
            }
        }

    }

    /**
     * Same steps as setAttributeSet, but the span is written to m_doc2, so it acts on text42's
     * content.
     */
    protected void setAttributeSet2(JTextPane object, AttributeSet a,
                                    boolean paragraph) {
        object.selectAll();
        int p0 = object.getSelectionStart();
        int p1 = object.getSelectionEnd();
        if (paragraph) {
            m_doc2.setParagraphAttributes(p0, p1 - p0, a, false);
        } else {
            if (p0 != p1) {
                m_doc2.setCharacterAttributes(p0, p1 - p0, a, false);
            } else {
                m_doc2.setCharacterAttributes(p0, p1 - p0, a, false);
            }
        }

    }

    /**
     * Remembers the caret position of text41 in mcu.
     */
    public void caretUpdate(CaretEvent e) {
        System.out.println(text41.getCaretPosition());
        // getGoChapter later reads this stored offset.
        mcu = text41.getCaretPosition();

    }

    /**
     *
     * The check file box
     */
    public void itemStateChanged(ItemEvent e) {
        // ChkSet1 is the only component registered for item events in the constructor. Its state
        // is copied into msetchk, which the group buttons then write.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            if (e.getSource() == ChkSet1) {
                msetchk = new Boolean(true);
            }
        } else if (e.getSource() == ChkSet1) {
            msetchk = new Boolean(false);
        }
    }

    /**
     *
     * Loads a text file into text41.
     */
    public void open() {
        // Lines are read with the platform default charset and added after whatever text41 already
        // holds. Each gets its newline back because readLine strips it, and null attributes insert
        // plain text. A failed read is logged, and the lines read so far stay.
        if (myFileChooser.showOpenDialog(this) ==
            JFileChooser.APPROVE_OPTION) {
            try {
                File selectedFile = myFileChooser.getSelectedFile();
                BufferedReader in = new BufferedReader(new FileReader(selectedFile.
                        getAbsolutePath()));
                String s;
                while ( (s = in.readLine()) != null) {
                    append(s + "\n", null);
                }
                in.close();
            } catch (IOException ex) {
                System.out.println("Can not open." + ex);
            }
        }
    }

    protected void append(String str, AttributeSet a) {
        // Always writes to text41's document, at its end.
        Document doc = text41.getDocument();
        try {
            doc.insertString(doc.getLength(), str, a);
        } catch (BadLocationException e) {
        }
    }

    protected void append(JTextPane txt, String str, AttributeSet a) {
        // Inserting at getLength() places str after all current text. Every result line from
        // filter2, gotoChapter and doSearch1 goes through this method.
        Document doc = txt.getDocument();
        try {
            doc.insertString(doc.getLength(), str, a);
        } catch (BadLocationException e) {
        }
    }

    public void save(JTextPane txtp) {
        // Writes the pane's plain text, without styles, in the default charset, replacing any
        // existing file of that name.
        if (myFileChooser.showSaveDialog(this) ==
            JFileChooser.APPROVE_OPTION) {
            try {
                File selectedFile = myFileChooser.getSelectedFile();
                PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(
                        selectedFile.getAbsolutePath())
                        ));
                String str = txtp.getText();
                out.write(str);
                out.close();
            } catch (IOException ex) {
                System.out.println("Can not access file." + ex);
            }
        }
    }

    /**
     *
     * Searches the selected books for s1 and appends the matching verses to object.
     */
    public void filter2(JTextPane object, String s1) {

        // linne is 0 until some searched version of the current verse matches; after that the
        // verse's remaining lines go out directly. Trace with versions B, C and H shown and only C
        // searched for X: B buffers; C contains X, so buff (B) is written, C is written with X in
        // red and linne becomes 1; H is then written. If C lacked X, H would drop the buffers and
        // nothing would be written.
        int linne;

        // Black plain text at msize is used for ordinary lines; highlighted matches get their own
        // red set in doSearch1.
        SimpleAttributeSet attr2 = new SimpleAttributeSet();

        StyleConstants.setForeground(attr2, Color.black);

        StyleConstants.setBold(attr2, false);

        StyleConstants.setFontSize(attr2, msize);

        StyleConstants.setForeground(attr2, Color.black);

        // Used for lines of the version gated by mX and for buff1 when it is flushed.
        SimpleAttributeSet attr3z = new SimpleAttributeSet();

        StyleConstants.setForeground(attr3z, Color.black);

        StyleConstants.setBold(attr3z, false);

        StyleConstants.setFontSize(attr3z, msize);

        // Rows 0..72 are one per book and per filelist2 entry. Unticked books are skipped without
        // opening their file.
        for (int i = 0; i <= 72; i++) {

            // isSet returns the Boolean's text, so the test is against the string true.
            if (jm.isSet(i).equals("true")) {
                try {

                    System.out.println("/" + i + "/" + filelist2[i]);

                    // The resource is the upper-cased filelist2 entry under bibleall5, next to
                    // this class.
                    URL url = Bsb1010.class.getResource(
                            "bibleall5/" +
                            (filelist2[i]).toUpperCase());

                    DataInputStream in = new DataInputStream(url.openStream());

                    // The book files are decoded as UTF-8, independent of the platform charset.
                    InputStreamReader isr = new InputStreamReader(in, "UTF-8");

                    BufferedReader bufRead = new BufferedReader(isr);

                    boolean hasmore = true;

                    linne = 0;

                    System.out.println(">" + filelist2[i]);
                    System.out.println(">" + msize);
                    System.out.println(">" + s1);

                    try {
                        while (hasmore) {

                            try {

                                String line = bufRead.readLine();

                                if (line == null) {

                                    hasmore = false;
                                    continue; // break the while loop

                                }

                                // Blank lines are skipped and do not end a verse group.
                                if (!line.trim().equals("")) {

                                    // Each non-blank line is sorted by its first two characters
                                    // after trimming. A line with the prefix paired with mB starts
                                    // a new verse group. This reset runs whether or not that
                                    // version is displayed, so verse boundaries are found even
                                    // when it is hidden. A shorter non-blank line makes substring
                                    // throw; the outer catch logs it and stops reading that book.
                                    if (line.trim().substring(0, 2).equals(
                                            "\u601d\u9ad8")) {

                                        linne = 0;
                                        buff = "";
                                        buff1 = "";
                                    }

                                    // First version of a verse; the display flag mB decides
                                    // whether it takes part at all.
                                    if (line.trim().substring(0, 2).equals(
                                            "\u601d\u9ad8") && mB.isSelected()) {
                                        if (mB1.isSelected()) {
                                            // A match writes the lines held back for this verse,
                                            // then the highlighted line, and sets linne so later
                                            // versions of the same verse go out directly.
                                            if (line.indexOf(s1) != -1) {
                                                append(object, buff, attr2);
                                                // search
                                                doSearch1(object, line, s1);
                                                buff = "";
                                                linne = 1;
                                            } else {
                                                // No match here, but an earlier version of this
                                                // verse matched, so the line is written at once with
                                                // anything still buffered in front of it.
                                                if (linne != 0) {
                                                    append(object, buff, attr2);
                                                    append(object, line, attr2);
                                                    append(object, "\n", attr2);
                                                    buff = "";
                                                } else {
                                                    buff += line + "\n";
                                                }
                                            }
                                        } else {
                                            // Not searched, and first in its verse, so it is only
                                            // held back; it is printed if a later version matches.
                                            buff = buff + line + "\n";
                                        }
                                    }

                                    // Second version, same rules as the first; it differs only in
                                    // that an unsearched line is written at once if the verse
                                    // already matched.
                                    if (line.trim().substring(0, 2).equals(
                                            "\u7267\u9748") && mC.isSelected()) {
                                        if (mC1.isSelected()) {

                                            if (line.indexOf(s1) != -1) {
                                                append(object, buff, attr2);
                                                // search
                                                doSearch1(object, line, s1);
                                                buff = "";
                                                linne = 1;
                                            } else {
                                                if (linne != 0) {
                                                    append(object, buff, attr2);
                                                    append(object, line, attr2);
                                                    append(object, "\n", attr2);
                                                    buff = "";
                                                } else {
                                                    buff += line + "\n";
                                                }
                                            }
                                        } else {
                                            // Display-only version: written at once if the verse
                                            // already matched, otherwise held in buff.
                                            if (linne != 0) {
                                                append(object, buff, attr2);
                                                append(object, line, attr2);
                                                append(object, "\n", attr2);
                                                buff = "";
                                            } else {
                                                buff += line + "\n";
                                            }
                                        }
                                    }

                                    if (line.trim().substring(0, 2).equals(
                                            "\u5433\u8b6f")
                                        && mU.isSelected()) {
                                        if (mU1.isSelected()) {

                                            if (line.indexOf(s1) != -1) {
                                                append(object, buff, attr2);
                                                // search
                                                doSearch1(object, line, s1);
                                                buff = "";
                                                linne = 1;
                                            } else {
                                                if (linne != 0) {
                                                    append(object, buff, attr2);
                                                    append(object, line, attr2);
                                                    append(object, "\n", attr2);
                                                    buff = "";
                                                } else {
                                                    buff += line + "\n";
                                                }
                                            }
                                        } else {
                                            if (linne != 0) {
                                                append(object, buff, attr2);
                                                append(object, line, attr2);
                                                append(object, "\n", attr2);
                                                buff = "";
                                            } else {
                                                buff += line + "\n";
                                            }
                                        }
                                    }
                                    // This version holds back its lines in buff1 rather than buff
                                    // and writes with attr3z. The mH branch writes buff1 after
                                    // buff, so it still lands before the mH line.
                                    if (line.trim().substring(0, 2).equals(
                                            "\u65b0\u7f8e")
                                        && mX.isSelected()) {
                                        if (mX1.isSelected()) {
                                            if (line.indexOf(s1) != -1) {
                                                append(object, buff, attr2);
                                                // search
                                                doSearch1(object, line, s1);
                                                buff = "";
                                                linne = 1;
                                            } else {
                                                if (linne != 0) {
                                                    append(object, buff, attr2);
                                                    append(object, line,
                                                            attr3z);
                                                    append(object, "\n",
                                                            attr3z);
                                                    buff = "";
                                                    buff1 = "";
                                                } else {
                                                    // Held in buff1; it is written only if the mH branch
                                                    // later finds linne set or a match.
                                                    buff1 += line + "\n";
                                                }
                                            }
                                        } else {
                                            if (linne != 0) {
                                                append(object, buff, attr2);
                                                append(object, line, attr3z);
                                                append(object, "\n", attr3z);
                                                buff = "";
                                                buff1 = "";
                                            } else {
                                                buff1 += line + "\n";
                                            }
                                        }
                                    }
                                    // Last version in a verse group. It is the one that writes
                                    // buff1, and when nothing matched it decides the verse's fate.
                                    if (line.trim().substring(0, 2).equals(
                                            "\u548c\u5408")
                                        && mH.isSelected()) {
                                        if (mH1.isSelected()) {
                                            if (line.indexOf(s1) != -1) {
                                                append(object, buff, attr2);
                                                // buff1 goes out after buff, keeping this version's
                                                // held-back line in file order ahead of the matching
                                                // line.
                                                append(object, buff1, attr3z);
                                                // search
                                                doSearch1(object, line, s1);
                                                buff = "";
                                                buff1 = "";
                                                linne = 1;
                                            } else {

                                                if (linne != 0) {
                                                    append(object, buff, attr2);
                                                    append(object, buff1, attr3z);
                                                    append(object, line, attr2);
                                                    append(object, "\n", attr2);
                                                    buff = "";
                                                    buff1 = "";
                                                } else {
                                                    // Searched but not matching, with nothing earlier
                                                    // matched: the line joins buff only to be cleared by
                                                    // the next verse start line.
                                                    buff += line + "\n";
                                                }
                                            }
                                        } else {

                                            if (linne != 0) {
                                                append(object, buff, attr2);
                                                append(object, buff1, attr3z);
                                                append(object, line, attr2);
                                                append(object, "\n", attr2);
                                                buff = "";
                                                buff1 = "";
                                            } else {
                                                // Last displayed version of an unmatched verse: both
                                                // buffers are dropped, so none of this verse
                                                // appears.
                                                buff = "";
                                                buff1 = "";
                                            }

                                        }
                                    }

                                } // the end of check

                            } catch (EOFException e) {
                                hasmore = false;
                            }
                        }
                    } catch (Exception e) {
                        // Any runtime failure while reading one book is logged and ends that book
                        // only; the finally block closes its stream and the loop moves to the next
                        // ticked row.
                        System.out.println("|" + e);
                    } finally {
                        in.close();
                    }
                } catch (IOException e) {
                    // Failure to open a book's stream is logged and that book is skipped.
                    System.out.println("|" + e);
                }

            }
        }
    }

    /**
     * Logs the caret position remembered in mcu.
     */

    public void getGoChapter(JTextPane object2, String s1) {

        // Only reads the offset stored in mcu and logs it; object2 and s1 are not used.
        int mdot = mcu;

        System.out.println(">>" + mdot);

    }

    /**
     *
     * The gotoChapter from select col
     */
    public void gotoChapter(JTextPane object2, int mm, String s1) {

        // Uses the same verse grouping and version rules as filter2, but for the single book row
        // mm and without consulting the table. s1 is the chapter key or the bare book label and is
        // handled exactly like a search term, so the search flags mB1..mH1 also decide which
        // versions are tested for it.
        int linne;

        SimpleAttributeSet attr2 = new SimpleAttributeSet();

        StyleConstants.setForeground(attr2, Color.black);

        StyleConstants.setBold(attr2, false);

        StyleConstants.setFontSize(attr2, msize);

        StyleConstants.setForeground(attr2, Color.black);

        SimpleAttributeSet attr3z = new SimpleAttributeSet();

        StyleConstants.setForeground(attr3z, Color.black);

        StyleConstants.setBold(attr3z, false);

        StyleConstants.setFontSize(attr3z, msize);

        // Runs exactly once, for row mm.
        for (int i = mm; i <= mm; i++) {

            try {

                System.out.println("/" + i + "/" + filelist2[i]);

                URL url = Bsb1010.class.getResource(
                        "bibleall5/" +
                        (filelist2[i]).toUpperCase());

                DataInputStream in = new DataInputStream(url.openStream());

                InputStreamReader isr = new InputStreamReader(in, "UTF-8");

                BufferedReader bufRead = new BufferedReader(isr);

                boolean hasmore = true;

                linne = 0;

                System.out.println(">" + filelist2[i]);
                System.out.println(">" + msize);
                System.out.println(">" + s1);

                try {
                    while (hasmore) {

                        try {

                            String line = bufRead.readLine();

                            if (line == null) {

                                hasmore = false;
                                continue; // break the while loop

                            }

                            if (!line.trim().equals("")) {

                                // The prefix paired with mB starts a new verse group here too,
                                // independent of whether that version is displayed.
                                if (line.trim().substring(0, 2).equals("\u601d\u9ad8")) {

                                    linne = 0;
                                    buff = "";
                                    buff1 = "";
                                }

                                if (line.trim().substring(0, 2).equals("\u601d\u9ad8") &&
                                    mB.isSelected()) {
                                    if (mB1.isSelected()) {
                                        if (line.indexOf(s1) != -1) {
                                            append(object2, buff, attr2);
                                            // search
                                            doSearch1(object2, line, s1);
                                            buff = "";
                                            linne = 1;
                                        } else {
                                            if (linne != 0) {
                                                append(object2, buff, attr2);
                                                append(object2, line, attr2);
                                                append(object2, "\n", attr2);
                                                buff = "";
                                            } else {
                                                buff += line + "\n";
                                            }
                                        }
                                    } else {
                                        // Not searched and first in its verse, so it is held until
                                        // a later version of the verse contains the key.
                                        buff = buff + line + "\n";
                                    }
                                }

                                if (line.trim().substring(0, 2).equals("\u7267\u9748") &&
                                    mC.isSelected()) {
                                    if (mC1.isSelected()) {

                                        if (line.indexOf(s1) != -1) {
                                            append(object2, buff, attr2);
                                            // search
                                            doSearch1(object2, line, s1);
                                            buff = "";
                                            linne = 1;
                                        } else {
                                            if (linne != 0) {
                                                append(object2, buff, attr2);
                                                append(object2, line, attr2);
                                                append(object2, "\n", attr2);
                                                buff = "";
                                            } else {
                                                buff += line + "\n";
                                            }
                                        }
                                    } else {
                                        if (linne != 0) {
                                            append(object2, buff, attr2);
                                            append(object2, line, attr2);
                                            append(object2, "\n", attr2);
                                            buff = "";
                                        } else {
                                            buff += line + "\n";
                                        }
                                    }
                                }

                                if (line.trim().substring(0, 2).equals("\u5433\u8b6f") &&
                                    mU.isSelected()) {
                                    if (mU1.isSelected()) {

                                        if (line.indexOf(s1) != -1) {
                                            append(object2, buff, attr2);
                                            // search
                                            doSearch1(object2, line, s1);
                                            buff = "";
                                            linne = 1;
                                        } else {
                                            if (linne != 0) {
                                                append(object2, buff, attr2);
                                                append(object2, line, attr2);
                                                append(object2, "\n", attr2);
                                                buff = "";
                                            } else {
                                                buff += line + "\n";
                                            }
                                        }
                                    } else {
                                        if (linne != 0) {
                                            append(object2, buff, attr2);
                                            append(object2, line, attr2);
                                            append(object2, "\n", attr2);
                                            buff = "";
                                        } else {
                                            buff += line + "\n";
                                        }
                                    }
                                }
                                if (line.trim().substring(0, 2).equals("\u65b0\u7f8e") &&
                                    mX.isSelected()) {
                                    if (mX1.isSelected()) {

                                        if (line.indexOf(s1) != -1) {
                                            append(object2, buff, attr2);
                                            // search
                                            doSearch1(object2, line, s1);
                                            buff = "";
                                            linne = 1;
                                        } else {
                                            if (linne != 0) {
                                                append(object2, buff, attr2);
                                                append(object2, line, attr3z);
                                                append(object2, "\n", attr3z);
                                                buff = "";
                                                buff1 = "";
                                            } else {
                                                buff1 += line + "\n";
                                            }
                                        }
                                    } else {
                                        if (linne != 0) {
                                            append(object2, buff, attr2);
                                            append(object2, line, attr3z);
                                            append(object2, "\n", attr3z);
                                            buff = "";
                                            buff1 = "";
                                        } else {
                                            buff1 += line + "\n";
                                        }
                                    }
                                }
                                if (line.trim().substring(0, 2).equals("\u548c\u5408") &&
                                    mH.isSelected()) {
                                    if (mH1.isSelected()) {
                                        if (line.indexOf(s1) != -1) {
                                            // A version of this verse contains the key: held-back
                                            // lines go out in file order, then this line with the
                                            // key in red.
                                            append(object2, buff, attr2);
                                            append(object2, buff1, attr3z);
                                            // search
                                            doSearch1(object2, line, s1);
                                            buff = "";
                                            buff1 = "";
                                            linne = 1;
                                        } else {

                                            if (linne != 0) {
                                                append(object2, buff, attr2);
                                                append(object2, buff1, attr3z);
                                                append(object2, line, attr2);
                                                append(object2, "\n", attr2);
                                                buff = "";
                                                buff1 = "";
                                            } else {
                                                buff += line + "\n";
                                            }
                                        }
                                    } else {

                                        if (linne != 0) {
                                            append(object2, buff, attr2);
                                            append(object2, buff1, attr3z);
                                            append(object2, line, attr2);
                                            append(object2, "\n", attr2);
                                            buff = "";
                                            buff1 = "";
                                        } else {
                                            // Unmatched verse: both buffers are dropped, so verses
                                            // whose lines lack the key do not appear.
                                            buff = "";
                                            buff1 = "";
                                        }

                                    }
                                }

                            } // the end of check

                        } catch (EOFException e) {
                            hasmore = false;
                        }
                    }
                } catch (Exception e) {
                    System.out.println("|" + e);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                System.out.println("|" + e);
            }

        }

    }

    /**
     *
     * Appends sOri to obj with every occurrence of s highlighted in red.
     */

    public void doSearch1(JTextPane obj, String sOri, String s) {
        // Splits sOri around each occurrence of s and appends the pieces, with s in red. For sOri
        // abXcdX and s X it writes ab, X, cd, X and then an empty tail, and finally a newline. s
        // must be non-empty, since indexOf of an empty string is 0 at every step; the callers pass
        // non-blank search text or a built key.
        int linne = 0;

        SimpleAttributeSet attr2 = new SimpleAttributeSet();

        StyleConstants.setForeground(attr2, Color.black);

        StyleConstants.setBold(attr2, false);

        StyleConstants.setFontSize(attr2, msize);

        SimpleAttributeSet attr22 = new SimpleAttributeSet();

        StyleConstants.setForeground(attr22, Color.red);

        StyleConstants.setBold(attr22, false);

        StyleConstants.setFontSize(attr22, msize);

        do {
            linne = sOri.indexOf(s);

            // With no further match, kp keeps the whole remainder, which the else branch writes in
            // black.
            kp = sOri;
            if (linne >= 0) {
                kp = sOri.substring(0, linne);
                if (kp != "") {
                    append(obj, kp, attr2);
                }

                append(obj, s, attr22);
                // Continues after this occurrence, so overlapping matches are not counted twice.
                kp = sOri.substring(linne + s.length());
            } else {
                append(obj, kp, attr2);
            }
            sOri = kp;
        } while (linne >= 0);
        // Each matched line ends with its own newline, matching the line-by-line output of the
        // callers.
        append(obj, "\n", attr2);
    }

    public void doSearch2(JTextPane obj, String sOri, String s) {
        // Variant of doSearch1 whose pieces go to text41 through the two-argument append, whatever
        // obj is, and whose plain text uses attr3z.
        int linne = 0;

        SimpleAttributeSet attr22 = new SimpleAttributeSet();

        StyleConstants.setForeground(attr22, Color.red);

        StyleConstants.setBold(attr22, false);

        StyleConstants.setFontSize(attr22, msize);

        SimpleAttributeSet attr3z = new SimpleAttributeSet();

        StyleConstants.setForeground(attr3z, Color.black);

        StyleConstants.setBold(attr3z, false);

        StyleConstants.setFontSize(attr3z, msize);
        do {
            linne = sOri.indexOf(s);

            kp = sOri;
            if (linne > 0) {
                kp = sOri.substring(0, linne);
                if (kp != "") {
                    append(kp, attr3z);
                }
                append(s, attr22);
                kp = sOri.substring(linne + s.length());
            } else {
                append(kp, attr3z);
            }
            sOri = kp;
        } while (linne > 0);
        append("\n", attr3z);
    }

/*************************************************************************/
    public void copyfilter() {

        // Opens each name listed in the Bible directory, relative to the working directory, under
        // the mbook prefix selected by mbookno, and reads it line by line to its end, logging the
        // index and name. The lines read are not kept.
        String srcPath = null;

        /**
         *
         * Loop
         */
        String directoryString = "Bible";
        File directory = new File(directoryString);
        String[] filelist = directory.list();

        int i = 0;
        for (i = 0; i < filelist.length; i++) {
            try {
                System.out.println("/" + i + "/" + filelist[i]);
                // mbookno is 0 after construction, so paths start with mbook[0] unless something
                // changes it.
                srcPath = mbook[mbookno] + filelist[i];

                FileInputStream in = new FileInputStream(srcPath);

                InputStreamReader isr = new InputStreamReader(in);

                BufferedReader bufRead = new BufferedReader(isr);

                boolean hasmore = true;

                System.out.println(">" + filelist[i]);

                try {
                    while (hasmore) {

                        try {

                            String line = bufRead.readLine();
                            if (line == null) {

                                hasmore = false;

                                break;

                            }

                        } catch (EOFException e) {
                            hasmore = false;
                        }
                    }
                    in.close();
                } catch (Exception e) {
                    System.out.println("|" + e);
                }
            } catch (IOException e) {
                System.out.println("|" + e);
            }

        }
    }

    public void copy() {
        setVisible(true);
        repaint();
    }

    public void printData() {
        // Runs on the worker thread started from actionPerformed, and the job prints through this
        // frame's print method. Cancelling the dialog returns before the cursor or print target
        // changes.
        getJMenuBar().repaint();
        try {
            PrinterJob prnJob = PrinterJob.getPrinterJob(); // create a printer job
            prnJob.setPrintable(this); // this class implements Printable interface
            if (!prnJob.printDialog()) { // display Print dialog
                return;
            }
            setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // The target is chosen after the dialog, from the tab showing at that moment.
            if (jtp.getSelectedIndex() == 2) {
                m_monitorp = m_monitor1;
                m_docp = m_doc1;
            } else if (jtp.getSelectedIndex() == 3) {
                m_monitorp = m_monitor2;
                m_docp = m_doc2;
            }

            // Blocks this worker thread while the job calls print once per page.
            prnJob.print(); // print data

            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            JOptionPane.showMessageDialog(this,
                                          "Printing completed successfully",
                                          "Info",
                                          JOptionPane.INFORMATION_MESSAGE);
        } catch (PrinterException e) {
            setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            e.printStackTrace();
            System.err.println("Printing error: " + e.toString());
        }
    }

    /**
     * The printer job calls this one or more times per page index, starting at 0, until it returns
     * NO_SUCH_PAGE.
     */
    public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws
            PrinterException {

        // Shifts the origin to the printable area and clips to its size, so drawing stays inside
        // the margins; width and height are truncated to whole points.
        g.translate( (int) pageFormat.getImageableX(),
                    (int) pageFormat.getImageableY());
        int wPage = (int) pageFormat.getImageableWidth();
        int hPage = (int) pageFormat.getImageableHeight();
        g.setClip(0, 0, wPage, hPage);

        // The first call of a job builds the page view from the current pane's root view and
        // document; later calls reuse it, so pages stay consistent within one job.
        if (m_printView == null) {
            View root = m_monitorp.getUI().getRootView(m_monitorp);
            m_printView = new PrintView(m_docp.getDefaultRootElement(), root,
                                        wPage, hPage);
        }
        boolean bContinue = m_printView.paintPage(g, hPage, pageIndex);

        System.gc();

        if (bContinue) {
            return Printable.PAGE_EXISTS;
        } else {
            // Cleared at the end so the next job lays out the document afresh.
            m_printView = null;
            return Printable.NO_SUCH_PAGE;
        }
    }

    /**
     * Lays out the document's root element top to bottom at the page width and hands out its
     * children page by page. m_firstOnPage and m_lastOnPage are child indices, and m_pageIndex is
     * the last page index started, so repeated calls for the same index repaint the same children.
     */
    class PrintView extends BoxView {

        protected int m_firstOnPage = 0;
        protected int m_lastOnPage = 0;
        protected int m_pageIndex = 0;

        public PrintView(Element elem, View root, int wPage, int hPage) {

            super(elem, View.Y_AXIS);
            // Giving the view the pane's root view as parent lets it create its child views with
            // the pane's view factory, so the page rendering matches the screen.
            setParent(root);
            setSize(wPage, hPage);
            // Lays the children out at the page width, so lines wrap to the paper rather than to
            // the window.
            layout(wPage, hPage);
        }

        /**
         * Trace with child heights 100, 150 and 200 and hPage 300. Page 0 paints children 0 and 1,
         * since child 2 would end at 450. Page 1 starts at child 2 with yMin 250 and paints it at
         * y 0. Page 2 finds no child left and returns false.
         */
        public boolean paintPage(Graphics g, int hPage, int pageIndex) {

            // The start moves on only when a higher page index arrives; a repeat request for the
            // same index paints the same children again.
            if (pageIndex > m_pageIndex) {
                m_firstOnPage = m_lastOnPage + 1;
                if (m_firstOnPage >= getViewCount()) {
                    return false;
                }
                m_pageIndex = pageIndex;
            }
            // yMin is the top of the page's first child and yMax is one page height below it.
            int yMin = getOffset(Y_AXIS, m_firstOnPage);
            int yMax = yMin + hPage;

            Rectangle allocation = new Rectangle();

            // A child that would cross the bottom edge is left whole for the next page. The first
            // child of a page is always painted, so a child taller than hPage gets a page of its
            // own, cut at the bottom edge by the clip.
            for (int k = m_firstOnPage; k < getViewCount(); k++) {
                allocation.x = getOffset(X_AXIS, k);
                allocation.y = getOffset(Y_AXIS, k);
                allocation.width = getSpan(X_AXIS, k);
                allocation.height = getSpan(Y_AXIS, k);
                if (k > m_firstOnPage && allocation.y + allocation.height > yMax) {
                    break;
                }
                m_lastOnPage = k;
                // Shifts the child up so the page's first child is drawn at y 0.
                allocation.y -= yMin;
                paintChild(g, allocation, k);
            }
            return true;
        }
    }

    /**
     * Backs the book table. Row i is book i in m_book order; column 0 holds a numbered name and
     * column 1 a Boolean that filter2 reads through isSet.
     */
    class MyTableModel extends AbstractTableModel {

        private String[] columns = {
                                   "\u66f8\u5377",
                                   "\u9078\u53d6",};

        private Object data2[][] = {
                                   {new Boolean(true),
                                   new Boolean(false)
                                   }
        };

        private Object data3[][] = {
                                   {"\u5275", new Boolean(true)},
                                   {"\u51fa", new Boolean(true)},
                                   {"\u808b", new Boolean(true)},
                                   {"\u6236", new Boolean(true)},
                                   {"\u7533", new Boolean(true)},
                                   {"\u8607", new Boolean(true)},
                                   {"\u6c11", new Boolean(true)},
                                   {"\u76e7", new Boolean(true)},
                                   {"\u6492", new Boolean(true)},
                                   {"\u6492", new Boolean(true)},
                                   {"\u5217", new Boolean(true)},
                                   {"\u5217", new Boolean(true)},
                                   {"\u7de8", new Boolean(true)},
                                   {"\u7de8", new Boolean(true)},
                                   {"\u5384", new Boolean(true)},
                                   {"\u5384", new Boolean(true)},
                                   {"\u591a", new Boolean(true)},
                                   {"\u53cb", new Boolean(true)},
                                   {"\u827e", new Boolean(true)},
                                   {"\u52a0\u4e0a", new Boolean(true)},
                                   {"\u52a0\u4e0b", new Boolean(true)},
                                   {"\u7d04", new Boolean(true)},
                                   {"\u8a60", new Boolean(true)},
                                   {"\u7bb4", new Boolean(true)},
                                   {"\u8a13", new Boolean(true)},
                                   {"\u6b4c", new Boolean(true)},
                                   {"\u667a", new Boolean(true)},
                                   {"\u5fb7", new Boolean(true)},
                                   {"\u4f9d", new Boolean(true)},
                                   {"\u8036", new Boolean(true)},
                                   {"\u54c0", new Boolean(true)},
                                   {"\u5df4", new Boolean(true)},
                                   {"\u5247", new Boolean(true)},
                                   {"\u9054", new Boolean(true)},
                                   {"\u6b50", new Boolean(true)},
                                   {"\u5cb3", new Boolean(true)},
                                   {"\u4e9e", new Boolean(true)},
                                   {"\u5317", new Boolean(true)},
                                   {"\u7d0d", new Boolean(true)},
                                   {"\u7c73", new Boolean(true)},
                                   {"\u9d3b", new Boolean(true)},
                                   {"\u54c8", new Boolean(true)},
                                   {"\u7d22", new Boolean(true)},
                                   {"\u84cb", new Boolean(true)},
                                   {"\u531d", new Boolean(true)},
                                   {"\u62c9", new Boolean(true)},
                                   {"\u746a", new Boolean(true)},
                                   {"\u8c37", new Boolean(true)},
                                   {"\u8def", new Boolean(true)},
                                   {"\u82e5", new Boolean(true)},
                                   {"\u5b97", new Boolean(true)},
                                   {"\u7f85", new Boolean(true)},
                                   {"\u683c\u524d", new Boolean(true)},
                                   {"\u683c\u5f8c", new Boolean(true)},
                                   {"\u8fe6", new Boolean(true)},
                                   {"\u5f17", new Boolean(true)},
                                   {"\u6590", new Boolean(true)},
                                   {"\u54e5", new Boolean(true)},
                                   {"\u5f97\u524d", new Boolean(true)},
                                   {"\u5f97\u5f8c", new Boolean(true)},
                                   {"\u5f1f\u524d", new Boolean(true)},
                                   {"\u5f1f\u5f8c", new Boolean(true)},
                                   {"\u9438", new Boolean(true)},
                                   {"\u8cbb", new Boolean(true)},
                                   {"\u5e0c", new Boolean(true)},
                                   {"\u96c5", new Boolean(true)},
                                   {"\u4f2f\u524d", new Boolean(true)},
                                   {"\u4f2f\u5f8c", new Boolean(true)},
                                   {"\u82e5\u4e00", new Boolean(true)},
                                   {"\u82e5\u4e8c", new Boolean(true)},
                                   {"\u82e5\u4e09", new Boolean(true)},
                                   {"\u7336", new Boolean(true)},
                                   {"\u9ed8", new Boolean(true)},
        };

        /**
         * All 73 rows start ticked, so a first search covers every book.
         */
        private Object data[][] = {
                                  {"1.\u5275\u4e16\u7d00", new Boolean(true)},
                                  {"2.\u51fa\u8c37\u7d00", new Boolean(true)},
                                  {"3.\u808b\u672a\u7d00", new Boolean(true)},
                                  {"4.\u6236\u7c4d\u7d00", new Boolean(true)},
                                  {"5.\u7533\u547d\u7d00", new Boolean(true)},
                                  {"6.\u82e5\u8607\u5384\u66f8", new Boolean(true)},
                                  {"7.\u6c11\u9577\u7d00", new Boolean(true)},
                                  {"8.\u76e7\u5fb7\u50b3", new Boolean(true)},
                                  {"9.\u6492\u6155\u723e\u7d00\u4e0a", new Boolean(true)},
                                  {"10.\u6492\u6155\u723e\u7d00\u4e0b", new Boolean(true)},
                                  {"11.\u5217\u738b\u7d00\u4e0a", new Boolean(true)},
                                  {"12.\u5217\u738b\u7d00\u4e0b", new Boolean(true)},
                                  {"13.\u7de8\u5e74\u7d00\u4e0a", new Boolean(true)},
                                  {"14.\u7de8\u5e74\u7d00\u4e0b",
                                   new Boolean(true)}, {"15.\u5384\u65af\u5fb7\u62c9\u4e0a", new Boolean(true)},
                                  {"16.\u5384\u65af\u5fb7\u62c9\u4e0b", new Boolean(true)},
                                  {"17.\u591a\u4ffe\u4e9e\u50b3", new Boolean(true)},
                                  {"18.\u53cb\u5f1f\u5fb7\u50b3", new Boolean(true)},
                                  {"19.\u827e\u65af\u5fb7\u723e", new Boolean(true)},
                                  {"20.\u746a\u52a0\u4f2f\u4e0a", new Boolean(true)},
                                  {"21.\u746a\u52a0\u4f2f\u4e0b", new Boolean(true)},
                                  {"22.\u7d04\u4f2f\u50b3", new Boolean(true)},
                                  {"23.\u8056\u8a60\u96c6", new Boolean(true)},
                                  {"24.\u7bb4\u8a00", new Boolean(true)},
                                  {"25.\u8a13\u9053\u7bc7", new Boolean(true)},
                                  {"26.\u96c5\u6b4c", new Boolean(true)},
                                  {"27.\u667a\u6167\u7bc7", new Boolean(true)},
                                  {"28.\u5fb7\u8a13\u7bc7", new Boolean(true)},
                                  {"29.\u4f9d\u6492\u610f\u4e9e", new Boolean(true)},
                                  {"30.\u8036\u808b\u7c73\u4e9e", new Boolean(true)},
                                  {"31.\u8036\u808b\u7c73\u4e9e\u54c0\u6b4c", new Boolean(true)},
                                  {"32.\u5df4\u8def\u514b", new Boolean(true)},
                                  {"33.\u5384\u5247\u514b\u8033", new Boolean(true)},
                                  {"34.\u9054\u5c3c\u723e", new Boolean(true)},
                                  {"35.\u6b50\u745f\u4e9e", new Boolean(true)},
                                  {"36.\u5cb3\u5384\u723e", new Boolean(true)},
                                  {"37.\u4e9e\u6bdb\u65af", new Boolean(true)},
                                  {"38.\u4e9e\u5317\u5e95\u4e9e", new Boolean(true)},
                                  {"39.\u7d04\u7d0d", new Boolean(true)},
                                  {"40.\u7c73\u8a72\u4e9e", new Boolean(true)},
                                  {"41.\u7d0d\u9d3b", new Boolean(true)},
                                  {"42.\u54c8\u5df4\u8c37", new Boolean(true)},
                                  {"43.\u7d22\u798f\u5c3c\u4e9e", new Boolean(true)},
                                  {"44.\u54c8\u84cb", new Boolean(true)},
                                  {"45.\u531d\u52a0\u5229\u4e9e", new Boolean(true)},
                                  {"46.\u746a\u62c9\u57fa\u4e9e", new Boolean(true)},
                                  {"47.\u746a\u7ac7\u798f\u97f3", new Boolean(true)},
                                  {"48.\u99ac\u723e\u8c37\u798f\u97f3", new Boolean(true)},
                                  {"49.\u8def\u52a0\u798f\u97f3", new Boolean(true)},
                                  {"50.\u82e5\u671b\u798f\u97f3", new Boolean(true)},
                                  {"51.\u5b97\u5f92\u5927\u4e8b\u9304", new Boolean(true)},
                                  {"52.\u7f85\u99ac\u66f8", new Boolean(true)},
                                  {"53.\u683c\u6797\u591a\u524d\u66f8", new Boolean(true)},
                                  {"54.\u683c\u6797\u591a\u5f8c\u66f8", new Boolean(true)},
                                  {"55.\u8fe6\u62c9\u9054\u66f8", new Boolean(true)},
                                  {"56.\u5384\u5f17\u6240\u66f8", new Boolean(true)},
                                  {"57.\u6590\u7406\u4f2f\u66f8", new Boolean(true)},
                                  {"58.\u54e5\u7f85\u68ee\u66f8", new Boolean(true)},
                                  {"59.\u5f97\u6492\u6d1b\u5c3c\u524d\u66f8", new Boolean(true)},
                                  {"60.\u5f97\u6492\u6d1b\u5c3c\u5f8c\u66f8", new Boolean(true)},
                                  {"61.\u5f1f\u8302\u5fb7\u524d\u66f8", new Boolean(true)},
                                  {"62.\u5f1f\u8302\u5fb7\u5f8c\u66f8", new Boolean(true)},
                                  {"63.\u5f1f\u9438\u66f8", new Boolean(true)},
                                  {"64.\u8cbb\u808b\u5b5f\u66f8", new Boolean(true)},
                                  {"65.\u5e0c\u4f2f\u4f86\u66f8", new Boolean(true)},
                                  {"66.\u96c5\u5404\u4f2f\u66f8", new Boolean(true)},
                                  {"67.\u4f2f\u591a\u797f\u524d\u66f8", new Boolean(true)},
                                  {"68.\u4f2f\u591a\u797f\u5f8c\u66f8", new Boolean(true)},
                                  {"69.\u82e5\u671b\u4e00\u66f8", new Boolean(true)},
                                  {"70.\u82e5\u671b\u4e8c\u66f8", new Boolean(true)},
                                  {"71.\u82e5\u671b\u4e09\u66f8", new Boolean(true)},
                                  {"72.\u7336\u9054\u66f8", new Boolean(true)},
                                  {"73.\u9ed8\u793a\u9304", new Boolean(true)}
        };

        public int getColumnCount() {
            return columns.length;
        }

        public int getRowCount() {
            return data.length;
        }

        public String getColumnName(int col) {
            return columns[col];
        }

        public Object getValueAt(int row, int col) {
            return data[row][col];
        }

        public Class getColumnClass(int c) {
            // The class of row 0's value is String for column 0 and Boolean for column 1, which
            // makes JTable draw and edit column 1 as a checkbox.
            return getValueAt(0, c).getClass();
        }

        public boolean isCellEditable(int row, int col) {
            // Only the tick column can be edited; book names are fixed.
            if (col > 0) {
                return true;
            }
            return false;
        }

        public void setValueAt(Object value, int row, int col) {
            if (col == 2) {
                try {
                    Object nval = new Integer( (String) value);
                    data[row][col] = nval;
                } catch (NumberFormatException e) {
                }
            } else {
                // A click on a checkbox cell arrives with a Boolean for column 1 and is stored as
                // is; the update event then repaints the cell.
                data[row][col] = value;
            }
            fireTableCellUpdated(row, col);
        }

        public void setBooleanAt(int row, Boolean ch) {
            // Used by the group buttons; firing the update makes the table show the new tick at
            // once.
            data[row][1] = ch;
            fireTableCellUpdated(row, 1);
        }

        public void convBooleanAt(int row) {
            // Flips the tick by comparing its text with true, then repaints the cell.
            if (data[row][1].toString().equals("true")) {
                data[row][1] = new Boolean(false);
            } else {
                data[row][1] = new Boolean(true);
            }

            fireTableCellUpdated(row, 1);
        }

        public String isSet(int row) {
            System.out.println(data[row][1]);
            // Returns the Boolean's text, true or false, and logs it.
            return data[row][1].toString();
        }

    }

    /**
     * Called when the popup menu is canceled.
     *
     * @param e
     *            the PopupMenuEvent
     * @see PopupMenuListener
     */
    public void popupMenuCanceled(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeInvisible(PopupMenuEvent e) {
    }

    public void popupMenuWillBecomeVisible(PopupMenuEvent arg0) {
    }

    // Shows the edit popup at the mouse position on the text pane.
    public void processPopupTrigger(MouseEvent e) {
        System.out.println("mouseTRigger");
        Point pt = e.getPoint();
        // The coordinates are relative to the pane that received the event, and that pane becomes
        // the popup's invoker.
        elementPopup.show( (Component) e.getSource(), pt.x, pt.y);
    }

    public void mousePressed(MouseEvent e) {
        System.out.println("mousePress=" + e.isPopupTrigger());
        // The popup trigger is checked on press, click and release because platforms differ on
        // which mouse event carries it; each of these handlers passes it on to
        // processPopupTrigger.
        if (e.isPopupTrigger()) {
            processPopupTrigger(e);
        }
    }

    public void mouseClicked(MouseEvent e) {
        System.out.println("mouseClick=" + e.isPopupTrigger());
        if (e.isPopupTrigger()) {
            processPopupTrigger(e);
        }
    }

    public void mouseEntered(MouseEvent arg0) {

    }

    public void mouseExited(MouseEvent arg0) {

    }

    public void mouseReleased(MouseEvent e) {
        System.out.println("mouseReess=" + e.isPopupTrigger());
        if (e.isPopupTrigger()) {
            processPopupTrigger(e);
        }
    }

    public void mouseDragged(MouseEvent arg0) {

    }
}
