/*
 * Builds a real DisplayFrame for each test and reaches its private tabs, fields and buttons by
 * name through reflection. The tests then press buttons or post Enter on text fields, as a user
 * would, and check the sizes and text shown on the Stack, Queue and List tabs. Each field name
 * must match a field declared on that panel's own class. Errors raised by the dialogs are read by
 * closing them from a Swing timer.
 */
package lab07;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import java.awt.Dimension;
import java.awt.Window;
import java.lang.reflect.Field;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Drives the frame's own tabs through their buttons and fields, as a user would. A button that
 * opens a (modal) message dialog is pressed through clickClosingDialog.
 */
class PanelTest
{
   /**
    * JUnit makes a new test instance for each test method, so every test starts with a new frame
    * and empty collections.
    */
   private final DisplayFrame frame = new DisplayFrame();

   @AfterEach
   void disposeFrame()
   {
      frame.dispose();
   }

   @SuppressWarnings("unchecked")
   private static <T> T field(Object owner, String name)
   {
      try
      {
         Field field = owner.getClass().getDeclaredField(name);
         field.setAccessible(true);
         // The cast is unchecked, so a wrong T fails later at the caller with ClassCastException.
         return (T) field.get(owner);
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException(e);
      }
   }

   private static String text(Object panel, String name)
   {
      return PanelTest.<JTextField>field(panel, name).getText();
   }

   private static void type(Object panel, String name, String text)
   {
      PanelTest.<JTextField>field(panel, name).setText(text);
   }

   private static void click(Object panel, String name)
   {
      // doClick runs the button's listeners on the calling thread before it returns.
      PanelTest.<AbstractButton>field(panel, name).doClick();
   }

   /** Presses the button, closes the message dialog it opens and returns that dialog's title. */
   private static String clickClosingDialog(Object panel, String name)
   {
      // A one-slot array lets the timer's lambda pass the title back to this method.
      String[] title = { null };
      // While a modal dialog blocks inside click, events keep being dispatched, so this timer
      // fires every 100 ms, records the showing dialog's title and disposes it, which lets click
      // return; if no dialog opens, the result stays null.
      javax.swing.Timer closer = new javax.swing.Timer(100, e -> {
         for (Window window : Window.getWindows())
            if (window instanceof JDialog && window.isShowing())
            {
               title[0] = ((JDialog) window).getTitle();
               window.dispose();
            }
      });
      closer.start();
      click(panel, name);
      // Stopping the timer keeps it from closing dialogs opened by later steps.
      closer.stop();
      return title[0];
   }

   private static void enter(Object panel, String name, String text)
   {
      type(panel, name, text);
      // postActionEvent fires the field's ActionListeners, as pressing Enter does.
      PanelTest.<JTextField>field(panel, name).postActionEvent();
   }

   @Test
   void frameShowsTitleSizeAndTabsInOrderAndExitDisposesIt()
   {
      assertEquals("Lab07: Linked Stacks, Queues, and Lists", frame.getTitle());
      assertEquals(new Dimension(850, 700), frame.getSize());
      JTabbedPane tabs = field(frame, "tabbedPane");
      assertEquals(3, tabs.getTabCount());
      assertEquals("Stack", tabs.getTitleAt(0));
      assertEquals("Queue", tabs.getTitleAt(1));
      assertEquals("List", tabs.getTitleAt(2));
      assertInstanceOf(StackPanel.class, tabs.getComponentAt(0));
      assertInstanceOf(QueuePanel.class, tabs.getComponentAt(1));
      assertInstanceOf(ListPanel.class, tabs.getComponentAt(2));

      // The frame is shown first so that isDisplayable turning false proves the Exit button on the
      // Queue tab disposed it.
      frame.setVisible(true);
      click(tabs.getComponentAt(1), "btnExit");
      assertFalse(frame.isDisplayable());
   }

   @Test
   void stackTabPushesPopsAndClears()
   {
      StackPanel panel = field(frame, "stackPanel");
      type(panel, "fldPush", "a");
      click(panel, "btnPush");
      // Enter pushes b and clears the field, so the following click pushes the empty text, making
      // three items: a, b and "".
      enter(panel, "fldPush", "b");
      click(panel, "btnPush");   // the empty text is pushed as ""
      assertEquals("3", text(panel, "fldSize"));
      assertEquals("", text(panel, "fldPush"));

      // The stale text must be replaced by the popped value, here the empty string pushed last.
      type(panel, "fldPop", "stale");
      click(panel, "btnPop");
      assertEquals("", text(panel, "fldPop"));
      click(panel, "btnPop");
      assertEquals("b", text(panel, "fldPop"));
      assertEquals("1", text(panel, "fldSize"));

      type(panel, "fldPush", "kept");
      // Stack Clear empties the stack and the pop field but leaves text typed in the push field.
      click(panel, "btnClear");
      assertEquals("0", text(panel, "fldSize"));
      assertEquals("", text(panel, "fldPop"));
      assertEquals("kept", text(panel, "fldPush"));
   }

   @Test
   void queueTabAddsRemovesAndClears()
   {
      QueuePanel panel = field(frame, "queuePanel");
      type(panel, "fldAdd", "a");
      click(panel, "btnAdd");
      // Enter on the add field adds b just as the button added a, and then clears the field.
      enter(panel, "fldAdd", "b");
      assertEquals("2", text(panel, "fldSize"));
      assertEquals("", text(panel, "fldAdd"));

      click(panel, "btnRemove");
      assertEquals("a", text(panel, "fldRemove"));
      assertEquals("1", text(panel, "fldSize"));

      type(panel, "fldAdd", "typed");
      // Queue Clear also empties the add field, unlike Stack Clear.
      click(panel, "btnClear");
      assertEquals("0", text(panel, "fldSize"));
      assertEquals("", text(panel, "fldAdd"));
      assertEquals("", text(panel, "fldRemove"));
   }

   @Test
   void listTabAppendsAndAddsAtAnIndex()
   {
      ListPanel panel = field(frame, "listPanel");
      enter(panel, "fldAddValue", "b");
      type(panel, "fldAddValue", "d");
      click(panel, "btnAppend");
      // After the two appends, the add-index field shows 2, the list's new size.
      assertEquals("2", text(panel, "fldAddIndex"));

      type(panel, "fldAddValue", "c");
      // Enter on the index field inserts c at index 1, giving b c d; a at index 0 then gives a b c
      // d.
      enter(panel, "fldAddIndex", "1");
      type(panel, "fldAddValue", "a");
      type(panel, "fldAddIndex", "0");
      click(panel, "btnAdd");
      assertEquals("4", text(panel, "fldSize"));
      List list = field(panel, "list");
      assertEquals("abcd", "" + list.get(0) + list.get(1) + list.get(2) + list.get(3));
   }

   @Test
   void listTabSetsAndGets()
   {
      ListPanel panel = field(frame, "listPanel");
      enter(panel, "fldAddValue", "a");
      enter(panel, "fldAddValue", "b");

      type(panel, "fldAddValue", "x");
      type(panel, "fldAddIndex", "1");
      // Set replaces b at index 1 with x, shows the replaced value, and leaves the size at 2.
      click(panel, "btnSet");
      assertEquals("b", text(panel, "fldReplacedValue"));
      assertEquals("2", text(panel, "fldSize"));

      type(panel, "fldRemoveIndex", "1");
      // Get shows the value at index 1 in the remove-value field without removing it.
      click(panel, "btnGet");
      assertEquals("x", text(panel, "fldRemoveValue"));
      assertEquals(2, PanelTest.<List>field(panel, "list").size());

      // Index 2 equals the size, so set is out of range: an error dialog titled Set Error appears,
      // the replaced-value field is cleared, and Get's field keeps x.
      type(panel, "fldAddIndex", "2");
      assertEquals("Set Error", clickClosingDialog(panel, "btnSet"));
      assertEquals("", text(panel, "fldReplacedValue"));
      assertEquals("x", text(panel, "fldRemoveValue"));
   }

   @Test
   void listTabRemovesAndClears()
   {
      ListPanel panel = field(frame, "listPanel");
      enter(panel, "fldAddValue", "a");
      enter(panel, "fldAddValue", "b");
      enter(panel, "fldAddValue", "c");

      type(panel, "fldRemoveIndex", "2");
      // Removing index 2 takes c, and the remove-index field changes to 1.
      click(panel, "btnRemove");
      assertEquals("c", text(panel, "fldRemoveValue"));
      assertEquals("2", text(panel, "fldSize"));
      assertEquals("1", text(panel, "fldRemoveIndex"));

      type(panel, "fldAddIndex", "5");
      // Clear empties the list and the value fields, and resets both index fields to 0.
      click(panel, "btnClear");
      assertEquals("0", text(panel, "fldSize"));
      assertEquals("", text(panel, "fldAddValue"));
      assertEquals("", text(panel, "fldRemoveValue"));
      assertEquals("0", text(panel, "fldAddIndex"));
      assertEquals("0", text(panel, "fldRemoveIndex"));
   }
}
