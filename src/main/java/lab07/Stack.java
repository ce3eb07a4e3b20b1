package lab07;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

/**
   Represents a collection of objects that are retrieved
   in a last-in, first-out fashion.
*/
public class Stack implements Paintable {
    
    // Instance data
    private Node topNode;   // The node containing the top-most value on this stack
    private int itemCount;  // The number of items on the stack
    
    // Constants ...
    public static final int CELL_WIDTH = 120;
    public static final int CELL_HEIGHT = 30;
    public static final Color CELL_COLOR = new Color(236,236,236);
	public static final Color ARROW_COLOR = Color.black;
	
    int[] xvalues = { 0, 20, 20, 70, 70, 20, 20}; // x-offsets from starting point
    /**
     * Offsets from the arrow tip at (0,0). The head is 20 px long and 20 px tall (y -10..10), and
     * the shaft reaches x 70 and is 10 px tall. The arrow points left, toward the cells.
     */
    int[] yvalues = { 0,-10, -5, -5,  5,  5, 10}; // y-offsets from starting point
    
    /**
       No-arg constructor, creates an empty stack.
     */
    public Stack() {
        topNode = null;
        itemCount = 0;
    }
    
    /**
       Pushes a value on this stack
       @param value the value to push
     */
    public void push(Object value) {
        // The new node links to the old top. On an empty stack that is null, which ends the chain.
        topNode = new Node(value, topNode);
        // Increment our 'size tracker'
        itemCount++;
    }
    
    /**
       Pops the top-most value from this stack
       @return the top-most value of this stack (which was just popped)
       @throws IllegalStateException if the stack is empty
     */
    public Object pop() throws IllegalStateException {
        // Emptiness is checked by topNode; itemCount is kept in step by push, pop and removeAll.
        if (topNode == null) {
            throw new IllegalStateException("Stack is empty");
        }
        Node oldTopNode = topNode;
        topNode = topNode.next;
        itemCount--;
        return oldTopNode.value; // Return the value we just plucked off
    }

    /**
       Returns true iff this stack is empty
       @return true iff this stack is empty
     */
    public boolean isEmpty() {
        return itemCount == 0;
    }

    /**
       Returns the number of items on the stack.
       @return the size of this stack
    */
    public int size() {
        return itemCount;
    }

    /**
       Removes all values from this stack.
    */
    public void removeAll() {
        topNode = null;
        itemCount = 0;
    }
        
	public void render(Graphics g, Dimension panelSize) {
		// Base is the panel's horizontal center, 20 px plus one cell above the bottom edge.
		Point base = new Point(panelSize.width/2, panelSize.height-Stack.CELL_HEIGHT-20);
		render(g,panelSize, base);
	}

	// Paints this stack on the Graphics object specified.
    public void render(Graphics g, Dimension panelSize, Point base) {
		int panelWidth = (int) panelSize.getWidth();
		
		int ybase = base.y;
		int xloc = base.x - CELL_WIDTH/2;
		Node curNode = topNode;
		// Starts at the top node with the highest index, so the top value is drawn highest and the
		// bottom value is cell 0.
		for(int cell = itemCount-1; cell >= 0; cell--) {
			g.setColor( CELL_COLOR );
			int yloc = ybase - (cell+1)*CELL_HEIGHT;
			g.fill3DRect( xloc, yloc, CELL_WIDTH, CELL_HEIGHT, true );
			g.setColor( Color.black );
			
			if ( cell < 10 )
				g.drawString( " "+cell, xloc-20, yloc+CELL_HEIGHT-10 );
			else
				g.drawString( ""+cell, xloc-20, yloc+CELL_HEIGHT-10 );
			
			g.drawString( ""+curNode.value, xloc+10, yloc+CELL_HEIGHT-10 );
			curNode = curNode.next;
		}

		// Arrow 
		int[] xarrow = new int[7];
		int[] yarrow = new int[7];
		for (int k = 0; k < 7; k++) {
			// The tip lands 10 px right of the cells' right edge when base.x is the panel center.
			// For a width of 500: (500+120)/2+10 = 320.
			xarrow[k] = xvalues[k] + (panelWidth+Stack.CELL_WIDTH)/2+10;
			// Centers the arrow on the top cell: ybase - (2n-1)*15. For n = 3 this is ybase-75,
			// the middle of the cell drawn at ybase-90. For n = 0 it falls 15 px below ybase.
			yarrow[k] = yvalues[k] + ybase - (2*itemCount-1)*Stack.CELL_HEIGHT/2;
		}

		g.setColor(Stack.ARROW_COLOR);
		g.fillPolygon(xarrow, yarrow, xarrow.length);

		// Label
		g.setColor( Color.black );
		Font topfont = new Font("Arial", Font.BOLD, 18);
		// The caller's font is saved here and restored after the label.
		Font currentfont = g.getFont();
		g.setFont(topfont);
		// Starts 10 px past the shaft end (x offset 70). The baseline is 5 px below the arrow's
		// center line.
		g.drawString("Top", xarrow[3]+10, yarrow[3]+5+5);
		g.setFont(currentfont);
    }
        
    /**
       Nested Class for Node.
     */
    private class Node {
        Object value;
        Node next;
        public Node(Object value, Node next) {
            this.value = value;
            this.next = next;
        }
    }
	
}
