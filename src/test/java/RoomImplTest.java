import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RoomImplTest
{
	@Test
	public void toStringListsTheVisibleItems() {
		RoomImpl room = new RoomImpl("Maze","You are in a twisty maze of passages, all alike.",10,10);
		assertEquals("Maze\nYou are in a twisty maze of passages, all alike.\n",room.toString());
		room.insertItem(new ItemImpl("lantern","a brass lantern",5,5));
		room.insertItem(new ItemImpl("sword","a sword of elfish origin",5,5));
		room.insertItem(new ItemImpl("key","a delicate key",5,5));
		assertEquals("Maze\nYou are in a twisty maze of passages, all alike.\nYou can see lantern, sword and key",room.toString());
	}
}
