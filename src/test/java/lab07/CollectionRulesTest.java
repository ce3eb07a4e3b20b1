/*
 * Checks the failure rules of Stack, Queue and List: popping or removing from an empty Stack or
 * Queue must throw IllegalStateException with its own message, and a List index outside its
 * allowed range must throw IndexOutOfBoundsException with one shared message.
 */
package lab07;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

class CollectionRulesTest
{
   @Test
   void popAndRemoveOnEmptyThrowWithTheirMessages()
   {
      Stack stack = new Stack();
      // The stack is emptied after one push, so the throw is tested on a drained stack and not
      // only a new one.
      stack.push("a");
      stack.pop();
      assertEquals("Stack is empty",
         assertThrows(IllegalStateException.class, stack::pop).getMessage());

      Queue queue = new Queue();
      queue.add("a");
      queue.remove();
      assertEquals("Queue is empty",
         assertThrows(IllegalStateException.class, queue::remove).getMessage());
   }

   @Test
   void listAddAcceptsZeroToSizeWhileSetGetAndRemoveStopBeforeSize()
   {
      List list = new List();
      // Inserting at the front, the end and the middle builds the list as b, then ab, then abd,
      // then abcd.
      list.add(0, "b");
      list.add(0, "a");
      list.add(2, "d");
      list.add(2, "c");
      assertEquals("abcd", "" + list.get(0) + list.get(1) + list.get(2) + list.get(3));

      // With four items, add accepts 0..4, so 5 is its first bad index, while set, get and remove
      // accept only 0..3.
      Executable[] outOfRange = {
         () -> list.add(5, "x"), () -> list.add(-1, "x"),
         () -> list.set(4, "x"), () -> list.set(-1, "x"),
         () -> list.get(4), () -> list.get(-1),
         () -> list.remove(4), () -> list.remove(-1) };
      for (Executable call : outOfRange)
         assertEquals("Index out of range",
            assertThrows(IndexOutOfBoundsException.class, call).getMessage());
      // The failed calls must leave all four items in place.
      assertEquals(4, list.size());
   }

   @Test
   void appendAfterRemovingTheLastNodeLandsAtTheEnd()
   {
      List list = new List();
      list.add("a");
      list.add("b");
      list.add("c");
      // Removing the tail at index 2 must still let later appends, both by add and by add(size,
      // ...), land after b, giving a b d e.
      assertEquals("c", list.remove(2));
      list.add("d");
      list.add(list.size(), "e");
      assertEquals("abde", "" + list.get(0) + list.get(1) + list.get(2) + list.get(3));
      assertEquals(4, list.size());
   }
}
