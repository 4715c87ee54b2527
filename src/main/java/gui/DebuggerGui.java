package gui;

import debugger.IlocDebugger;

import gui.utils.DebugResultWorker;
import gui.utils.ImageComponent;
import gui.utils.InputDialogInputStream;
import gui.utils.TextAreaOutputStream;
import gui.utils.TextAreaPrintStream;
import gui.utils.TextFieldInputStream;

import iloc.IlocInstruction;

import interpreter.IlocInterpreterThread;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.net.URL;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Set;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ScrollPaneConstants;
import javax.swing.WindowConstants;
import javax.swing.border.BevelBorder;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultStyledDocument;

/**
 * The GUI driver for the ILOC Debugger application.
 */
public class DebuggerGui {

	private static String filename = null;

	private final URL breakImageURL = getClass().getResource(
			"images/break.gif");
	private final URL arrowImageURL = getClass()
			.getResource("images/arrow.gif");

	private final ImageIcon breakAtIcon = new ImageIcon(Toolkit
			.getDefaultToolkit().getImage(
					getClass().getResource("images/stop.gif")));
	private final ImageIcon deleteAtIcon = new ImageIcon(Toolkit
			.getDefaultToolkit().getImage(
					getClass().getResource("images/choice-cancel.gif")));
	private final ImageIcon pauseIcon = new ImageIcon(Toolkit
			.getDefaultToolkit().getImage(
					getClass().getResource("images/suspend_co.gif")));
	private final ImageIcon continueIcon = new ImageIcon(Toolkit
			.getDefaultToolkit().getImage(
					getClass().getResource("images/resume_co.gif")));
	private final ImageIcon runIcon = new ImageIcon(Toolkit
			.getDefaultToolkit().getImage(
					getClass().getResource("images/runlast_co.gif")));
	private final ImageIcon stepIcon = new ImageIcon(Toolkit
			.getDefaultToolkit().getImage(
					getClass().getResource("images/stepinto_co.gif")));
	private final ImageIcon stepOverIcon = new ImageIcon(Toolkit
			.getDefaultToolkit().getImage(
					getClass().getResource("images/stepover_co.gif")));
	private final ImageIcon stepReturnIcon = new ImageIcon(Toolkit
			.getDefaultToolkit().getImage(
					getClass().getResource("images/stepreturn_co.gif")));
	private final ImageIcon terminateIcon = new ImageIcon(Toolkit
			.getDefaultToolkit().getImage(
					getClass().getResource("images/terminate_co.gif")));

	private JFrame debuggerFrame;

	private Font debuggerFont = new Font("Monospaced", Font.PLAIN, 14);

	private JSplitPane splitPane;
	private JTextArea topTextArea;
	private JTextArea bottomTextArea;
	private JTextField inputField;

	private int bottomPaneSize;

	/* file chooser for program file */
	private final JFileChooser fileChooser;

	/* file chooser for debugger command input file */
	private final JFileChooser inputFileChooser;

	private String classPath;

	/* currentFile refers to the ILOC program file
	 * lastFile refers to the last ILOC program file */
	private String currentFile;
	private String lastFile;

	/* set of breakpoints (line numbers) */
	private Set lineBreakpoints = new HashSet();

	private int headerLineCount = -1;	//number of lines in the file before and excluding '.text' segment

	/* hard coded window size */
	private final int WINDOW_HEIGHT = 600;

	private JScrollPane topScrollPane;

	private ImageComponent breakPointComp;
	private ImageComponent arrowComp;

	private JPopupMenu toggleBPMenu;

	private int toggleBPLine;  // line selected for the breakpoint toggle menu

	private int fontHeight;

	private IlocInterpreterThread interp;
	private Vector<Integer> lineIndex = new Vector<Integer>();

	//redirecting output
	private TextAreaPrintStream tPrintStream;

	//stream from text field to system.io
	private TextFieldInputStream tInStream;

	private Hashtable<String, Integer> labelMap = new Hashtable<String, Integer>();

	private String inputFileName = null;



	/* components disabled while program is executing */
	private Vector<AbstractButton> execComps = new Vector<AbstractButton>();

	/* components enabled while program is executing */
	private Vector<AbstractButton> pauseComps = new Vector<AbstractButton>();

	/* The main method for the DebuggerGui class. Creates the GUI on the Swing
	 * dispatch thread.
	 */
	public static void main(String args[]) {
		if (args.length > 0) {
			filename = args[0];
		}

		Runnable mainwindow = new Runnable() {

			@Override
			public void run() {
				@SuppressWarnings("unused")
				DebuggerGui frame = new DebuggerGui(filename);
			}
		};

		EventQueue.invokeLater(mainwindow);
	}

	/**
	 * Constructs a GUI module that wraps the ILOC Debugger application.
	 *
	 * @param filename The program file to load, or null to ask for one.
	 */
	public DebuggerGui(String filename) {

		// Create and set up the window.
		debuggerFrame = new JFrame("Debugger");
		debuggerFrame.addComponentListener(new ComponentListener() {

			@Override
			public void componentResized(ComponentEvent e) {
				// Keeps the bottom pane at its saved pixel height while the window is resized, so
				// only the top pane grows or shrinks.
				splitPane.setDividerLocation(splitPane.getHeight()
						- bottomPaneSize);
			}

			@Override
			public void componentHidden(ComponentEvent e) {
			}

			@Override
			public void componentMoved(ComponentEvent e) {
			}

			@Override
			public void componentShown(ComponentEvent e) {
			}
		});

		debuggerFrame.addWindowListener(new WindowListener() {

			@Override
			public void windowClosing(WindowEvent e) {

				// execute exit command
				quitCommand();

			}

			@Override
			public void windowActivated(WindowEvent e) {
			}

			@Override
			public void windowClosed(WindowEvent e) {
			}

			@Override
			public void windowDeactivated(WindowEvent e) {
			}

			@Override
			public void windowDeiconified(WindowEvent e) {
			}

			@Override
			public void windowIconified(WindowEvent e) {
			}

			@Override
			public void windowOpened(WindowEvent e) {
			}
		});

		// Closing is handled by quitCommand in the window listener, which also stops the
		// interpreter.
		debuggerFrame.setDefaultCloseOperation(
				WindowConstants.DO_NOTHING_ON_CLOSE);

		JMenuBar menuBar = new JMenuBar();

		JMenu fileMenu = new JMenu("File");
		menuBar.add(fileMenu);

		JMenuItem quitMenuItem = new JMenuItem("Quit");
		quitMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						quitCommand();
					}
				});
		fileMenu.add(quitMenuItem);

		JMenu debugMenu = new JMenu("Debug");
		menuBar.add(debugMenu);

		JMenuItem runMenuItem = new JMenuItem("Run");
		runMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						runCommand();
					}
				});
		debugMenu.add(runMenuItem);

		JMenuItem terminateMenuItem = new JMenuItem("Terminate Program");
		terminateMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						terminateCommand();
					}
				});
		debugMenu.add(terminateMenuItem);
		execComps.add(terminateMenuItem);

		// Disable run related commands.
		terminateMenuItem.setEnabled(false);

		JMenuItem contMenuItem = new JMenuItem("Continue");
		contMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						continueExecutionCommand();
					}
				});
		debugMenu.add(contMenuItem);
		execComps.add(contMenuItem);

		// Disable run related commands.
		contMenuItem.setEnabled(false);

		JMenuItem stepMenuItem = new JMenuItem("Step");
		stepMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						stepCommand();
					}
				});
		debugMenu.add(stepMenuItem);
		execComps.add(stepMenuItem);

		// Disable run related commands.
		stepMenuItem.setEnabled(false);

		JMenuItem stepOverMenuItem = new JMenuItem("Step Over");
		stepOverMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						stepOverCommand();
					}
				});
		debugMenu.add(stepOverMenuItem);
		execComps.add(stepOverMenuItem);

		// Disable run related commands.
		stepOverMenuItem.setEnabled(false);

		JMenuItem stepReturnMenuItem = new JMenuItem("Step Return");
		stepReturnMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						stepReturnCommand();
					}
				});
		debugMenu.add(stepReturnMenuItem);
		execComps.add(stepReturnMenuItem);

		// Disable run related commands.
		stepReturnMenuItem.setEnabled(false);

		JMenuItem pauseMenuItem = new JMenuItem("Pause");
		pauseMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						pauseCommand();
					}
				});
		debugMenu.add(pauseMenuItem);
		pauseComps.add(pauseMenuItem);

		// Disable run related commands.
		pauseMenuItem.setEnabled(false);

		JMenuItem setInputMenuItem = new JMenuItem("Set Input File");
		setInputMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						setInputFilenameCommand();
					}
				});
		debugMenu.add(setInputMenuItem);

		JMenuItem clearInputMenuItem = new JMenuItem("Clear Input File");
		clearInputMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						inputFileName = null;
						// The dialog reads program input again, in place of the file that run <file> set.
						System.setIn(new InputDialogInputStream(debuggerFrame));
						IlocInstruction.stdin_br = null;
					}
				});
		debugMenu.add(clearInputMenuItem);

		JMenu breakMenu = new JMenu("Break");
		menuBar.add(breakMenu);

		JMenuItem breakMenuItem = new JMenuItem("Set Breakpoint");
		breakMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						setBreakpointCommand();
					}
				});
		breakMenu.add(breakMenuItem);

		JMenuItem delBreakMenuItem = new JMenuItem("Delete Breakpoint");
		delBreakMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						deleteBreakpointCommand();
					}
				});
		breakMenu.add(delBreakMenuItem);

		JMenuItem clearMenuItem = new JMenuItem("Clear All Breakpoints");
		clearMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						deleteAllBreakpointsCommand();
					}
				});
		breakMenu.add(clearMenuItem);

		JButton setBreakpointButton = new JButton(breakAtIcon);
		setBreakpointButton.setToolTipText("Set breakpoint");
		setBreakpointButton.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						setBreakpointCommand();
					}
				});

		JButton deleteBreakpointButton = new JButton(deleteAtIcon);
		deleteBreakpointButton.setToolTipText("Delete breakpoint");
		deleteBreakpointButton.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						deleteBreakpointCommand();
					}
				});

		JButton startRestartButton = new JButton(runIcon);
		startRestartButton.setToolTipText("Run program from beginning");
		startRestartButton.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						runCommand();
					}
				});

		JButton terminateButton = new JButton(terminateIcon);
		terminateButton.setToolTipText("Terminate program");
		terminateButton.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						terminateCommand();
					}
				});
		execComps.add(terminateButton);

		// Disable run related commands.
		terminateButton.setEnabled(false);

		JButton continueExecutionButton = new JButton(continueIcon);
		continueExecutionButton.setToolTipText("Resume execution");
		continueExecutionButton.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						continueExecutionCommand();
					}
				});
		// Disable run related commands.
		continueExecutionButton.setEnabled(false);

		execComps.add(continueExecutionButton);

		JButton pauseExecutionButton = new JButton(pauseIcon);
		pauseExecutionButton.setToolTipText("Suspend execution");
		pauseExecutionButton.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						pauseCommand();
					}
				});
		// Disable run related commands.
		pauseExecutionButton.setEnabled(false);

		pauseComps.add(pauseExecutionButton);

		JButton stepButton = new JButton(stepIcon);
		stepButton.setToolTipText("Step into");
		stepButton.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						stepCommand();
					}
				});

		// Disable run related commands.
		stepButton.setEnabled(false);
		execComps.add(stepButton);

		JButton stepOverButton = new JButton(stepOverIcon);
		stepOverButton.setToolTipText("Step over");
		stepOverButton.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						stepOverCommand();
					}
				});

		// Disable run related commands.
		stepOverButton.setEnabled(false);
		execComps.add(stepOverButton);

		JButton stepReturnButton = new JButton(stepReturnIcon);
		stepReturnButton.setToolTipText("Step return");
		stepReturnButton.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						stepReturnCommand();
					}
				});

		// Disable run related commands.
		stepReturnButton.setEnabled(false);
		execComps.add(stepReturnButton);

		/* add sub-menu to Print button to select print type */
		final DropDownButton printDropDownButton = new DropDownButton("Print  ");
		final JButton printButton = printDropDownButton.getButton();
		printButton.setMinimumSize(printButton.getSize());

		/* Mouse clicked on Print button */
		printButton.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						printCommand();
					}
				});

		// Disable run related commands.
		printButton.setEnabled(false);

		execComps.add(printButton);

		JMenuItem integerPrintMenuItem = new JMenuItem("Integer");
		integerPrintMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						integerPrintCommand();
						printDropDownButton.setCurrent(0);
						printButton.setText(" Print  ");
					}
				});

		JMenuItem floatPrintMenuItem = new JMenuItem("Float");
		floatPrintMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						floatPrintCommand();
						printDropDownButton.setCurrent(1);
						printButton.setText("PrintF ");
					}
				});

		JMenuItem memoryIntegerPrintMenuItem = new JMenuItem("Memory Integer");
		memoryIntegerPrintMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						memoryIntegerPrintCommand();
						printDropDownButton.setCurrent(2);
						printButton.setText("PrintM ");
					}
				});

		JMenuItem memoryFloatPrintMenuItem = new JMenuItem("Memory Float");
		memoryFloatPrintMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						memoryFloatPrintCommand();
						printDropDownButton.setCurrent(3);
						printButton.setText("PrintMF");
					}
				});

		JMenuItem stringPrintMenuItem = new JMenuItem("String");
		stringPrintMenuItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						stringPrintCommand();
						printDropDownButton.setCurrent(4);
						printButton.setText("PrintS ");
					}
				});

		toggleBPMenu = new JPopupMenu();

		JMenuItem toggleItem = new JMenuItem("Toggle Breakpoint");
		toggleItem.addActionListener(
				new ActionListener() {

					@Override
					public void actionPerformed(ActionEvent e) {
						if (breakPointComp.isImageLine(toggleBPLine)) {
							deleteBreakLine(toggleBPLine);
						}
						else {
							setBreakLine(toggleBPLine);
						}
					}
				});
		toggleBPMenu.add(toggleItem);

		topTextArea = new JTextArea();

		topTextArea.setEditable(false);
		topTextArea.setFont(debuggerFont);

		topTextArea.addMouseListener(
				new MouseListener() {

					@Override
					public void mouseClicked(MouseEvent e) {
						if (e.getButton() == MouseEvent.BUTTON3) {
							toggleBPMenu.show(
									e.getComponent(),
									e.getX(),
									e.getY());
							// The line is computed after show() but before any menu item can be
							// chosen, so the toggle action sees the clicked line.
							toggleBPLine = mapYPosToLine(e.getY());
						}
						else if (e.getClickCount() > 1) {
							topTextAreaSelectTokenAtCaretPosition();
						}
					}

					@Override
					public void mouseEntered(MouseEvent e) {
					}

					@Override
					public void mouseExited(MouseEvent e) {
					}

					@Override
					public void mousePressed(MouseEvent e) {
					}

					@Override
					public void mouseReleased(MouseEvent e) {
					}
				});

		topTextArea.addCaretListener(
				new CurrentLineHighlighter(
						new Color(50, 50, 100, 50)));

		bottomTextArea = new JTextArea();
		bottomTextArea.setDocument(new DefaultStyledDocument());

		bottomTextArea.setEditable(false);
		bottomTextArea.setFont(debuggerFont);
		bottomTextArea.setBackground(Color.cyan);
		bottomTextArea.setForeground(Color.black);

		fileChooser = new JFileChooser();
		fileChooser.setFileFilter(new FileExtensionFilter("il"));
		fileChooser.setAcceptAllFileFilterUsed(false);

		inputFileChooser = new JFileChooser();
		inputFileChooser.setAcceptAllFileFilterUsed(true);

		debuggerFrame.getContentPane().setLayout(new BorderLayout());
		debuggerFrame.setJMenuBar(menuBar);

		JPanel buttonPanel = new JPanel();

		buttonPanel.setLayout(new FlowLayout(FlowLayout.TRAILING));
		buttonPanel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
		buttonPanel.add(setBreakpointButton);
		buttonPanel.add(deleteBreakpointButton);
		buttonPanel.add(startRestartButton);
		buttonPanel.add(terminateButton);
		buttonPanel.add(continueExecutionButton);
		buttonPanel.add(pauseExecutionButton);
		buttonPanel.add(stepButton);
		buttonPanel.add(stepOverButton);
		buttonPanel.add(stepReturnButton);

		buttonPanel.add(printDropDownButton);

		printDropDownButton.getMenu().add(integerPrintMenuItem);
		printDropDownButton.getMenu().add(floatPrintMenuItem);
		printDropDownButton.getMenu().add(memoryIntegerPrintMenuItem);
		printDropDownButton.getMenu().add(memoryFloatPrintMenuItem);
		printDropDownButton.getMenu().add(stringPrintMenuItem);

		FontMetrics fontMetrics = topTextArea.getFontMetrics(debuggerFont);

		fontHeight = fontMetrics.getHeight();

		arrowComp = new ImageComponent(arrowImageURL, fontHeight);
		arrowComp.setBackground(Color.white);
		arrowComp.setBorder(BorderFactory.createEtchedBorder());

		arrowComp.addMouseListener(
				new MouseListener() {

					@Override
					public void mouseClicked(MouseEvent e) {
						if (e.getButton() == MouseEvent.BUTTON3) {
							toggleBPMenu.show(
									e.getComponent(),
									e.getX(),
									e.getY());
							toggleBPLine = mapYPosToLine(e.getY());
						}
					}

					@Override
					public void mouseEntered(MouseEvent e) {
					}

					@Override
					public void mouseExited(MouseEvent e) {
					}

					@Override
					public void mousePressed(MouseEvent e) {
					}

					@Override
					public void mouseReleased(MouseEvent e) {
					}
				});

		breakPointComp = new ImageComponent(breakImageURL, fontHeight);
		// Both margin columns share the arrow image width so their rows line up.
		breakPointComp.setImageWidth(arrowComp.getImageWidth());
		breakPointComp.setBorder(BorderFactory.createEtchedBorder());
		breakPointComp.setBackground(Color.white);

		breakPointComp.addMouseListener(
				new MouseListener() {

					@Override
					public void mouseClicked(MouseEvent e) {
						if (e.getButton() == MouseEvent.BUTTON3) {
							toggleBPMenu.show(
									e.getComponent(),
									e.getX(),
									e.getY());
							toggleBPLine = mapYPosToLine(e.getY());
						}
					}

					@Override
					public void mouseEntered(MouseEvent e) {
					}

					@Override
					public void mouseExited(MouseEvent e) {
					}

					@Override
					public void mousePressed(MouseEvent e) {
					}

					@Override
					public void mouseReleased(MouseEvent e) {
					}
				});

		/* add composed image panels */
		FlowLayout panelLayout = new FlowLayout();
		panelLayout.setHgap(0);
		JPanel imagePanel = new JPanel(panelLayout);
		imagePanel.add(breakPointComp);
		imagePanel.add(arrowComp);

		JPanel textPanel = new JPanel(new BorderLayout());
		textPanel.add(topTextArea, BorderLayout.CENTER);
		textPanel.add(imagePanel, BorderLayout.WEST);

		/* add top pane with top text area and button panel */
		topScrollPane = createScrollPane(textPanel);

		JPanel topPanel = new JPanel(new BorderLayout());
		topPanel.add(topScrollPane, BorderLayout.CENTER);
		topPanel.add(buttonPanel, BorderLayout.NORTH);

		/* add bottom scrollpane */
		JScrollPane bottomScrollPane = createScrollPane(bottomTextArea);

		bottomScrollPane.addComponentListener(
				new ComponentListener() {

					@Override
					public void componentResized(ComponentEvent e) {

						// Save the size of the bottom pane, relative to the size
						// of the entire window as a whole.
						bottomPaneSize = splitPane.getHeight()
								- splitPane.getDividerLocation();
					}

					@Override
					public void componentHidden(ComponentEvent e) {
					}

					@Override
					public void componentMoved(ComponentEvent e) {
					}

					@Override
					public void componentShown(ComponentEvent e) {
					}
				});

		/* add top panel and bottom scroll pane to a split pane */
		splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setContinuousLayout(true);
		splitPane.setOneTouchExpandable(true);
		splitPane.setBorder(BorderFactory.createEmptyBorder(5, 10, 10, 10));
		splitPane.add(topPanel, null, 0);

		JPanel bottomPanel = new JPanel(new BorderLayout());
		bottomPanel.add(bottomScrollPane, BorderLayout.CENTER);
		splitPane.add(bottomPanel, null, 1);

		debuggerFrame.getContentPane().add(splitPane, BorderLayout.CENTER);

		debuggerFrame.pack();

		Rectangle bounds = debuggerFrame.getBounds();
		bounds.height = WINDOW_HEIGHT;
		debuggerFrame.setBounds(bounds);
		debuggerFrame.setMinimumSize(new Dimension(debuggerFrame.getWidth(), 0));
		debuggerFrame.setVisible(true);
		// The divider can only be placed after setVisible, when the split pane has a real height;
		// this leaves 150 pixels for the output pane.
		splitPane.setDividerLocation(splitPane.getHeight() - 150);

		// Save the size of the bottom pane, relative to the size of the entire
		// window as a whole.
		bottomPaneSize = splitPane.getHeight()
				- splitPane.getDividerLocation();

		// Estimates how many source lines fit in the top pane so the margin images are sized
		// before a file is loaded.
		int tLines = (splitPane.getHeight() - buttonPanel.getHeight()
				- menuBar.getHeight() - 150) / fontHeight;
		breakPointComp.setNumberOfLines(tLines);
		arrowComp.setNumberOfLines(tLines);

		classPath = System.getProperty("java.class.path", ".");
		currentFile = filename;
		lastFile = filename;

		//redirect output
		TextAreaOutputStream tOutStream = new TextAreaOutputStream(bottomTextArea);

		tPrintStream = new TextAreaPrintStream(tOutStream);
		// All System.out output, including the interpreter's, goes to the bottom text area from
		// here on.
		System.setOut(tPrintStream);

		// read program input through a dialog
		InputDialogInputStream inDiaStream = new InputDialogInputStream(debuggerFrame);
		// Program reads from System.in now prompt with a dialog owned by the frame.
		System.setIn(inDiaStream);

		if (currentFile != null) {
			initCommand(new File(currentFile));
		}
		else {
			openCommand();
		}
	}

	/**
	 * Creates a new scroll pane containing a text component whose contents do
	 * not wrap.
	 *
	 * @param textComp The text component to add to the scroll pane.
	 *
	 * @return The new scroll pane.
	 */
	private JScrollPane createScrollPane(JComponent textComp) {

		/* create scroll pane with no wrapping JTextArea */
		JPanel noWrapPanel = new JPanel();
		noWrapPanel.setLayout(new BorderLayout());
		noWrapPanel.add(textComp);

		JScrollPane scrollPane = new JScrollPane(noWrapPanel);
		scrollPane.setVerticalScrollBarPolicy(
				ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setHorizontalScrollBarPolicy(
				ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		scrollPane.setBorder(BorderFactory.createBevelBorder(BevelBorder.LOWERED));
		scrollPane.getVerticalScrollBar().setUnitIncrement(15);
		return scrollPane;
	}

	/**
	 * Queries the user for a file to debug.
	 */
	private void openCommand() {
		int returnVal = fileChooser.showOpenDialog(debuggerFrame);

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = fileChooser.getSelectedFile();
			currentFile = file.getAbsolutePath();

			initCommand(file);
		}
		else {
			// Cancelling the initial file choice ends the application, since no program is loaded.
			System.exit(0);
		}
	}

	/**
	 * Gets various usage information from the front end.
	 */
	private void helpCommand() {
		if (preCommand() == false) {
			return;
		}

		IlocDebugger.commandQueue.offer("help\n");
		execResultWorker(false);
	}

	/**
	 * Terminates execution.
	 */
	private void quitCommand() {

		// The pause flag is raised before "exit" is queued so a running program stops and the
		// interpreter can read the command.
		IlocDebugger.pause.set(true);

		debuggerFrame.setVisible(false);

		IlocDebugger.commandQueue.offer("exit\n");

		System.exit(0);
	}

	/**
	 * Queries the user for a file path.
	 */
	private void setInputFilenameCommand() {
		int returnVal = inputFileChooser.showOpenDialog(debuggerFrame);

		if (returnVal == JFileChooser.APPROVE_OPTION) {
			File file = inputFileChooser.getSelectedFile();
			inputFileName = file.getAbsolutePath();
		}
		else {
			inputFileName = null;
		}
	}

	/**
	 * Sets a breakpoint.
	 */
	private void setBreakpointCommand() {

		// The result is ignored here, so the command is queued even when the interpreter has
		// stopped.
		preCommand();

		int breakLine = -1;

		// set break by label
		if (topTextArea.getSelectedText() != null) {
			String label = topTextArea.getSelectedText();
			IlocDebugger.commandQueue.offer("break " + label + "\n");

			Integer line = labelMap.get(label);

			if (line != null) {
				// Label lines in labelMap count from the .text segment, so the header line count
				// plus one is added to get the displayed line, e.g. label at 3 with a 4-line
				// header gives line 8.
				breakLine = line.intValue() + getHeaderLineCount() + 1;
			}
		}

		// set break by line number
		else {
			breakLine = getLineNumber(topTextArea.getCaretPosition());
			// Converts the displayed line back to the interpreter's numbering by subtracting the
			// header and the .text line itself; line 8 with a 4-line header sends "break 3".
			IlocDebugger.commandQueue.offer("break "
					+ (breakLine - getHeaderLineCount() - 1) + "\n");
		}

		execResultWorker(false);

		if (isExecutableLine(breakLine)) {
			breakPointComp.setImageLine(breakLine);
		}
	}

	/**
	 * Sets a breakpoint at the specified line.
	 *
	 * @param breakLine The line at which to set the breakpoint.
	 */
	private void setBreakLine(int breakLine) {
		IlocDebugger.commandQueue.offer("break " + (breakLine - getHeaderLineCount() - 1) + "\n");
		execResultWorker(false);

		if (isExecutableLine(breakLine)) {
			breakPointComp.setImageLine(breakLine);
		}
	}

	/**
	 * Deletes a breakpoint.
	 */
	private void deleteBreakpointCommand() {
		if (preCommand() == false) {
			return;
		}

		int breakLine = -1;

		// delete break by label
		if (topTextArea.getSelectedText() != null) {
			String label = topTextArea.getSelectedText();
			IlocDebugger.commandQueue.offer("del " + label + "\n");

			Integer line = labelMap.get(label);

			if (line != null) {
				breakLine = line.intValue() + getHeaderLineCount() + 1;
			}
		}

		// delete break by line number
		else {
			breakLine = getLineNumber(topTextArea.getCaretPosition());
			IlocDebugger.commandQueue.offer("del "
					+ (breakLine - getHeaderLineCount() - 1) + "\n");
		}

		execResultWorker(false);

		if (isExecutableLine(breakLine)) {
			breakPointComp.deleteImageLine(breakLine);
		}
	}

	/**
	 * Deletes a breakpoint at the specified line.
	 *
	 * @param breakLine The line at which to delete the breakpoint.
	 */
	private void deleteBreakLine(int breakLine) {
		IlocDebugger.commandQueue.offer("del " + (breakLine - getHeaderLineCount() - 1) + "\n");
		execResultWorker(false);

		if (isExecutableLine(breakLine)) {
			breakPointComp.deleteImageLine(breakLine);
		}
	}

	/**
	 * Deletes all breakpoints.
	 */
	private void deleteAllBreakpointsCommand() {
		if (preCommand() == false) {
			return;
		}

		IlocDebugger.commandQueue.offer("del all\n");
		execResultWorker(false);
		breakPointComp.clear();
	}

	/**
	 * Initializes the command interface for the specified file.
	 * 
	 * @param file The file to initialize the command interface with.
	 */
	private void initCommand(File file) {
		// A still-running interpreter is told to exit and waited for before a new one starts, so
		// two threads never read the shared command queue at once.
		if ((interp != null) && (interp.getState() != Thread.State.TERMINATED)) {
			IlocDebugger.commandQueue.offer("exit\n");
			execResultWorker(true);
		}
		// A new interpreter starts with no breakpoints.
		breakPointComp.clear();

		interp = new IlocInterpreterThread(file.getAbsolutePath());
		interp.start();

		System.out.println("Loading file " + file.getAbsolutePath());
		loadFileContents(file);

		// The first worker picks up the interpreter's initial output and state after loading.
		execResultWorker(false);
	}

	/**
	 * Starts program execution.
	 */
	private void runCommand() {
		preCommand();

		String cmd = "run";

		if (inputFileName != null) {
			cmd += " " + inputFileName;
		}

		cmd += "\n";

		IlocDebugger.commandQueue.offer(cmd);
		// Buttons are switched before the worker starts so that the worker can restore them when
		// execution halts.
		setButtonsAndMenusDuringExecution();
		execResultWorker(false);
	}

	/**
	 * Terminates program execution.
	 */
	private void terminateCommand() {
		IlocDebugger.commandQueue.offer("term\n");
		execResultWorker(false);
	}

	/**
	 * Continues program execution.
	 */
	private void continueExecutionCommand() {
		if (preCommand() == false) {
			return;
		}

		IlocDebugger.commandQueue.offer("cont\n");
		setButtonsAndMenusDuringExecution();
		execResultWorker(false);
	}

	/**
	 * Pauses program execution.
	 */
	private void pauseCommand() {

		if (preCommand() == false) {
			return;
		}

		IlocDebugger.pause.set(true);
		execResultWorker(false);
	}

	/**
	 * Steps into program execution.
	 */
	private void stepCommand() {
		if (preCommand() == false) {
			return;
		}

		IlocDebugger.commandQueue.offer("step\n");
		setButtonsAndMenusDuringExecution();
		execResultWorker(false);
	}

	/**
	 * Steps over program execution.
	 */
	private void stepOverCommand() {
		if (preCommand() == false) {
			return;
		}

		IlocDebugger.commandQueue.offer("stepover\n");
		setButtonsAndMenusDuringExecution();
		execResultWorker(false);
	}

	/**
	 * Steps return of program execution.
	 */
	private void stepReturnCommand() {
		if (preCommand() == false) {
			return;
		}

		IlocDebugger.commandQueue.offer("stepret\n");
		setButtonsAndMenusDuringExecution();
		execResultWorker(false);
	}

	private void printCommand() {
	}

	/**
	 * Prints integer value of a register.
	 */

	private void integerPrintCommand() {
		if (preCommand() == false) {
			return;
		}

		// print selected variable
		if (topTextArea.getSelectedText() != null) {
			IlocDebugger.commandQueue.offer("print "
					+ topTextArea.getSelectedText() + "\n");
			execResultWorker(false);
		}

		// print variable from input dialog
		else {
			String text = JOptionPane.showInputDialog(debuggerFrame,
					"Enter expression:",
					"Print Input Dialog",
					JOptionPane.QUESTION_MESSAGE);

			if (text != null) {
				IlocDebugger.commandQueue.offer("print " + text + "\n");
				execResultWorker(false);
			}
		}
	}

	/**
	 * Prints float value of a register.
	 */

	private void floatPrintCommand() {
		if (preCommand() == false) {
			return;
		}

		// print selected variable
		if (topTextArea.getSelectedText() != null) {
			IlocDebugger.commandQueue.offer("printf "
					+ topTextArea.getSelectedText() + "\n");
			execResultWorker(false);
		}

		// print variable from input dialog
		else {
			String text = JOptionPane.showInputDialog(debuggerFrame,
					"Enter expression:",
					"Print Input Dialog",
					JOptionPane.QUESTION_MESSAGE);

			if (text != null) {
				IlocDebugger.commandQueue.offer("printf " + text + "\n");
				execResultWorker(false);
			}
		}
	}

	/**
	 * Prints int value of a memory address.
	 */

	private void memoryIntegerPrintCommand() {
		if (preCommand() == false) {
			return;
		}

		// print selected variable
		if (topTextArea.getSelectedText() != null) {
			IlocDebugger.commandQueue.offer("printm "
					+ topTextArea.getSelectedText() + "\n");
			execResultWorker(false);
		}

		// print variable from input dialog
		else {
			String text = JOptionPane.showInputDialog(debuggerFrame,
					"Enter expression:",
					"Print Input Dialog",
					JOptionPane.QUESTION_MESSAGE);

			if (text != null) {
				IlocDebugger.commandQueue.offer("printm " + text + "\n");
				execResultWorker(false);
			}
		}
	}

	/**
	 * Prints float value of a memory address.
	 */

	private void memoryFloatPrintCommand() {
		if (preCommand() == false) {
			return;
		}

		// print selected variable
		if (topTextArea.getSelectedText() != null) {
			IlocDebugger.commandQueue.offer("printmf "
					+ topTextArea.getSelectedText() + "\n");
			execResultWorker(false);
		}

		// print variable from input dialog
		else {
			String text = JOptionPane.showInputDialog(debuggerFrame,
					"Enter expression:",
					"Print Input Dialog",
					JOptionPane.QUESTION_MESSAGE);

			if (text != null) {
				IlocDebugger.commandQueue.offer("printmf " + text + "\n");
				execResultWorker(false);
			}
		}
	}

	/**
	 * Prints string at a memory address.
	 */

	private void stringPrintCommand() {
		if (preCommand() == false) {
			return;
		}

		// print selected variable
		if (topTextArea.getSelectedText() != null) {
			IlocDebugger.commandQueue.offer("prints "
					+ topTextArea.getSelectedText() + "\n");
			execResultWorker(false);
		}

		// print variable from input dialog
		else {
			String text = JOptionPane.showInputDialog(debuggerFrame,
					"Enter expression:",
					"Print Input Dialog",
					JOptionPane.QUESTION_MESSAGE);

			if (text != null) {
				IlocDebugger.commandQueue.offer("prints " + text + "\n");
				execResultWorker(false);
			}
		}
	}

	/**
	 * Spawns a swing worker thread to update the current execution line in the
	 * GUI's window. Also updates the enabled/disabled state of the various run
	 * control components while the worker is executing.
	 *
	 * @param wait When true, spins until the worker is completed. When false,
	 * does not wait.
	 */
	private void execResultWorker(boolean wait) {

		DebugResultWorker worker = new DebugResultWorker(
				topTextArea,
				arrowComp,
				execComps,
				pauseComps,
				lineIndex,
				labelMap);

		worker.execute();

		if (wait == true) {
			// Busy-waits without sleeping; when called on the event dispatch thread this blocks
			// all GUI updates until the worker finishes, so any work the worker pushes back onto
			// the dispatch thread cannot run meanwhile.
			while (worker.isDone() != true) {
			}
		}
	}

	private void inputFieldCommand() {
	}

	/**
	 * Loads the contents of the specified file into the GUI.
	 *
	 * @param file The file to load.
	 */
	private void loadFileContents(File file) {
		StringBuffer contents = new StringBuffer();
		BufferedReader reader = null;
		// Length of the platform line separator, one or two characters, used for the offsets in
		// lineIndex.
		int numLFChars = System.getProperty("line.separator").length();

		try {
			reader = new BufferedReader(new FileReader(file));
			String text = null;

			int totalChars = 0;

			lineIndex.clear();
			// Entry 0 is the start of the text, so lineIndex.size() is one more than the number of
			// displayed lines.
			lineIndex.addElement(new Integer(0));

			while ((text = reader.readLine()) != null) {
				// Lines made only of whitespace are dropped from the display, so displayed line
				// numbers differ from file line numbers whenever such lines exist; an empty line
				// does not match "\s+" and is kept.
				if (!text.matches("\\s+")) {
					// Each entry in lineIndex is the text offset just past a kept line, using the
					// platform separator length; with a two-character separator these offsets
					// drift from the text area, which holds one character per newline.
					totalChars += text.length() + numLFChars;
					lineIndex.addElement(new Integer(totalChars));
					contents.append(text).append(System.getProperty("line.separator"));
				}
			}
		}
		catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		catch (IOException e) {
			e.printStackTrace();
		}
		finally {
			try {
				if (reader != null) {
					reader.close();
				}
			}
			catch (IOException e) {
				e.printStackTrace();
			}
		}

		topTextArea.setText(contents.toString());
		// Moving the caret to 1 and then 0 forces a caret event so the current-line highlighter
		// repaints; an empty text has only position 0.
		topTextArea.setCaretPosition(Math.min(1, contents.length()));
		topTextArea.setCaretPosition(0);
		breakPointComp.setNumberOfLines(lineIndex.size());
		arrowComp.setNumberOfLines(lineIndex.size());
		debuggerFrame.setTitle("Debugger - (" + file.getAbsolutePath() + ")");
	}

	/**
	 * Tells whether the user has selected a virtual register from the text
	 * displaying the contents of the loaded ILOC
	 *
	 * @return true if the user selected a virtual register; false otherwise
	 */
	private boolean isVirtualRegisterSelected() {

		String selectedText = topTextArea.getSelectedText();

		if (selectedText != null && selectedText.matches("%vr\\d*")) {

			return true;
		}

		return false;
	}

	/**
	 * Given the current caret position in the text area, selects the token
	 * (contiguous run of characters other than whitespace and ':') that the
	 * caret is in.
	 */
	private void topTextAreaSelectTokenAtCaretPosition() {
		int caretPosition = topTextArea.getCaretPosition();
		int startPosition = caretPosition;
		int endPosition = caretPosition;

		// find end position
		try {
			// Stops at ':' or whitespace so that a label is selected without its trailing colon;
			// reading past the end throws BadLocationException, which ends the scan.
			while (topTextArea.getText(endPosition, 1).matches("[^:\\s]")
					&& ((endPosition + 1) <= topTextArea.getText().length())) {
				endPosition += 1;
			}
		}
		catch (BadLocationException e1) {
		}

		// find start position
		try {
			if (!(startPosition == 0)) {
				// The start position is checked against zero inside the loop, so getText is never
				// asked for offset -1.
				while (topTextArea.getText(startPosition - 1, 1).matches("[^:\\s]")
						&& ((startPosition - 1) >= 0)) {
					startPosition -= 1;

					if (startPosition == 0) {
						break;
					}
				}
			}
		}
		catch (BadLocationException e) {
			e.printStackTrace();
		}

		topTextArea.select(startPosition, endPosition);
	}

	/**
	 * Gets the starting index of the specified line number.
	 *
	 * @param lineNumber The line number whose starting index is desired.
	 * @return The starting index of the specified line number. If the line
	 * number is negative, then -1 is returned.
	 */
	private int getStartIndexOfLine(int lineNumber) {
		int index = 0;
		String content = topTextArea.getText();

		if (lineNumber < 0) {
			return -1;
		}

		for (int i = 0; i < lineNumber; ++i) {

			// Counts only '\n'; asking for a line beyond the last newline throws
			// StringIndexOutOfBoundsException.
			while (content.charAt(index) != '\n') {
				index++;
			}

			index++;
		}

		return index;
	}

	/**
	 * Gets the ending index of the specified line number.
	 *
	 * @param lineNumber The line number whose ending index is desired.
	 *
	 * @return The ending index of the specified line number.
	 */
	private int getEndIndexOfLine(int lineNumber) {
		int index = getStartIndexOfLine(lineNumber);
		String content = topTextArea.getText();

		while ((index < content.length()) && (content.charAt(index) != '\n')) {
			index++;
		}

		return index;
	}

	/**
	 * Gets the line number of the specified content index.
	 *
	 * @param index The index for which the line number is desired.
	 *
	 * @return The line number of the content index.
	 */
	private int getLineNumber(int index) {
		int i;

		for (i = 0; i < lineIndex.size(); i++) {
			// Returns the first line whose end offset is beyond the index; an index past the
			// last offset yields lineIndex.size().
			if (lineIndex.elementAt(i).intValue() > index) {
				break;
			}
		}

		return i;
	}

	/**
	 * Converts a y coordinate to a line location based on font height.
	 *
	 * @param ypos The y coordinate.
	 *
	 * @return The converted line number.
	 */
	public int mapYPosToLine(int ypos) {
		// Line numbers from a y position start at 1, e.g. with a font height of 17 a y of 40 maps
		// to line 3.
		return (ypos / fontHeight) + 1;
	}

	/**
	 * Calculates and sets the number of lines in the file before and excluding
	 * the .text segment. This must be set before any break points can be set.
	 */
	private void setHeaderLineCount() {

		// The count starts at 1, so the result includes the .text line itself; callers still
		// subtract one more when building commands.
		int count = 1;
		int currentNumber = 0;
		String currentLine = getLineByNumber(currentNumber);

		// Loops until a line containing a tab followed by ".text"; if no such line exists,
		// getStartIndexOfLine eventually runs past the end of the text and throws.
		while (!currentLine.contains("\t.text")) {

			count += 1;
			currentNumber += 1;
			currentLine = getLineByNumber(currentNumber);
		}

		headerLineCount = count;
	}

	/**
	 * Gets the number of lines in the file before and excluding the .text
	 * segment.
	 *
	 * @return The number of lines in the file before and excluding the .text
	 * segment.
	 */
	private int getHeaderLineCount() {

		// Computed lazily once and cached; it is never reset, so a later file with a different
		// header keeps the first file's value.
		if (headerLineCount == -1) {

			setHeaderLineCount();
		}

		return headerLineCount;
	}

	/**
	 * Gets the total number of lines in the file.
	 *
	 * @return The total number of lines in the file.
	 */
	private int getTotalLines() {

		return lineIndex.size();
	}

	/**
	 * Tells whether the specified line number is an executable line in the
	 * program.
	 *
	 * @param line The line number to check.
	 *
	 * @return True if the line number is an executable line; otherwise, false
	 * is returned.
	 */
	private boolean isExecutableLine(int line) {

		// Only lines strictly after the header and before lineIndex.size() get a breakpoint image,
		// and no .frame line, which the interpreter does not break on.
		if (line > getHeaderLineCount() && line < getTotalLines()
				&& !getLineByNumber(line - 1).matches("\\s*(\\S+:\\s*)?\\.frame\\s.*")) {
			return true;
		}

		return false;
	}

	/**
	 * Translates an actual line number to the executable line number of the
	 * line of code if executed. Executable line numbers are equivalent to
	 * corresponding line numbers in a program file starting at the '.text'
	 * segment.
	 *
	 * @param actualLineNumber The actual line number in the program.
	 *
	 * @return The line number of the corresponding line of code if executed.
	 */
	private int getExecutableLineNumber(int actualLineNumber) {

		return actualLineNumber - getHeaderLineCount();
	}

	/**
	 * Translates a line number of an executed line to the actual line number of
	 * the line in the program. Executable line numbers are equivalent to
	 * corresponding line numbers in a program file starting at the '.text'
	 * segment.
	 *
	 * @param executableLineNumber The line number of the executed line. This is
	 * the line number of the code if executed.
	 *
	 * @return The actual line number of the line in the program.
	 */
	private int getActualLineNumber(int executableLineNumber) {

		return executableLineNumber + getHeaderLineCount();
	}

	/**
	 * Get the content of the specified line (without new line characters) in
	 * the topTextArea.
	 *
	 * @param lineNumber The line number for which content is needed.
	 *
	 * @return The content of the specified line (without newlines).
	 */
	private String getLineByNumber(int lineNumber) {

		String content = topTextArea.getText();
		int startIndex = getStartIndexOfLine(lineNumber);
		int endIndex = getEndIndexOfLine(lineNumber);

		return content.substring(startIndex, endIndex);
	}

	/**
	 * Makes sure the interpreter thread is not null and that it has not been
	 * killed; otherwise offers to restart the debugger.
	 *
	 * @return True if the interpreter thread has not been killed, otherwise it
	 * returns false.
	 */
	private boolean preCommand() {
		if ((interp != null)
				&& (interp.getState() != Thread.State.TERMINATED)) {
			return true;
		}

		// Even when the user chooses to restart, false is returned, so the requested command is
		// not sent and must be issued again.
		int response = JOptionPane.showConfirmDialog(null,
				"Would you like to restart?",
				"Debugger Has Stopped",
				JOptionPane.YES_NO_OPTION);

		if (response == JOptionPane.YES_OPTION) {
			initCommand(new File(currentFile));
		}
		return false;
	}

	/**
	 * Enables and disables command related GUI items while the program is
	 * executing in the foreground.
	 */
	private void setButtonsAndMenusDuringExecution() {

		for (int i = 0; i < pauseComps.size(); ++i) {
			pauseComps.elementAt(i).setEnabled(true);
		}

		for (int i = 0; i < execComps.size(); ++i) {
			execComps.elementAt(i).setEnabled(false);
		}

		arrowComp.clear();
	}
}
