package lab07;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

/**
   Represents a queue of objects ordered in a first-in, first-out fashion
   and provides methods to add, remove, and view the items contained in the
   queue.
 */
public class Queue implements Paintable {
	
	// Instance data
	private Node frontNode;
	private Node rearNode = null;// The last node in the queue; null when the queue is empty
	private int itemCount;   // Number of items in the queue
	public static final int CELL_WIDTH = 120;	// The cell graphics should be this many pixels wide
	public static final int CELL_HEIGHT = 30;   // The cell graphics should be this many pixels high.
	public static final Color CELL_COLOR = new Color(236,236,236);  // The color to use for the cell graphics
	public static final Color ARROW_COLOR = Color.black;
	
	// Various constants used for drawing a 'rotated arrow'
	private final static int[] X_ARROW = {   0,  20,  20, 70, 70, 20, 20};
	/**
	 * Offsets from the arrow tip at (0,0). The head is 20 px long and 30 px tall (y -15..15), and
	 * the shaft runs to x 70 and is 10 px tall. Unmirrored, the tip is the leftmost point, so the
	 * arrow points left.
	 */
	private final static int[] Y_ARROW = {   0, -15,  -5, -5,  5,  5, 15};

	/**
	   No-arg constructor, creates an empty queue
	 */
	public Queue() {
		frontNode = null;               // No nodes in the queue yet
		itemCount = 0;
	}
		
	/**
	   Adds specified value to this queue
	   @param value the value to add
	 */
	public void add(Object value) {
		// The new node is always the last one, so its next is null.
		Node newNode = new Node(value, null);
		// An empty queue has no rear node to link from, so the new node becomes both front and
		// rear.
		if(itemCount == 0)
		{
			rearNode = newNode;
			frontNode = newNode;
		}
		else
		{	
			// Link from the old rear before moving rearNode. In the other order, the old rear
			// never points to the new node, and the node is lost from the chain.
			rearNode.next = newNode;
			rearNode = newNode;
		}
		itemCount++;
	}
	
	/**
	   Removes the front value from this queue
	   @return the removed value (that was the front value)
	   @throws IllegalStateException if the queue is empty
	 */
	public Object remove() throws IllegalStateException {
		if(itemCount==0) {
			throw new IllegalStateException("Queue is empty");
		}
		// Kept so its value can still be returned after the front is unlinked.
		Node oldFrontNode = frontNode;
		frontNode = frontNode.next;
		// Removing the last node clears rear as well, so rearNode stays null exactly when the
		// queue is empty.
		if(frontNode==null) {
			rearNode=null;
		}
		itemCount--;
		return oldFrontNode.value;
	}

	/**
	   Returns true iff this queue is empty
	   @return true iff this queue is empty
	 */
	public boolean isEmpty() {
		return itemCount==0;
	}
	
	/**
	   Returns the number of items contained in this queue
	   @return the number of items contained in this queue
	 */
	public int size() {
		return itemCount;
	}

	/**
	   Removes all items from this queue
	 */
	public void removeAll() {
		// The whole chain becomes unreachable once both ends are dropped.
		rearNode = null;
		frontNode = null;
		itemCount = 0;
	}
	
	public void render(Graphics g, Dimension panelSize) {
		Point base = new Point(0,0);
		render(g,panelSize, base);
	}
	
	// Paints this queue on the Graphics object specified.
	public void render(Graphics g, Dimension panelSize, Point base) {
		int panelWidth = (int) panelSize.getWidth();
		int panelHeight = (int) panelSize.getHeight();
		int xbase = panelWidth/2;
		// Cells stack upward from 20 px plus one cell above the bottom edge. For a height of 400,
		// ybase is 350, cell 0 is drawn at y 320 and cell 1 at y 290.
		int ybase = panelHeight-CELL_HEIGHT-20;
		// Centers the cells horizontally. For a width of 500, xloc is 190.
		int xloc = (panelWidth - CELL_WIDTH) / 2;
		Node curNode = frontNode;
		// Walks from front to rear, so the front value is cell 0 at the bottom.
		for(int cell = 0; cell < itemCount; cell++)
		{
			g.setColor( CELL_COLOR );
			int yloc = ybase - (cell+1)*CELL_HEIGHT;
			g.fill3DRect( xloc, yloc, CELL_WIDTH, CELL_HEIGHT, true );
			g.setColor( Color.black );
			
			// Indices 0 to 9 get a leading space so they sit closer to the two-digit ones.
			if ( cell < 10 )
				g.drawString( " "+cell, xloc-20, yloc+CELL_HEIGHT-10 );
			else
				g.drawString( ""+cell, xloc-20, yloc+CELL_HEIGHT-10 );
			
			// String concatenation prints a null value as "null" instead of throwing.
			g.drawString( ""+curNode.value, xloc+10, yloc+CELL_HEIGHT-10 );
			curNode = curNode.next;
		}
		
		// Front points at cell 0 from the left. Rear points at the last cell from the right, and
		// at cell 0 when the queue is empty.
		paintArrow(g, xbase, ybase, "Front", 0, false);
		if(itemCount==0)
			paintArrow(g, xbase, ybase, "Rear", 0, true);
		else
			paintArrow(g, xbase, ybase, "Rear", itemCount-1, true);
	}
	
	// Paints arrow with label on the Graphics object specified
	private void paintArrow(Graphics g, int xbase, int ybase, String label, int index, boolean rhs)
	{
		// Arrow 
		g.setColor(ARROW_COLOR);
		int[] xarrow = new int[X_ARROW.length];
		int[] yarrow = new int[Y_ARROW.length];
		int points = X_ARROW.length;
		for(int k = 0; k < points; k++) {
			if(rhs) {
				// The right-hand tip sits 10 px past the cell's right edge and points back at the
				// cell.
				xarrow[k] = X_ARROW[k] + xbase + CELL_WIDTH/2 + 10;
			}
			else {
				// Mirrored by negating x, so the left-hand tip sits 30 px left of the cell and
				// points right.
				xarrow[k] = -X_ARROW[k] + xbase - CELL_WIDTH/2 - 30;
			}
			// Centers the arrow on the given cell: ybase - 30*index - 15. This equals that cell's
			// yloc plus half a cell.
			yarrow[k] = Y_ARROW[k] + ybase - CELL_HEIGHT*index - CELL_HEIGHT/2;
		}
		g.fillPolygon(xarrow, yarrow, points);
		
		// Arrow label
		g.setColor(Color.black);
		g.setFont(new Font("Arial", Font.BOLD, 18));
		if(rhs) {
			// The label starts 10 px past the arrow's 70 px tail, with its baseline 5 px below the
			// cell center.
			g.drawString(label, xbase + CELL_WIDTH/2 + 10 + 80, ybase - CELL_HEIGHT*index - CELL_HEIGHT/2 + 5);
		}
		else {
			// Placed 130 px left of the tip, beyond the 70 px tail, to leave room for the text.
			g.drawString(label, xbase - CELL_WIDTH/2 - 30 - 130, ybase - CELL_HEIGHT*index - CELL_HEIGHT/2 + 5);
		}
	}
	
	/**
	   Nested Class for Node.
	 */
	private class Node {
		Object value;
		Node next;

		/**
		   Constructor for a Node, sets the 'value' and 'next'
		   field to the values specified
		   @param value the value of this node
		   @param next the node following this node
		 */
		public Node(Object value, Node next) {
			this.value = value;
			this.next = next;
		}
	}
	
}
