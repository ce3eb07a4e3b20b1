/*
 * Provides the list tab: a status row showing the list size, a DisplayPanel in the center that
 * paints the shared List, and two rows of controls that add, append, set, get, remove and clear
 * values. Each handler reads the text fields and calls the matching List method. It then writes
 * results back into the read-only fields, updates the size field and repaints the display. Values
 * are always the raw strings typed into the value field. Bad index text or an out-of-range index
 * is reported in an error dialog instead of changing the list.
 */
package lab07;

import java.awt.Color;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class ListPanel extends JPanel 
{
   /**
    * This is the enclosing frame, which the Exit button closes.
    */
   private JFrame frame;
   private List list = new List();
   /**
    * The display paints the same List object this panel edits, so a repaint after each change
    * shows the new state.
    */
   private DisplayPanel display = new DisplayPanel(list);

   // Variables declaration 
   private javax.swing.JButton btnAdd;
   private javax.swing.JButton btnAppend;
   private javax.swing.JButton btnSet ;
   private javax.swing.JButton btnExit;
   private javax.swing.JButton btnRemove;
   private javax.swing.JButton btnGet;
   private javax.swing.JButton btnClear;
   private javax.swing.JTextField fldAddValue;
   private javax.swing.JTextField fldAddIndex;
   private javax.swing.JTextField fldReplacedValue;
   private javax.swing.JTextField fldSize;
   private javax.swing.JTextField fldRemoveValue;
   private javax.swing.JTextField fldRemoveIndex;
   private javax.swing.JPanel controlPanel;
   private javax.swing.JPanel topControlPanel;
   private javax.swing.JPanel bottomControlPanel;
   private javax.swing.JPanel statusPanel;
   private javax.swing.JLabel lblSize;
   // End of variables declaration   

   public ListPanel(JFrame frame)
   { 
      this.frame = frame;
      initComponents();
      // These settings are applied after the components exist; the list tab draws boxes and arrows
      // without index labels, unlike List's defaults of array style with indices.
      list.setRenderingStyle(List.LINKED_LIST_STYLE);
      list.setVisibleIndex(false);
   }

   private void initComponents() {//GEN-BEGIN:initComponents
      controlPanel = new javax.swing.JPanel();
      topControlPanel = new javax.swing.JPanel();
      bottomControlPanel = new javax.swing.JPanel();
      fldAddValue = new javax.swing.JTextField();
      fldAddIndex = new javax.swing.JTextField();
      btnAdd = new javax.swing.JButton();
      btnSet = new javax.swing.JButton();
      fldReplacedValue = new javax.swing.JTextField();
      btnAppend = new javax.swing.JButton();
      fldRemoveValue = new javax.swing.JTextField();
      fldRemoveIndex = new javax.swing.JTextField();
      btnRemove = new javax.swing.JButton();
      btnGet = new javax.swing.JButton();
      btnClear = new javax.swing.JButton();
      btnExit = new javax.swing.JButton();
      statusPanel = new javax.swing.JPanel();
      lblSize = new javax.swing.JLabel();
      fldSize = new javax.swing.JTextField();
      // The size field is set again to "0" further down; both agree because the list is empty
      // here.
      fldSize.setText("" + list.size());

      topControlPanel.setBackground(Color.WHITE);
      bottomControlPanel.setBackground(Color.WHITE);

      topControlPanel.add(new javax.swing.JLabel("Value:"));

      fldAddValue.setColumns(5);
      fldAddValue.setToolTipText("Value to add");
      fldAddValue.setPreferredSize(new java.awt.Dimension(66, 28));
      // Pressing Enter in the value field appends, the same as Add To Rear.
      fldAddValue.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            fldAddValueActionPerformed(evt);
         }
      });

      topControlPanel.add(fldAddValue);

      btnAppend.setText("Add To Rear");
      btnAppend.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            btnAppendActionPerformed(evt);
         }
      });

      topControlPanel.add(btnAppend);

      topControlPanel.add(new javax.swing.JLabel("Index:"));

      fldAddIndex.setColumns(3);
      fldAddIndex.setText("0");
      fldAddIndex.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
      fldAddIndex.setToolTipText("Index of value to add/set");
      fldAddIndex.setPreferredSize(new java.awt.Dimension(66, 28));
      // Pressing Enter in the index field inserts at that index, the same as Add.
      fldAddIndex.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            fldAddIndexActionPerformed(evt);
         }
      });

      topControlPanel.add(fldAddIndex);

      btnAdd.setText("Add");
      btnAdd.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            btnAddActionPerformed(evt);
         }
      });

      topControlPanel.add(btnAdd);

      btnSet.setText("Set");
      btnSet.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            btnSetActionPerformed(evt);
         }
      });

      topControlPanel.add(btnSet);

      // This field is read-only and shows the value that Set overwrote.
      fldReplacedValue.setColumns(5);
      fldReplacedValue.setToolTipText("Value replaced by Set action");
      fldReplacedValue.setEditable(false);
      fldReplacedValue.setPreferredSize(new java.awt.Dimension(66, 28));
      topControlPanel.add(fldReplacedValue);

      // A blank label spaces the add/set group from the remove/get group.
      topControlPanel.add(new javax.swing.JLabel("        "));

      topControlPanel.add(new javax.swing.JLabel("Index:"));

      // This index field serves both Remove and Get.
      fldRemoveIndex.setColumns(3);
      fldRemoveIndex.setText("0");
      fldRemoveIndex.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
      fldRemoveIndex.setToolTipText("Index of value to remove/get");
      fldRemoveIndex.setEditable(true);
      fldRemoveIndex.setPreferredSize(new java.awt.Dimension(66, 28));
      topControlPanel.add(fldRemoveIndex);

      btnRemove.setText("Remove");
      btnRemove.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            btnRemoveActionPerformed(evt);
         }
      });

      topControlPanel.add(btnRemove);

      btnGet.setText("Get");
      btnGet.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            btnGetActionPerformed(evt);
         }
      });

      topControlPanel.add(btnGet);

      // This field is read-only and shows the value returned by Remove or Get.
      fldRemoveValue.setColumns(5);
      fldRemoveValue.setEditable(false);
      fldRemoveValue.setPreferredSize(new java.awt.Dimension(66, 28));
      topControlPanel.add(fldRemoveValue);

      btnClear.setText("Clear");
      btnClear.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            btnClearActionPerformed(evt);
         }
      });

      bottomControlPanel.add(btnClear);

      bottomControlPanel.setBackground(Color.WHITE);

      btnExit.setText("Exit");
      btnExit.addActionListener(new java.awt.event.ActionListener() {
         public void actionPerformed(java.awt.event.ActionEvent evt) {
            btnExitActionPerformed(evt);
         }
      });

      bottomControlPanel.add(btnExit);

      // Two rows: the add, set, remove and get controls on top, Clear and Exit below.
      controlPanel.setLayout(new java.awt.GridLayout(2, 1));
      controlPanel.add(topControlPanel);
      controlPanel.add(bottomControlPanel);

      statusPanel.setLayout(new java.awt.FlowLayout(
         java.awt.FlowLayout.CENTER, 10, 5));
      statusPanel.setBackground(new Color(255, 255, 255));

      lblSize.setHorizontalAlignment(javax.swing.SwingConstants.RIGHT);
      lblSize.setText("Current size:");
      statusPanel.add(lblSize);

      fldSize.setColumns(2);
      fldSize.setEditable(false);
      fldSize.setFont(new java.awt.Font("Microsoft Sans Serif", java.awt.Font.BOLD, 13));
      fldSize.setHorizontalAlignment(javax.swing.JTextField.RIGHT);
      fldSize.setText("0");
      fldSize.setPreferredSize(new java.awt.Dimension(35, 20));
      statusPanel.add(fldSize);

      // Size status goes above, the list drawing fills the center, and the controls run along the
      // bottom.
      setLayout(new java.awt.BorderLayout());
      add(statusPanel, java.awt.BorderLayout.NORTH);
      add(display, java.awt.BorderLayout.CENTER);
      add(controlPanel, java.awt.BorderLayout.SOUTH);

   }//GEN-END:initComponents

   private void fldAddValueActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fldAddValueActionPerformed
      appendItem();
   }//GEN-LAST:event_fldAddValueActionPerformed

   private void fldAddIndexActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_fldAddIndexActionPerformed
      addItem();
} //GEN-LAST:event_fldAddIndexActionPerformed

   private void btnClearActionPerformed(java.awt.event.ActionEvent evt) 
   {//GEN-FIRST:event_btnClearActionPerformed
      // Empties the list, then resets the size, value and both index fields before repainting.
      list.removeAll();
      fldSize.setText("" + list.size());
      fldAddValue.setText("");
      fldAddIndex.setText("0");
      fldRemoveValue.setText("");
      fldRemoveIndex.setText("0");
      display.repaint();
   }
   //GEN-LAST:event_btnClearActionPerformed

   private void btnExitActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnExitActionPerformed
      // Disposes the frame passed to the constructor, closing the whole window with all its tabs.
      frame.dispose();
   }//GEN-LAST:event_btnExitActionPerformed

   private void btnRemoveActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnRemoveActionPerformed
      try
      {
         int index = Integer.parseInt(fldRemoveIndex.getText()); 
         // The cast holds because every value this panel adds is a String read from a text field.
         fldRemoveValue.setText((String)list.remove(index));

         fldSize.setText("" + list.size());
         // Keeps the index field on a valid node after removing the last one: with size 3,
         // removing index 2 leaves size 2, so the field drops to 1. At index 0 the field stays
         // put.
         if (index==list.size() && index>0) fldRemoveIndex.setText("" + (index-1));
         display.repaint();
      }
      catch(NumberFormatException e)
      {
         // For index text that is not a number, parseInt's message is shown and the result field
         // is cleared.
         JOptionPane.showMessageDialog(this, e.getMessage(), 
            "Invalid Integer Format", JOptionPane.ERROR_MESSAGE);
            fldRemoveValue.setText("");
      }
      catch(IndexOutOfBoundsException  e)
      {
         // List throws this for an index below 0 or at or past the size.
         JOptionPane.showMessageDialog(this, e.getMessage(), 
            "Remove Error", JOptionPane.ERROR_MESSAGE);
         fldRemoveValue.setText("");
      }
   }//GEN-LAST:event_btnRemoveActionPerformed

   private void btnGetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnGetActionPerformed
      try
      {
         int index = Integer.parseInt(fldRemoveIndex.getText()); 
         // Get only reads, so the size field and display are not updated.
         fldRemoveValue.setText(list.get(index).toString());
      }
      catch(NumberFormatException e)
      {
         JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Integer Format", 
            JOptionPane.ERROR_MESSAGE);
         fldRemoveValue.setText("");
      }
      catch(IndexOutOfBoundsException  e)
      {
         JOptionPane.showMessageDialog(this, e.getMessage(), "Get Error", 
            JOptionPane.ERROR_MESSAGE);
         fldRemoveValue.setText("");
      }
   }//GEN-LAST:event_btnGetActionPerformed

   private void btnAddActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnAddActionPerformed
      addItem();
   }//GEN-LAST:event_btnAddActionPerformed

   private void btnAppendActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnAppendActionPerformed
      appendItem();
   }//GEN-LAST:event_btnAppendActionPerformed

   private void btnSetActionPerformed(java.awt.event.ActionEvent evt) {//GEN-FIRST:event_btnSetActionPerformed
      setItem();
   }//GEN-LAST:event_btnSetActionPerformed

   private void setItem()
   {
      try
      {
         int index = Integer.parseInt(fldAddIndex.getText());
         String value = fldAddValue.getText();
         // set returns the previous value at that index, which is shown in the replaced-value
         // field; the size is unchanged, so only the display is repainted.
         fldReplacedValue.setText(list.set(index, value).toString()); // values are type String

         // "fancy" feature: set focus and select all the text in the addValue text field,
         // so if we are repeating what is basically the same operation, all we
         // have to do is type the new value to add 
         fldAddValue.grabFocus();
         fldAddValue.setSelectionStart(0);
         fldAddValue.setSelectionEnd(fldAddValue.getText().length());

         display.repaint();
      }
      catch(NumberFormatException e)
      {
         JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Integer Format", 
            JOptionPane.ERROR_MESSAGE);
         fldReplacedValue.setText("");
      }
      catch(IndexOutOfBoundsException  e)
      {
         JOptionPane.showMessageDialog(this, e.getMessage(), "Set Error", 
            JOptionPane.ERROR_MESSAGE);
         fldReplacedValue.setText("");
      }
   }

   private void addItem()
   {
      try
      {
         // Inserting needs an index from 0 to the current size; the value is taken as typed, even
         // when empty.
         int index = Integer.parseInt(fldAddIndex.getText());
         String value = fldAddValue.getText();
         list.add(index, value);

         // "fancy" feature: set focus and select all the text in the addValue text field,
         // so if we are repeating what is basically the same operation, all we
         // have to do is type the new value to add 
         fldAddValue.grabFocus();
         fldAddValue.setSelectionStart(0);
         fldAddValue.setSelectionEnd(fldAddValue.getText().length());

         // The size is refreshed only after the insert succeeds; on either exception the list is
         // unchanged.
         fldSize.setText("" + list.size());
         display.repaint();
      }
      catch(NumberFormatException e)
      {
         JOptionPane.showMessageDialog(this, e.getMessage(), "Invalid Integer Format", 
            JOptionPane.ERROR_MESSAGE);
            fldRemoveValue.setText("");
      }
      catch(IndexOutOfBoundsException  e)
      {
         JOptionPane.showMessageDialog(this, e.getMessage(), "Add Error", 
            JOptionPane.ERROR_MESSAGE);
            fldRemoveValue.setText("");
      }
   }

   private void appendItem()
   {
      try
      {
         // Appending needs no index and cannot go out of range.
         list.add(fldAddValue.getText());

         // "fancy" feature: set focus and select all the text in the addValue text field,
         // so if we are repeating what is basically the same operation, all we
         // have to do is type the new value to add 
         fldAddValue.grabFocus();
         fldAddValue.setSelectionStart(0);
         fldAddValue.setSelectionEnd(fldAddValue.getText().length());

         // Moves the index field to the new size, so an immediate Add goes to the rear; after a
         // third append it reads 3.
         fldAddIndex.setText("" + list.size());

         fldSize.setText("" + list.size());
         display.repaint();
      }
      catch(IllegalStateException e)
      {
         JOptionPane.showMessageDialog(this, e.getMessage(), "Append Error", 
            JOptionPane.ERROR_MESSAGE);
      }
   }
}
