/*
 * Checks RoomImpl's text form and its limits. toString gives the name and then the description,
 * each followed by a newline. If the room holds items, it adds a line with their names in
 * insertion order, joined by commas and a final "and".
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class RoomImplTest
{
	@Test
	public void toStringListsTheVisibleItems() {
		RoomImpl room = new RoomImpl("Maze","You are in a twisty maze of passages, all alike.",15,15);
		assertEquals("Maze\nYou are in a twisty maze of passages, all alike.\n",room.toString());
		room.insertItem(new ItemImpl("lantern","a brass lantern",5,5));
		room.insertItem(new ItemImpl("sword","a sword of elfish origin",5,5));
		room.insertItem(new ItemImpl("key","a delicate key",5,5));
		assertEquals("Maze\nYou are in a twisty maze of passages, all alike.\nYou can see lantern, sword and key",room.toString());
	}
	
	@Test
	public void refusesWhatGoesOverItsMaximumSizeOrWeight() {
		RoomImpl room = new RoomImpl("Cellar","A dark and damp cellar.",10,10);
		// After the sword, 5 of the size and 2 of the weight remain. The lantern weighs 5, so it
		// goes over the weight limit, and the key's size of 6 goes over the size limit.
		room.insertItem(new ItemImpl("sword","a sword of elfish origin",5,8));
		Item lantern = new ItemImpl("lantern","a brass lantern",5,5);
		Item key = new ItemImpl("key","a delicate key",6,1);
		try {
			room.insertItem(lantern);
			fail("over the maximum weight");
		} catch (RuntimeException expected) {
		}
		try {
			room.insertItem(key);
			fail("over the maximum size");
		} catch (RuntimeException expected) {
		}
		assertEquals(1,room.getItems().length);
		// A refused lantern is held by no container, so another container can still take it.
		new ContainerImpl().insertItem(lantern);
	}
}
