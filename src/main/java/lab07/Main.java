/*
 * Starts the program by creating the tabbed window and making it visible.
 */
package lab07;

public class Main
{
   public static void main(String[] args)
   {
      DisplayFrame frame = new DisplayFrame();
      frame.setVisible(true);
   }
}
