/*
 * Declares the drawing contract: render into a given size, or into a given size from a chosen base
 * point.
 */
package lab07;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

public interface Paintable
{
   public void render(Graphics g, Dimension panelSize);
   public void render(Graphics g, Dimension panelSize, Point base);
}
