/*
 * Builds the application window: a centered frame of fixed size whose center holds a tabbed pane
 * with stack, queue and list tabs, each panel built with a reference to this frame.
 */
package lab07;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JTabbedPane;

public class DisplayFrame extends JFrame
{
   private JTabbedPane tabbedPane;
   private StackPanel stackPanel;
   private QueuePanel queuePanel;
   private ListPanel listPanel;
   
   public DisplayFrame()
   {
      setSize(850, 700);
      setLocationRelativeTo(null);
      setDefaultCloseOperation(EXIT_ON_CLOSE);
      setTitle("Lab07: Linked Stacks, Queues, and Lists");

      tabbedPane = new JTabbedPane();
      // Each panel gets this frame so it can act on the window; the list panel disposes it from
      // its Exit button.
      stackPanel = new StackPanel(this);
      queuePanel = new QueuePanel(this);
      listPanel = new ListPanel(this);

      tabbedPane.add("Stack", stackPanel);
      tabbedPane.add("Queue", queuePanel);
      tabbedPane.add("List", listPanel);

      add(tabbedPane, BorderLayout.CENTER);
   }
}
