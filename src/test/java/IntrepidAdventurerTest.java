/*
 * Runs IntrepidAdventurer against the real ContainerImpl and RoomImpl. An empty command returns
 * the not-understood reply and leaves every item in place. A drop into a room already at its
 * limits rethrows the room's exception, and the item stays in the inventory.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class IntrepidAdventurerTest
{
	@Test
	public void emptyCommandIsNotUnderstoodAndMovesNothing() {
		ContainerImpl inventory = new ContainerImpl();
		RoomImpl room = new RoomImpl("Cellar","A dark and damp cellar.",10,10);
		room.insertItem(new ItemImpl("key","a delicate key",5,5));
		IntrepidAdventurer adventurer = new IntrepidAdventurer(inventory);
		adventurer.enter(room);
		assertEquals(Adventurer.RESPONSE_NOTUNDERSTAND,adventurer.performTakeOrDrop(""));
		assertEquals(1,room.getItems().length);
		assertEquals(0,inventory.getItems().length);
	}
	
	@Test
	public void dropIntoAFullRoomKeepsTheItem() {
		ContainerImpl inventory = new ContainerImpl();
		// The key already uses up both limits of 5, so a 5 by 5 lantern cannot fit.
		RoomImpl room = new RoomImpl("Cellar","A dark and damp cellar.",5,5);
		room.insertItem(new ItemImpl("key","a delicate key",5,5));
		Item lantern = new ItemImpl("lantern","a brass lantern",5,5);
		inventory.insertItem(lantern);
		IntrepidAdventurer adventurer = new IntrepidAdventurer(inventory);
		adventurer.enter(room);
		try {
			adventurer.performTakeOrDrop("drop lantern");
			fail("the room is full");
		} catch (RuntimeException expected) {
		}
		assertEquals(lantern,inventory.getItems()[0]);
		assertEquals(1,room.getItems().length);
	}
}
