package gui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicArrowButton;

/**
 * A split button: a main button that repeats the menu entry chosen last, and
 * an arrow beside it that pops up the menu of entries.
 */
public class DropDownButton extends JPanel {

	private static final long serialVersionUID = 1L;

	private final JButton button;
	private final JButton arrow = new BasicArrowButton(SwingConstants.SOUTH);
	private final JPopupMenu menu = new JPopupMenu();

	/* index in the menu of the entry the main button fires */
	private int current = 0;

	/**
	 * Creates a drop-down button with an empty menu.
	 *
	 * @param text the label of the main button
	 */
	public DropDownButton(String text) {
		super(new BorderLayout());
		button = new JButton(text);
		// The caller relabels the button with wider texts: keep its first size and narrow its
		// margins, so the toolbar does not wrap the drop-down out of sight.
		button.setPreferredSize(button.getPreferredSize());
		button.setMargin(new Insets(2, 2, 2, 2));
		add(button, BorderLayout.CENTER);
		add(arrow, BorderLayout.EAST);

		button.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				fireCurrent();
			}
		});
		arrow.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				menu.show(DropDownButton.this, 0, getHeight());
			}
		});
		// The arrow is usable exactly when the main button is.
		button.addPropertyChangeListener("enabled",
				e -> arrow.setEnabled(button.isEnabled()));
	}

	/**
	 * Returns the main button.
	 *
	 * @return the main button
	 */
	public JButton getButton() {
		return button;
	}

	/**
	 * Returns the menu popped up by the arrow; entries are added by the caller.
	 *
	 * @return the popup menu
	 */
	public JPopupMenu getMenu() {
		return menu;
	}

	/**
	 * Records the menu entry that the main button fires from now on.
	 *
	 * @param index the position of the entry in the menu
	 */
	public void setCurrent(int index) {
		current = index;
	}

	/* clicks the recorded menu entry, if there is one */
	private void fireCurrent() {
		if (current >= 0 && current < menu.getComponentCount()) {
			Component c = menu.getComponent(current);
			if (c instanceof AbstractButton) {
				((AbstractButton) c).doClick(0);
			}
		}
	}
}
