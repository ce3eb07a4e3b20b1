/*
 * Keeps an ordered sequence of objects in a singly linked chain with front and rear references and
 * a count. It offers index-based add, set, remove and get, plus appending at the rear. It draws
 * itself either as a row of adjacent cells or as boxes joined by arrows. Index operations walk
 * from frontNode, so their cost grows with the index, while appending uses rearNode directly. The
 * render methods read the same nodes and settings, so a drawing shows the list as it is at paint
 * time.
 */
package lab07;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public class List implements Paintable
{
   // singly linked node data modeling class
   private class Node
   {
      Object value;
      Node next;

      Node(Object value, Node next)
      { 
         this.value = value; 
         this.next = next; 
      }
   }

   // data members specific to this class
   private Node frontNode;
   /**
    * frontNode and rearNode are both null exactly when itemCount is 0; otherwise rearNode is the
    * last node, whose next is null.
    */
   private Node rearNode;
   private int itemCount;

   // constructor
   public List()
   {
      rearNode = null;
      frontNode = null;
      itemCount = 0;
   }

   // command methods
   public void add(int index, Object value)
      throws IndexOutOfBoundsException
   {
      // Valid positions run from 0 to itemCount inclusive, since inserting at itemCount appends.
      if (index < 0 || index > itemCount)
         throw new IndexOutOfBoundsException("Index out of range");

      // An empty list accepts only index 0, and the new node becomes both front and rear.
      if (itemCount==0) frontNode = rearNode = new Node(value, null);
      else 
         if (index==0) frontNode = new Node(value, frontNode);
         else 
            if (index==itemCount) rearNode = rearNode.next = new Node(value, null);
            else
            {
               Node curNode = frontNode;
               Node preNode = null;
               // The walk stops with preNode at position index-1 and curNode at index; for [A,B,C]
               // and add(1,X), one step gives preNode A and curNode B, and X is spliced between
               // them to give [A,X,B,C]. Index 0 never reaches here, so preNode is set before it
               // is used.
               for (int i=0; i<index; i++)
               {
                  preNode = curNode;
                  curNode = curNode.next;
               }
               preNode.next = new Node(value, curNode);
            }

      itemCount++;
   }

   public Object set(int index, Object value)
      throws IndexOutOfBoundsException
   {
      // Unlike add, index itemCount is out of range here because it names no existing node.
      if (index < 0 || index >= itemCount)
         throw new IndexOutOfBoundsException("Index out of range");

      Node curNode = frontNode;
      // Walks index links from the front; the old value is handed back to the caller after being
      // overwritten.
      for (int i=0; i<index; i++) curNode = curNode.next;
      Object oldValue = curNode.value;
      curNode.value = value;

      return oldValue;
   }

   public Object remove(int index)
      throws IndexOutOfBoundsException
   {
      if (index < 0 || index >= itemCount)
         throw new IndexOutOfBoundsException("Index out of range");

      Object removeValue = null;

      // Removing the only node must clear both ends, or rearNode would still point at the removed
      // node.
      if (itemCount==1)
      {
         removeValue = frontNode.value;
         rearNode = null;
         frontNode = null;
      }
      else
         if (index==0)
         {
            // Dropping the front needs no rearNode change because at least two nodes remain.
            removeValue = frontNode.value; 
            frontNode = frontNode.next;
         }
         else
         {
            Node curNode = frontNode;
            Node preNode = null;
            // As in add, the loop leaves preNode on the node before the target; index is at least
            // 1 here, so preNode is never null.
            for (int i=0; i<index; i++)
            {
               preNode = curNode;
               curNode = curNode.next;
            }

            removeValue = curNode.value; 
            preNode.next = curNode.next;
            // When the removed node was the last, preNode becomes the new rear; removing index 2
            // from [A,B,C] leaves B's next null and rearNode on B.
            if (preNode.next == null) rearNode = preNode;
         }
         // Runs after all three branches, so the count drops by one for every removal that passes
         // the range check.
         itemCount--;

         return removeValue;
   }

   // query methods
   public Object get(int index)
   throws IndexOutOfBoundsException
   {
      if (index < 0 || index >= itemCount)
         throw new IndexOutOfBoundsException("Index out of range");

      Node curNode = frontNode;
      for (int i=0; i<index; i++) curNode = curNode.next;

      return curNode.value;
   }

   /**
    * Appends in constant time through rearNode instead of walking the chain as add(index, value)
    * does.
    */
   public void add(Object value)
   {
      Node newNode = new Node(value, null);
      if (itemCount==0)
      {
         rearNode = newNode;
         frontNode = newNode;
      }
      else
      {
         rearNode.next = newNode;
         rearNode = newNode;
      }
      itemCount++;
   }

   public boolean isEmpty()
   { return itemCount == 0; }

   public int size()
   { return itemCount; }

   /**
    * Drops both ends and zeroes the count; the unlinked nodes are left for garbage collection once
    * nothing else refers to them.
    */
   public void removeAll()
   {
      rearNode = null;
      frontNode = null;
      itemCount = 0;
   }

   // painting data/methods ONLY (used when displaying this collection)
   public static final int ARRAY_STYLE = 0;
   /**
    * These are the values setRenderingStyle expects; style starts as ARRAY_STYLE.
    */
   public static final int LINKED_LIST_STYLE = 1;
   private static final int CELL_WIDTH = 60;
   private static final int CELL_HEIGHT = 30;
   private static final Color CELL_COLOR = new Color(236, 236, 236);
   private static final Color ARROW_COLOR = Color.black;
   private static final int[] X_ARROW = {-4, -4, -10, 0, 10, 4, 4};
   private static final int[] Y_ARROW = {50, 20, 20, 0, 20, 20, 50};

   private int cellWidth = CELL_WIDTH;
   private int cellHeight = CELL_HEIGHT;
   private int style = ARRAY_STYLE;
   /**
    * nodeSpacing is both the gap between linked-style boxes and the length of each connecting
    * arrow, including the head arrow in front of the first box.
    */
   private int nodeSpacing = 16; 

   private boolean visibleIndex = true;

   public void setCellWidth(int cellWidth) 
   { this.cellWidth = cellWidth; }

   public int getCellWidth()
   { return cellWidth; }

   public void setCellHeight(int cellHeight)
   { this.cellHeight = cellHeight; }

   public int getCellHeight()
   { return cellHeight; }

   public void setRenderingStyle(int style)
   { this.style = style; }

   public int getRenderingStyle()
   { return style; }

   public void setVisibleIndex(boolean visibleIndex)
   { this.visibleIndex = visibleIndex; }

   public boolean isVisibleIndex()
   { return visibleIndex; }

   public void render(Graphics g, Dimension panelSize)
   {
      // computed the appropriate base point, and pass through to the
      // other render(...) method below, which is set up for implementing
      // the different rendering styles
      int xbase = (panelSize.width - itemCount * cellWidth) / 2;
      // xbase centers a row of itemCount cells of cellWidth; a panel 850 wide with 3 cells of 60
      // gives (850 - 180) / 2 = 335, and ybase is the vertical middle.
      int ybase = panelSize.height / 2;
      Point base = new Point(xbase, ybase);
      render(g, panelSize, base);
   }

   public void render(Graphics g, Dimension panelSize, Point base)
   {
      // A style value other than the two constants matches no case, and nothing is drawn.
      switch(style)
      {
      case ARRAY_STYLE:
         renderAsArray(g, panelSize, base);
         break;
      case LINKED_LIST_STYLE:
         renderAsLinkedList(g, panelSize, base);
      }
   }

   private void renderAsArray(Graphics g, Dimension panelSize, Point base)
   {
      int xloc = base.x;
      // base.y is the cell's vertical center, so the cell's top edge is half a cell height above
      // it.
      int yloc = base.y - cellHeight / 2;
      
      Node curNode = frontNode;
      for (int i=0; i<itemCount; i++)
      {
         g.setColor(CELL_COLOR);
         g.fill3DRect(xloc + i * cellWidth, yloc, cellWidth, cellHeight, true);

         g.setColor(Color.black);
         // Paintable values draw themselves inside the cell, given the cell size and a base at its
         // left edge and vertical center; any other value is drawn as its toString text.
         if (curNode.value instanceof Paintable)
         {
            Paintable paintable = (Paintable)curNode.value;
            paintable.render(g, new Dimension(cellWidth, cellHeight), 
               new Point(xloc + i * cellWidth, base.y));
         }
         else
            g.drawString(curNode.value.toString(),  xloc + 2 + i * cellWidth, yloc + 20); 

         // The index label sits 10 pixels above the cell, roughly centered over it.
         if (visibleIndex)
            g.drawString("" + i, xloc + i * cellWidth + cellWidth / 2 - 2, yloc - 10); 

         curNode = curNode.next;
      }
   }

   private void renderAsLinkedList(Graphics g, Dimension panelSize, Point base)
   {
      // xtip is where the head arrow ends, one nodeSpacing right of base.x; the first box starts
      // there.
      int xtip = base.x + nodeSpacing;
      g.drawLine(base.x, base.y, xtip, base.y);
      // With no nodes, the head line ends in the null marker: three vertical strokes of height 12,
      // 8 and 4, spaced two pixels apart.
      if (frontNode==null)
      {
         // we have the easy case of an empty list
         g.drawLine(xtip, base.y - 6, xtip, base.y + 6);
         g.drawLine(xtip + 2, base.y - 4, xtip + 2, base.y + 4);
         g.drawLine(xtip + 4, base.y - 2, xtip + 4, base.y + 2);
         return;
      }
      
      // Two short diagonals form the arrowhead pointing at the first box.
      g.drawLine(xtip - 5, base.y - 5, xtip, base.y);
      g.drawLine(xtip - 5, base.y + 5, xtip, base.y);

      int yloc = base.y - cellHeight / 2;
      Node curNode = frontNode;
      for (int i=0; i<itemCount; i++)
      {
         // Each box sits cellWidth plus nodeSpacing further right than the one before; base.x 100,
         // i = 2, cellWidth 60 and nodeSpacing 16 give 100 + 16 + 152 = 268.
         int xloc = base.x + nodeSpacing + i * (cellWidth + nodeSpacing);
         g.setColor(CELL_COLOR);
         g.fill3DRect(xloc, yloc, cellWidth, cellHeight, true);

         g.setColor(Color.black);
         if (curNode.value instanceof Paintable)
         {
            Paintable paintable = (Paintable)curNode.value;
            paintable.render(g, new Dimension(cellWidth, cellHeight), 
               new Point(xloc, base.y));
         }
         else
            g.drawString(curNode.value.toString(),  xloc + 2, yloc + 20); 

         if (visibleIndex)
            g.drawString("" + i, xloc + cellWidth / 2 - 2, yloc - 10); 

         // A link line leaves every box, including the last, where it ends in the null marker
         // instead of an arrowhead.
         g.drawLine(xloc + cellWidth, base.y, xloc + cellWidth + nodeSpacing, base.y);
         curNode = curNode.next;
         if (curNode==null)
         {
            xloc += cellWidth + nodeSpacing;
            g.drawLine(xloc, base.y - 6, xloc, base.y + 6);
            xloc += 2;
            g.drawLine(xloc, base.y - 4, xloc, base.y + 4);
            xloc += 2;
            g.drawLine(xloc, base.y - 2, xloc, base.y + 2);
         }
         else
         {
            // xtip here equals the next box's xloc, so the arrowhead touches that box's left edge.
            xtip = xloc + cellWidth + nodeSpacing;
            g.drawLine(xtip - 5, base.y - 5, xtip, base.y);
            g.drawLine(xtip - 5, base.y + 5, xtip, base.y);
         }
      } 
   }
}
