package lab07;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

/**
	Our class that handles all the GUI components within the
	'Stack Test' application. This class maintains a stack
	of String values. This class provides a textfield where 
	the user can enter a value. Upon pressing the 'push' 
	button, that value is 'pushed' onto the stack. When the 'pop'
	button is pressed, the 'top' value is 'popped' from the
	stack, and its value is displayed in the popped-value textfield. 
	This class maintains a 'drawing panel' used to graphically
	render the contents of our stack.
*/
public class StackPanel extends JPanel {
	private JFrame frame;
	/**
	 * The stack must be created before the display that is given it; field initializers run in
	 * textual order.
	 */
	private Stack stack = new Stack();
	private DisplayPanel display = new DisplayPanel(stack);
    private JPanel controlPanel;
    private JPanel statusPanel;
    private JButton btnExit;
    private JButton btnPop;
    private JButton btnPush;
    private JButton btnClear;
    private JTextField fldSize;
    private JTextField fldPop;
    private JTextField fldPush;
    private JLabel lblSize;

    /** Creates new form StackPanel */
    public StackPanel(JFrame frame) {
		this.frame = frame;
        initComponents();
    }

    // Add and initialize the various  Swing components
    private void initComponents() {
        controlPanel = new JPanel();
        fldPush = new JTextField();
        btnPush = new JButton();
        fldPop = new JTextField();
        btnPop = new JButton();
        btnClear = new JButton();
        btnExit = new JButton();
        statusPanel = new JPanel();
        lblSize = new JLabel();
        fldSize = new JTextField();

        controlPanel.setBackground(new Color(255, 255, 255));
        fldPush.setColumns(5);
        fldPush.setToolTipText("Enter a String to push onto the stack");
        fldPush.setPreferredSize(new Dimension(66, 28));
        // Enter in this field pushes the value, just as the Push button does.
        fldPush.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fldPushActionPerformed(evt);
            }
        });
        controlPanel.add(fldPush);
		

        btnPush.setText("Push");
        btnPush.setToolTipText("Push the String onto the stack");
        btnPush.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPushActionPerformed(evt);
            }
        });
        controlPanel.add(btnPush);

        fldPop.setColumns(5);
        // Read-only; it shows the value most recently popped.
        fldPop.setEditable(false);
        fldPop.setToolTipText("Value most recently popped from the stack");
        fldPop.setPreferredSize(new Dimension(66, 28));
        controlPanel.add(fldPop);

        btnPop.setText("Pop");
        btnPop.setToolTipText("Pop the topmost value from the stack");
        btnPop.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnPopActionPerformed(evt);
            }
        });
        controlPanel.add(btnPop);

		
        btnClear.setText("Clear");
        btnClear.setToolTipText("Removes all values from the stack");
        btnClear.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnClearActionPerformed(evt);
            }
        });
        controlPanel.add(btnClear);

        btnExit.setText("Exit");
        btnExit.setToolTipText("Exits this application");
        btnExit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExitActionPerformed(evt);
            }
        });
        controlPanel.add(btnExit);

        statusPanel.setBackground(new Color(255, 255, 255));

        lblSize.setText("Current size:");
        statusPanel.add(lblSize);

        fldSize.setColumns(2);
        fldSize.setEditable(false);
        fldSize.setFont(new Font("Microsoft Sans Serif", Font.BOLD, 13));
        fldSize.setHorizontalAlignment(SwingConstants.RIGHT);
        // Starts at "0", matching the empty stack.
        fldSize.setText("0");
        fldSize.setPreferredSize(new Dimension(35, 20));
        statusPanel.add(fldSize);

        // This panel uses a BorderLayout
        setLayout(new BorderLayout());

        add(statusPanel, BorderLayout.NORTH);
        // Status on top, controls at the bottom; the drawing panel takes all the remaining space.
        add(display, BorderLayout.CENTER);
        add(controlPanel, BorderLayout.SOUTH);
    }

    // User has entered a string value to be pushed onto the stack
    private void fldPushActionPerformed(ActionEvent evt) {
        pushValue();
    }

    // User has clicked the exit button, exit the application
    private void btnExitActionPerformed(ActionEvent evt) {
		// Only the frame is disposed. The stack and this panel are not cleared first.
		frame.dispose();
    }

    // User has clicked the clear button, we remove all items from stack
    private void btnClearActionPerformed(ActionEvent evt) {
        stack.removeAll();
		// The entry field keeps any text not yet pushed; only the size and popped fields are
		// reset.
		fldSize.setText(""+stack.size());			
        fldPop.setText("");
        display.repaint();
    }

    // User has clicked the 'pop' button. Pop top value from stack
	// If the stack was not empty, repaint the display panel
    private void btnPopActionPerformed(ActionEvent evt) {
		try {
			// Get top value from stack, display it in correct field
			fldPop.setText((String) stack.pop());
			fldSize.setText(stack.size()+"");
			display.repaint();
		}
		catch(IllegalStateException e) {
			// On an empty stack the old popped value is cleared and the message "Stack is empty"
			// is shown. The stack is unchanged.
			fldPop.setText("");
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
    }

    // User has clicked the 'push' button ... push the value onto the stack
    // and update the display panel. Also clear the entry field.
    private void btnPushActionPerformed(ActionEvent evt) {
        pushValue();
    }

	// Push the value onto the stack
	private void pushValue() {
		// Empty text is pushed as an empty string; nothing rejects it.
		stack.push(fldPush.getText());
		// repaint only schedules a paint, so it will see the stack after the push.
		display.repaint();
		fldPush.setText("");
		// Updated after the push so the size shown matches stack.size().
		fldSize.setText(stack.size()+"");
    }
}
