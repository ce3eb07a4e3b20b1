package lab07;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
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
	'Queue Test' application. This class maintains a queue
	of String values. This class provides a textfield where 
	the user can enter a value. Upon pressing the 'add' 
	button, that value is added to the queue. When the remove
	button is pressed, the front value is removed from the
	queue and its value is displayed in the removed-value textfield. 
	This class maintains a 'drawing panel' used to graphically
	render the contents of our queue.
*/
public class QueuePanel extends JPanel {
	private JFrame frame;
	/**
	 * Field initializers run in textual order, so the queue must be created before the display
	 * that is given it.
	 */
	private Queue queue = new Queue();
	private DisplayPanel display = new DisplayPanel(queue);
	private JButton btnAdd;
	private JButton btnExit;
    private JButton btnRemove;
    private JButton btnClear;
    private JTextField fldAdd;
    private JTextField fldSize;
    private JTextField fldRemove;
    private JPanel controlPanel;
    private JPanel statusPanel;
    private JLabel lblSize;

    /** Creates new form QueuePanel */
    public QueuePanel(JFrame frame) {
		this.frame = frame;
        initComponents();
    }

    // Add and initialize the various  Swing components
    private void initComponents() {
        controlPanel = new JPanel();
        fldAdd = new JTextField();
        btnAdd = new JButton();
        fldRemove = new JTextField();
        btnRemove = new JButton();
        btnClear = new JButton();
        btnExit = new JButton();
        statusPanel = new JPanel();
        lblSize = new JLabel();
        fldSize = new JTextField();

        // Init the status field to the queue size
        fldSize.setText(queue.size() + "");

        controlPanel.setBackground(new Color(255, 255, 255));

        // Enter in this field adds the value, just as the Add button does.
        fldAdd.setColumns(5);
        fldAdd.setToolTipText("Enter name  to be added");
        fldAdd.setPreferredSize(new Dimension(66, 28));
        fldAdd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                fldAddActionPerformed(evt);
            }
        });
        controlPanel.add(fldAdd);
		
        btnAdd.setText("Add");
        btnAdd.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnAddActionPerformed(evt);
            }
        });
        controlPanel.add(btnAdd);

        fldRemove.setColumns(5);
        // Read-only; it shows the value most recently removed.
        fldRemove.setEditable(false);
        fldRemove.setPreferredSize(new Dimension(66, 28));
        controlPanel.add(fldRemove);

	btnRemove.setText("Remove");
        btnRemove.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnRemoveActionPerformed(evt);
            }
        });
        controlPanel.add(btnRemove);

		
        btnClear.setText("Clear");
        btnClear.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnClearActionPerformed(evt);
            }
        });
        controlPanel.add(btnClear);

        btnExit.setText("Exit");
        btnExit.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent evt) {
                btnExitActionPerformed(evt);
            }
        });
        controlPanel.add(btnExit);

        // Status row centered, with 10 px between components horizontally and 5 px vertically.
        statusPanel.setLayout(new FlowLayout(FlowLayout.CENTER, 10, 5));
        statusPanel.setBackground(new Color(255, 255, 255));

        lblSize.setHorizontalAlignment(SwingConstants.RIGHT);
        lblSize.setText("Current size:");
        statusPanel.add(lblSize);

        fldSize.setColumns(2);
        fldSize.setEditable(false);
        fldSize.setFont(new Font("Microsoft Sans Serif", Font.BOLD, 13));
        fldSize.setHorizontalAlignment(SwingConstants.RIGHT);
        fldSize.setText("0");
        fldSize.setPreferredSize(new Dimension(35, 20));
        statusPanel.add(fldSize);

        // This panel uses a BorderLayout
        setLayout(new BorderLayout());

        // Status on top, controls at the bottom; the drawing panel takes all the remaining space.
        add(statusPanel, BorderLayout.NORTH);
        add(display, BorderLayout.CENTER);
        add(controlPanel, BorderLayout.SOUTH);
    }

    // User has entered a string value for a name to be added to the queue
    private void fldAddActionPerformed(ActionEvent evt) {
        addItem();
    }

    // User has clicked the clear button, we 'remove' all items from queue
    private void btnClearActionPerformed(ActionEvent evt) {
        queue.removeAll();
		 // The size shown becomes 0 and both text fields are emptied.
		 fldSize.setText(""+queue.size());			
        fldAdd.setText("");
        fldRemove.setText("");
        display.repaint();
    }

    // User has clicked the exit button, exit the application
    private void btnExitActionPerformed(ActionEvent evt) {
		frame.dispose();
    }

    // User has clicked the 'remove' button. Remove front value from queue
	// If the queue was not empty, repaint the display panel
    private void btnRemoveActionPerformed(ActionEvent evt) {
		try {
			// Get front value from queue, display it in correct field
			fldRemove.setText((String) queue.remove());
			fldSize.setText(queue.size()+"");
			display.repaint();
		}
		catch(IllegalStateException e) {
			// On an empty queue the stale removed value is cleared and the message "Queue is
			// empty" is shown. The queue and display are left unchanged.
			fldRemove.setText("");
			JOptionPane.showMessageDialog(this, e.getMessage());
		}
    }

    // User has clicked the 'add' button ... add the value to the queue
    // and update the display panel. Also clear the entry field
    private void btnAddActionPerformed(ActionEvent evt) {
        addItem();
    }
	
	private void addItem() {
		// Empty text is not rejected, so an empty string becomes a queue item.
		queue.add(fldAdd.getText());
		fldAdd.setText("");
		// The size field is refreshed after each add so it matches queue.size().
		fldSize.setText(queue.size()+"");
		display.repaint();
	}

}
