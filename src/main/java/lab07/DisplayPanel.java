/*
 * Paints a light-blue panel by handing its Graphics and current size to the Paintable it was
 * given, so the model draws itself on every repaint.
 */
package lab07;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

public class DisplayPanel extends JPanel
{
   private Paintable paintable;

   public DisplayPanel(Paintable paintable)
   {
      this.paintable = paintable;
      setBackground(new Color(212, 236, 251));
   }

   protected void paintComponent(Graphics g)
   {
      super.paintComponent(g);
      this.paintable.render(g, this.getSize());
   }  
}
