/*
 * Paints a List into an off-screen image and samples single pixels to check where render placed
 * the cells, once in the default array style and once in linked style.
 */
package lab07;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.image.BufferedImage;

import org.junit.jupiter.api.Test;

/**
 * Paints a two-item List into a 200x100 image. render centres the row: xbase = (200 - 2*60)/2 =
 * 40 and ybase = 50, so every cell spans y 35..64.
 */
class ListRenderTest
{
   /**
    * Cell fill colour; a sampled pixel equal to this lies inside a drawn cell.
    */
   private static final int CELL = new Color(236, 236, 236).getRGB();

   /**
    * Each call draws into a fresh 200x100 image and disposes its Graphics once render returns.
    */
   private static BufferedImage paint(List list)
   {
      BufferedImage image = new BufferedImage(200, 100, BufferedImage.TYPE_INT_RGB);
      Graphics g = image.getGraphics();
      list.render(g, new Dimension(200, 100));
      g.dispose();
      return image;
   }

   @Test
   void arrayStyleDrawsACentredRowAndLetsAPaintableDrawInItsCell()
   {
      // A one-slot array lets the anonymous Paintable record the base point it was given, since a
      // captured local can't be reassigned.
      Point[] drawnAt = new Point[1];
      List list = new List();
      list.add("a");
      list.add(new Paintable()
      {
         public void render(Graphics g, Dimension panelSize) { }

         public void render(Graphics g, Dimension panelSize, Point base)
         { drawnAt[0] = base; }
      });
      BufferedImage image = paint(list);

      // cells at x 40..99 and 100..159
      assertEquals(CELL, image.getRGB(150, 60));
      // x 37 and x 163 fall just outside the row's 40..159 span, so both pixels must be
      // background.
      assertNotEquals(CELL, image.getRGB(37, 60));
      assertNotEquals(CELL, image.getRGB(163, 60));
      // The second item's base is its cell's left edge, x 100, and the row's centre, y 50; this
      // holds only if the list calls the three-argument render.
      assertEquals(new Point(100, 50), drawnAt[0]);
   }

   @Test
   void linkedStyleDrawsNodesApart()
   {
      List list = new List();
      list.add("a");
      list.add("b");
      // No style is set in the first test, so array style is the default and linked style must be
      // chosen here.
      list.setRenderingStyle(List.LINKED_LIST_STYLE);
      BufferedImage image = paint(list);

      // node 0 at x 56..115, node 1 at 56 + 76 = 132..191, a link between them at y 50
      assertEquals(CELL, image.getRGB(185, 60));
      // x 124 lies in the gap between node 0, which ends at 115, and node 1, which starts at 132.
      assertNotEquals(CELL, image.getRGB(124, 60));
      assertEquals(CELL, image.getRGB(60, 60));
   }
}
